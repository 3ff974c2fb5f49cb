package com.norraro.fastjob.bean;

/**
 * Answer of a contact request: text is shown as the first chat row, contact is what the chat
 * copies, opens or dials.
 */
public class AddContactBean {
    private String text;
    private String contact;

    public String getText() {
        return text;
    }

    public String getContact() {
        return contact;
    }
}
