/*
 * Form request to the add_collect endpoint for one job. The HTTP library sends the fields as form
 * parameters. token is read from SPUtils when the object is built, so an instance made before the
 * token changes still sends the earlier value.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class AddCollectRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    private String job_id;

    public AddCollectRequestApi setJob_id(String job_id) {
        this.job_id = job_id;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.add_collect;
    }
}
