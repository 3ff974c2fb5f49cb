/*
 * Read-only job row with getters and no setters, so its values come only from whatever fills these
 * fields by name.
 */
package com.norraro.fastjob.bean;

/**
 * One row of a job list.
 */
public class JobItemBean {
    private String id;
    private String title;
    private String money;//薪资
    private String money_type;
    private String gsname;//公司名
    private String gsimg;//公司LOGO

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public String getGsname() {
        return gsname;
    }

    public String getGsimg() {
        return gsimg;
    }
}
