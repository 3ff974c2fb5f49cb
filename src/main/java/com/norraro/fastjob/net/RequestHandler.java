/*
 * Turns OkHttp responses into the result type the request callback asks for, and turns failures
 * into HttpExceptions with localized messages. requestSucceed checks the HTTP status and the body,
 * parses the JSON with the one Gson held by the handler, and lets an HttpData result through only
 * when its code is 1. requestFail returns an HttpException unchanged and picks a message for other
 * exceptions by their class.
 */
package com.norraro.fastjob.net;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.request.HttpRequest;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.event.AccountAppealEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses each answer with Gson into the callback's type. An HttpData whose code is not 1 becomes a
 * ResultException with the server's message; code 3 (account frozen) also posts
 * AccountAppealEvent. Other failures become the R.string.http_* messages.
 */
public class RequestHandler implements IRequestHandler {

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            // isSuccessful covers codes 200 to 299. Any other status fails with the message plus
            // the code, for example "… 500".
            throw new HttpException(mApplication.getString(R.string.http_response_error) + " " + response.code());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new HttpException(mApplication.getString(R.string.http_response_null_body));
        }
        Object result;
        try {
            // body.string() reads the whole body into memory and consumes it, so the body cannot
            // be read a second time.
            result = mGson.fromJson(body.string(), type);
        } catch (JsonSyntaxException e) {
            throw new HttpException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        if (result instanceof HttpData) {
            HttpData<?> data = (HttpData<?>) result;
            // The event is posted before the code check below, so a code of 3 both posts the event
            // and then throws ResultException.
            if (data.getCode() == 3) {
                EventBus.getDefault().post(new AccountAppealEvent());
            }
            // Results that are not HttpData skip this check entirely. An example is a callback
            // typed to a plain bean.
            if (data.getCode() != 1) {
                throw new ResultException(data.getMsg(), data);
            }
        }
        return result;
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        if (e instanceof HttpException) {
            // Already carries a user-facing message, so it is returned as is.
            return e;
        }
        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so they
        // must be tested before the general IOException branch or they would get the server-error
        // text.
        if (e instanceof SocketTimeoutException) {
            return new HttpException(mApplication.getString(R.string.http_server_out_time), e);
        }
        if (e instanceof UnknownHostException) {
            return new HttpException(mApplication.getString(R.string.http_network_error), e);
        }
        if (e instanceof IOException) {
            // A cancelled OkHttp call surfaces as an IOException whose message is "Canceled". That
            // case gets the cancel text; every other IOException gets the server-error text.
            return new HttpException(mApplication.getString("Canceled".equals(e.getMessage())
                    ? R.string.http_request_cancel : R.string.http_server_error), e);
        }
        return new HttpException(mApplication.getString(R.string.http_unknown_error), e);
    }
}
