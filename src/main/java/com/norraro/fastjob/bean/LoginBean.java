/*
 * Holds a login result: a token and an Info record of account, device and profile fields, all kept
 * as Strings. Info is a non-static inner class, so each instance belongs to an enclosing
 * LoginBean. Values stay in whatever text form they were given, so numeric-looking ones such as
 * id, age, money or the times must be parsed by callers. Each accessor only reads or writes its
 * own field, with no checks or conversion.
 */
package com.norraro.fastjob.bean;

public class LoginBean {
    private String token;
    /**
     * info stays null until it is set, so check it before reading any account field.
     */
    private Info info;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Being an inner class, Info cannot be created without a LoginBean instance; outside code
     * writes loginBean.new Info().
     */
    public class Info{
        /**
         * id is a String here, while GetTokenBean.UserInfos holds its id as an int.
         */
        private String id;
        /**
         * imei, androidid and oaid are plain strings with no format check; an absent value stays
         * null.
         */
        private String imei;
        private String androidid;
        private String oaid;
        private String status;
        private String isDel;
        /**
         * createTime and updateTime are kept as raw text; nothing here parses or orders them.
         */
        private String createTime;
        private String updateTime;
        private String phone;
        private String idfa;
        private String os;
        private String ua;
        private String cip;
        private String appId;
        private String image;
        private String name;
        private String sex;
        private String money;
        // Field name doubles as the JSON key
        private String Stringroduce;
        private String isXs;
        private String age;
        private String isjl;
        /**
         * introduce is a separate field from Stringroduce. Each has its own accessor pair, and
         * setting one leaves the other unchanged.
         */
        private String introduce;
        private String pwd;
        private String school;
        /**
         * GetTokenBean.UserInfos holds chan_id and chan_click_id as int under snake_case names,
         * but these are Strings under camelCase names. Moving a value between the two beans needs
         * a conversion in both type and name.
         */
        private String chanId;
        private String attChanId;
        private String chanClickId;
        private String campaginId;

        /**
         * The accessors below are ordered differently from the fields; each is a plain get or set
         * of a single field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getImei() {
            return imei;
        }

        public void setAndroidid(String androidid) {
            this.androidid = androidid;
        }

        public String getAndroidid() {
            return androidid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getOaid() {
            return oaid;
        }

        public void setChanId(String chanId) {
            this.chanId = chanId;
        }

        public String getChanId() {
            return chanId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setChanClickId(String chanClickId) {
            this.chanClickId = chanClickId;
        }

        public String getChanClickId() {
            return chanClickId;
        }

        public void setCampaginId(String campaginId) {
            this.campaginId = campaginId;
        }

        public String getCampaginId() {
            return campaginId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public String getIdfa() {
            return idfa;
        }

        public void setAttChanId(String attChanId) {
            this.attChanId = attChanId;
        }

        public String getAttChanId() {
            return attChanId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getOs() {
            return os;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public String getUa() {
            return ua;
        }

        public void setCip(String cip) {
            this.cip = cip;
        }

        public String getCip() {
            return cip;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getPwd() {
            return pwd;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return sex;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAge() {
            return age;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getSchool() {
            return school;
        }

        /**
         * getStringroduce and setStringroduce keep the field's capitalized name after get and set.
         * This field is reached only through these two methods, not through getIntroduce.
         */
        public void setStringroduce(String stringroduce) {
            this.Stringroduce = stringroduce;
        }

        public String getStringroduce() {
            return Stringroduce;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIsXs(String isXs) {
            this.isXs = isXs;
        }

        public String getIsXs() {
            return isXs;
        }

        /**
         * money is text, so any arithmetic on it needs parsing first.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setIsjl(String isjl) {
            this.isjl = isjl;
        }

        public String getIsjl() {
            return isjl;
        }
    }
}
