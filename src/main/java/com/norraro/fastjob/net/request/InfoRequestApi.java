/*
 * Form request to the change_message endpoint that updates the profile fields image, name, sex,
 * age, school and introduce, each set through a chained setter. token comes from SPUtils at
 * construction, and area is fixed.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.SPUtils;

public class InfoRequestApi extends RequestServer implements IRequestApi {

    private String token = SPUtils.getInstance().getString("", "token");
    /**
     * The profile fields start null, and any field the caller leaves unset is still null when the
     * request is sent.
     */
    private String image;
    private String name;
    private String sex;
    private String age;
    private String school;
    private String introduce;
    private String area = "北京市";

    public InfoRequestApi setImage(String image) {
        this.image = image;
        return this;
    }

    public InfoRequestApi setName(String name) {
        this.name = name;
        return this;
    }

    public InfoRequestApi setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public InfoRequestApi setAge(String age) {
        this.age = age;
        return this;
    }

    public InfoRequestApi setSchool(String school) {
        this.school = school;
        return this;
    }

    public InfoRequestApi setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return Api.change_message;
    }
}
