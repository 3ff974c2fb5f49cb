// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

/**
 * Sees every request's parameters and headers before it is sent.
 */
public interface IRequestInterceptor {
    void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers);
}
