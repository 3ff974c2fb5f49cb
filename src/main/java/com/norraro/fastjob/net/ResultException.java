/*
 * Carries the parsed HttpData response alongside the exception message, so a failure handler can
 * read the server payload through getHttpData(). The second constructor also keeps the underlying
 * cause.
 */
package com.norraro.fastjob.net;

import com.hjq.http.exception.HttpException;
import com.norraro.fastjob.bean.HttpData;

public class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String detailMessage, HttpData<?> data) {
        super(detailMessage);
        mData = data;
    }

    public ResultException(String detailMessage, Throwable throwable, HttpData<?> data) {
        super(detailMessage, throwable);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
