package com.norraro.fastjob.bean;

/**
 * Last message of one chat, kept in the per-token chat overview list (stored as JSON).
 * messageType "1" and "4" are text, "2" is an image.
 */
public class ChatBean {
    private String messageType;
    private String textContent;
    private String time;
    private ChatWorkBean work;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ChatWorkBean getWork() {
        return work;
    }

    public void setWork(ChatWorkBean work) {
        this.work = work;
    }
}
