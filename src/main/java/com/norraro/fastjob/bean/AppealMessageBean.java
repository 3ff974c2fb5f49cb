package com.norraro.fastjob.bean;

/**
 * Freeze details of the account shown on the appeal screen.
 */
public class AppealMessageBean {
    private String phone;
    private String times;//冻结时间
    private String reason;//冻结原因
    private String update_time;

    public String getPhone() {
        return phone;
    }

    public String getTimes() {
        return times;
    }

    public String getReason() {
        return reason;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
