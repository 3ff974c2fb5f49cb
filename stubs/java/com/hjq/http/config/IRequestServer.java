// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * The host requests go to, and how their parameters are sent.
 */
public interface IRequestServer {
    String getHost();

    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
