package com.norraro.fastjob.bean;

/**
 * One card of the 精选 feed. is_job "1" opens the jobs of this item (by id), otherwise url opens.
 */
public class FindBean {
    private String id;
    private String title;
    private String content;
    private String img;
    private String is_job;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getIs_job() {
        return is_job;
    }

    public String getUrl() {
        return url;
    }
}
