/*
 * Form request for the job list at main_start, paged through setPage and narrowed by optional
 * search, lbtclass, fxid, uid and class values. token, app_id and is_az are captured at
 * construction, and area is fixed.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.App;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.AppUtils;
import com.norraro.fastjob.utils.SPUtils;

public class MainListRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    private String app_id = Constants.getAppId();
    /**
     * class is a Java keyword, so the field is named classX and HttpRename sends it under the key
     * class.
     */
    @HttpRename("class")
    private String classX;
    private String is_az = AppUtils.isEmulator(App.getContext()) ? "0" : "1";
    private String area = "北京市";
    private String page;
    /**
     * The optional filters default to empty strings rather than null, while classX and page stay
     * null until they are set.
     */
    private String search = "";
    private String lbtclass = "";
    private String fxid = "";
    private String uid = "";

    public MainListRequestApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public MainListRequestApi setLbtclass(String lbtclass) {
        this.lbtclass = lbtclass;
        return this;
    }

    public MainListRequestApi setClassX(String classX) {
        this.classX = classX;
        return this;
    }

    public MainListRequestApi setPage(String page) {
        this.page = page;
        return this;
    }

    public MainListRequestApi setSearch(String search) {
        this.search = search;
        return this;
    }

    public MainListRequestApi setFxid(String fxid) {
        this.fxid = fxid;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.main_start;
    }
}
