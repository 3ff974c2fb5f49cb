/*
 * Form request to the login_code endpoint for the phone set through setPhone. It also sends the
 * stored token and the channel and app ids from Constants, all captured when the object is built.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class LoginCodeRequestApi extends RequestServer implements IRequestApi {
    private String phone;
    private String token = SPUtils.getInstance().getString("", "token");
    private String chan_id = Constants.getChannelId();
    private String app_id = Constants.getAppId();

    public LoginCodeRequestApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.login_code;
    }
}
