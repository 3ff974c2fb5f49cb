/*
 * Holds a token together with a nested UserInfos record, which has int id, chan_id and
 * chan_click_id fields and a String campagin_id.
 */
package com.norraro.fastjob.bean;

public class GetTokenBean {
    private String token;
    private UserInfos userInfos;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUserInfos(UserInfos userInfos) {
        this.userInfos = userInfos;
    }

    public UserInfos getUserInfos() {
        return userInfos;
    }

    /**
     * UserInfos is a non-static inner class, so each instance is tied to an enclosing
     * GetTokenBean. Code outside must create it as bean.new UserInfos().
     */
    public class UserInfos {
        private int id;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setChan_id(int chan_id) {
            this.chan_id = chan_id;
        }

        public int getChan_id() {
            return chan_id;
        }

        public void setChan_click_id(int chan_click_id) {
            this.chan_click_id = chan_click_id;
        }

        public int getChan_click_id() {
            return chan_click_id;
        }

        public void setCampagin_id(String campagin_id) {
            this.campagin_id = campagin_id;
        }

        public String getCampagin_id() {
            return campagin_id;
        }

        /**
         * Unset int fields read as 0, so a 0 here cannot be told apart from a missing value.
         */
        private int chan_id;
        private int chan_click_id;
        private String campagin_id;

    }
}
