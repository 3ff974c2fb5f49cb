/*
 * Form request to the appeal endpoint carrying uid from SPUtils plus the content text and img
 * value set by the caller. The HTTP library sends all three fields as form parameters. uid is
 * fixed at construction, and content or img left unset stay null.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class AppealUploadRequestApi extends RequestServer implements IRequestApi {
    private String uid = SPUtils.getInstance().getString("", "uid");
    private String content;
    private String img;

    public AppealUploadRequestApi setContent(String content) {
        this.content = content;
        return this;
    }

    public AppealUploadRequestApi setImg(String img) {
        this.img = img;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.appeal;
    }
}
