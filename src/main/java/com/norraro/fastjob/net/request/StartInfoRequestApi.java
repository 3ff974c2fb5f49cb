/*
 * Form request to the start_info endpoint with no setters; every value is gathered at
 * construction. These include the IMEI, oaid, system and WebView user agents, IP address, the pv,
 * pe and pt values from AppUtils, and the channel and app ids.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.App;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.AppUtils;

public class StartInfoRequestApi extends RequestServer implements IRequestApi {
    private String imei = AppUtils.getImei(App.getContext());
    /**
     * androidid, phone, user_id and idfa are sent as empty strings, os is sent as "1", and area is
     * fixed at 北京市.
     */
    private String androidid = "";
    private String phone = "";
    private String chan_id = Constants.getChannelId();
    private String app_id = Constants.getAppId();
    private String oaid = App.getOaid();
    private String ua = AppUtils.getSystemUserAgent();
    private String ua2 = AppUtils.getWebViewUserAgent(App.getContext());
    private String ip = AppUtils.getIp(App.getContext());
    private String pv = AppUtils.getPv();
    private String pe = AppUtils.getPe();
    private String pt = AppUtils.getPt();
    private String os = "1";
    private String user_id = "";
    private String idfa = "";
    private String area = "北京市";

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.start_info;
    }
}
