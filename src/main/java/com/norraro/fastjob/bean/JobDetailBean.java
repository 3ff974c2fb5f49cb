package com.norraro.fastjob.bean;

import java.util.List;

/**
 * Job detail: the job with its company (info.info2) and saved flag, the sign-ups (userbm) and
 * related jobs (love).
 */
public class JobDetailBean {
    private InfoDTO info;
    private UserbmDTO userbm;
    private List<JobItemBean> love;

    public InfoDTO getInfo() {
        return info;
    }

    public UserbmDTO getUserbm() {
        return userbm;
    }

    public List<JobItemBean> getLove() {
        return love;
    }

    public static class InfoDTO {
        private String title;
        private String money;//薪资
        private String money_type;
        private String province;//工作地址
        /**
         * "1" 女, "2" 不限, anything else 男.
         */
        private String sex;
        private String content;//岗位详情 (HTML)
        private String contact;
        /**
         * "1" to "6" like ChatWorkBean.contacttype; "6" means contact is in qrcode.
         */
        private String contact_type;
        private String qrcode;
        private String hxlxfs;
        private String sc;//"1" saved by this user
        private Info2DTO info2;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_type() {
            return money_type;
        }

        public String getProvince() {
            return province;
        }

        public String getSex() {
            return sex;
        }

        public String getContent() {
            return content;
        }

        public String getContact() {
            return contact;
        }

        public String getContact_type() {
            return contact_type;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getHxlxfs() {
            return hxlxfs;
        }

        public String getSc() {
            return sc;
        }

        public Info2DTO getInfo2() {
            return info2;
        }

        /**
         * The company that posted the job.
         */
        public static class Info2DTO {
            private String name;
            private String gsname;//公司名
            private String img;//公司LOGO

            public String getName() {
                return name;
            }

            public String getGsname() {
                return gsname;
            }

            public String getImg() {
                return img;
            }
        }
    }

    public static class UserbmDTO {
        private String counts;//已报名人数
        private List<ImageDTO> image;

        public String getCounts() {
            return counts;
        }

        public List<ImageDTO> getImage() {
            return image;
        }

        /**
         * Head image of one user who signed up.
         */
        public static class ImageDTO {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
