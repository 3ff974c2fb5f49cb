/*
 * Form request to the delete_collect endpoint, the counterpart of AddCollectRequestApi. It has the
 * same token field read at construction and the same job_id setter; only the path returned by
 * getApi differs.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class DelCollectRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    private String job_id;

    public DelCollectRequestApi setJob_id(String job_id) {
        this.job_id = job_id;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.delete_collect;
    }
}
