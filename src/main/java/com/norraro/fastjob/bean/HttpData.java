package com.norraro.fastjob.bean;

/**
 * Envelope of every job-service answer: a result code, its message and the payload.
 */
public class HttpData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
