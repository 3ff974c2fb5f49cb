/*
 * Describes a form-encoded request with no fields of its own, sent to the Api.user_config
 * endpoint; SearchActivity posts it to get the list of names it shows.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;

public class UserConfigRequestApi extends RequestServer implements IRequestApi {
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.user_config;
    }

}
