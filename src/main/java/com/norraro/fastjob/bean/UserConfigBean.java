package com.norraro.fastjob.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * App config: banner ads, recommend categories, the home class tabs, the companies and some flags.
 * Serializable because it travels in an Intent (JobGroupActivity), so every part is too.
 */
public class UserConfigBean implements Serializable {
    private List<AdsenseDTO> adsense;
    private List<LbClassDTO> lbClass;
    @SerializedName("class")
    private List<ClassDTO> classX;
    private List<UserInfosDTO> userInfos;
    private String is_sh;
    private String is_sh_msg;//商务合作 URL
    private String share_img;
    private String share_title;
    private String wdbz;//我的保障 URL
    private String is_tk;
    private String tk_con;

    public List<AdsenseDTO> getAdsense() {
        return adsense;
    }

    public List<LbClassDTO> getLbClass() {
        return lbClass;
    }

    public List<ClassDTO> getClassX() {
        return classX;
    }

    public List<UserInfosDTO> getUserInfos() {
        return userInfos;
    }

    public String getIs_sh() {
        return is_sh;
    }

    public String getIs_sh_msg() {
        return is_sh_msg;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getWdbz() {
        return wdbz;
    }

    public String getIs_tk() {
        return is_tk;
    }

    public String getTk_con() {
        return tk_con;
    }

    /**
     * Banner ad. is_csj "1" opens url, otherwise id is a job id.
     */
    public static class AdsenseDTO implements Serializable {
        private String id;
        private String img;
        private String is_csj;
        private String url;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIs_csj() {
            return is_csj;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Recommend category of the home header row.
     */
    public static class LbClassDTO implements Serializable {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Job class, one home tab each.
     */
    public static class ClassDTO implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * Company: id is the uid its jobs are listed by, num the count of open jobs.
     */
    public static class UserInfosDTO implements Serializable {
        private String id;
        private String name;
        private String img;
        private String bjimg;
        private String num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getBjimg() {
            return bjimg;
        }

        public String getNum() {
            return num;
        }
    }
}
