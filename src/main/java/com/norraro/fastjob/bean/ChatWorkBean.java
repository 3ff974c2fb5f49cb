/*
 * Carries the job and contact details shown in a chat. It reaches ChatActivity as a Serializable
 * Intent extra and is embedded in every saved ChatRoomBean and ChatBean. All values are Strings,
 * so ids and money keep the text form they were given.
 */
package com.norraro.fastjob.bean;

import java.io.Serializable;

public class ChatWorkBean implements Serializable {
    private String jobid;
    private String workname;
    private String money;//薪资
    private String money_type;
    private String province;//省
    /**
     * ChatActivity shows copyphone1 as the text of the row added on first open. After a contact
     * request succeeds, it uses copyphone2 as clipboard text, as a web address or as a number to
     * dial.
     */
    private String copyphone1;
    private String copyphone2;
    /**
     * ChatActivity sends contact and contacttype with each contact request, and passes contact to
     * the picture download on a long press.
     */
    private String contact;

    public String getContacttype() {
        return contacttype;
    }

    public void setContacttype(String contacttype) {
        this.contacttype = contacttype;
    }

    /**
     * ChatActivity compares contacttype against the strings "1" to "6". A null value makes its
     * switch throw, and the surrounding catch ignores that.
     */
    private String contacttype;
    private String name;//名称
    private String companyname;//公司名
    private String companyimage;//公司LOGO

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCopyphone1() {
        return copyphone1;
    }

    public void setCopyphone1(String copyphone1) {
        this.copyphone1 = copyphone1;
    }

    public String getCopyphone2() {
        return copyphone2;
    }

    public void setCopyphone2(String copyphone2) {
        this.copyphone2 = copyphone2;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyimage() {
        return companyimage;
    }

    public void setCompanyimage(String companyimage) {
        this.companyimage = companyimage;
    }
}
