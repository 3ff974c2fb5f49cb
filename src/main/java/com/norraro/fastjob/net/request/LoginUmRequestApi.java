/*
 * Form request to the login_youmeng endpoint that posts the ymtoken set by the caller, together
 * with os "1" and the app id from Constants. Unlike the other login requests, it reads nothing
 * from SPUtils.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;

public class LoginUmRequestApi extends RequestServer implements IRequestApi {
    private String ymtoken;
    private String os = "1";
    private String app_id = Constants.getAppId();

    public LoginUmRequestApi setYmtoken(String ymtoken) {
        this.ymtoken = ymtoken;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.login_youmeng;
    }
}
