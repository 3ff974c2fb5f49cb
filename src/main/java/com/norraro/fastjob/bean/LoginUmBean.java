package com.norraro.fastjob.bean;

/**
 * One-tap login answer: the phone number the carrier verified.
 */
public class LoginUmBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
