// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns an answer into the callback's type, and a failure into the exception the callback gets.
 * Both run off the main thread.
 */
public interface IRequestHandler {
    Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception requestFail(HttpRequest<?> httpRequest, Exception e);
}
