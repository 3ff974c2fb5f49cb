package com.norraro.fastjob.bean;

/**
 * Upload answer, parsed from the flat response (no data envelope): path is the file's URL.
 */
public class UploadBean {
    private String path;

    public String getPath() {
        return path;
    }
}
