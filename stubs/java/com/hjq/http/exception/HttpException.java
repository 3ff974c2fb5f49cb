// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.exception;

/**
 * A failed request; the message is meant for the user.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
