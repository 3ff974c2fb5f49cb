/*
 * Describes a form-encoded upload request to the Api.load_pic endpoint. It holds one File, which
 * is set by the constructor and can be replaced through setFile, which returns the same object so
 * calls can be chained.
 */
package com.norraro.fastjob.net.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.BodyType;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.RequestServer;

import java.io.File;

public class UploadRequestApi extends RequestServer implements IRequestApi {

    private File file;

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public UploadRequestApi(File file) {
        this.file = file;
    }

    public UploadRequestApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getApi() {
        return Api.load_pic;
    }



}
