/*
 * Form request for the my_collect list that sends only the token read from SPUtils at
 * construction, so create a fresh instance after the token changes.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class CollectRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.my_collect;
    }
}
