/*
 * Form request to the main_find endpoint, paged through setPage with the page number passed as a
 * string. It also sends the token from SPUtils and a fixed area of 北京市.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class FindRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    private String area = "北京市";
    private String page;

    public FindRequestApi setPage(String page) {
        this.page = page;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.main_find;
    }
}
