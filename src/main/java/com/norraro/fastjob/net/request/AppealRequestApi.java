/*
 * Form request to the get_appeal endpoint that sends only uid. The uid is read from SPUtils when
 * the object is constructed, not when it is sent.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class AppealRequestApi extends RequestServer implements IRequestApi {

    private String uid = SPUtils.getInstance().getString("", "uid");

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.get_appeal;
    }
}
