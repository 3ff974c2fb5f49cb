/*
 * Form request to the add_contact endpoint. The caller sets job_id, contact_type, contact and type
 * through chained setters; token is read from SPUtils at construction, and area is fixed at 北京市.
 * Fields left unset stay null.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class AddContactRequestApi extends RequestServer implements IRequestApi {
    private String token = SPUtils.getInstance().getString("", "token");
    private String job_id;
    private String contact_type;
    private String contact;
    private String area = "北京市";
    private String type;

    /**
     * Each setter returns this, so the calls can be chained before the request is submitted.
     */
    public AddContactRequestApi setJob_id(String job_id) {
        this.job_id = job_id;
        return this;
    }

    public AddContactRequestApi setContact_type(String contact_type) {
        this.contact_type = contact_type;
        return this;
    }

    public AddContactRequestApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public AddContactRequestApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.add_contact;
    }
}
