/*
 * Form request for one job's details from the detail endpoint, keyed by job_id. Besides token and
 * app_id, it sends a fixed area and is_az, both set once at construction.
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

public class DetailRequestApi extends RequestServer implements IRequestApi {
    private String job_id;
    /**
     * is_az is "0" when AppUtils.isEmulator reports an emulator and "1" otherwise.
     */
    private String is_az = AppUtils.isEmulator(App.getContext()) ? "0" : "1";
    private String app_id = Constants.getAppId();
    private String token = SPUtils.getInstance().getString("", "token");
    private String area = "北京市";

    public DetailRequestApi setJob_id(String job_id) {
        this.job_id = job_id;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.detail;
    }
}
