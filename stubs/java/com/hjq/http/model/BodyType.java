// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.model;

/**
 * FORM sends the parameters form-encoded, or as multipart when one of them is a file.
 */
public enum BodyType {
    FORM
}
