/*
 * Form request to the login_in endpoint that pairs the phone with the code. It also sends the
 * stored token, the channel and app ids, the oaid from App and the IMEI from AppUtils, all read
 * during construction.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.App;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.AppUtils;
import com.norraro.fastjob.utils.SPUtils;

public class LoginRequestApi extends RequestServer implements IRequestApi {
    private String phone;
    private String token = SPUtils.getInstance().getString("", "token");
    private String code;
    private String chan_id = Constants.getChannelId();
    private String app_id = Constants.getAppId();
    private String oaid = App.getOaid();
    private String imei = AppUtils.getImei(App.getContext());
    /**
     * androidid and idfa are sent as empty strings, and os is sent as "1".
     */
    private String androidid = "";
    private String os = "1";
    private String idfa = "";

    public LoginRequestApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginRequestApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.login_in;
    }
}
