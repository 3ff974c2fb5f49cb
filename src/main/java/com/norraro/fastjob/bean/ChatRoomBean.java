/*
 * One row of the chat screen: an optional job card, a text and a sender flag. msgType doubles as
 * the view type that the multi-item list adapter reads through getItemType.
 */
package com.norraro.fastjob.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChatRoomBean implements MultiItemEntity, Serializable {
    private ChatWorkBean work;

    public ChatWorkBean getWork() {
        return work;
    }

    public void setWork(ChatWorkBean work) {
        this.work = work;
    }

    public boolean isIsuser() {
        return isuser;
    }

    public void setIsuser(boolean isuser) {
        this.isuser = isuser;
    }

    /**
     * Defaults to false; ChatActivity sets it true only on rows the user sends.
     */
    private boolean isuser=false;

    private int msgType;

    private String txt;


    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public int getItemType() {
        return msgType;
    }
}
