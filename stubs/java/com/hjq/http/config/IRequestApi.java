// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.config;

/**
 * A request: its path under the server's host; its non-static fields are the parameters.
 */
public interface IRequestApi {
    String getApi();
}
