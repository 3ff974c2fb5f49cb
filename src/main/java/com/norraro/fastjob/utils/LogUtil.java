/*
 * Wraps the Logger library so that each call, tagged or untagged, is dropped unless the static
 * isDebug flag is true. Because the flag starts false, nothing is logged until something sets it.
 */
package com.norraro.fastjob.utils;

import com.orhanobut.logger.Logger;

public class LogUtil {
    /**
     * Shared by every method here, so one assignment switches all logging on or off at once.
     */
    public static boolean isDebug = false;

    public static void e(String TAG, Object e) {
        // Concatenating with "" turns a null message into the text "null" and calls toString on
        // other objects before passing it to Logger.
        if (isDebug) Logger.t(TAG).e(e + "");
    }

    public static void d(String TAG, Object e) {
        if (isDebug) Logger.t(TAG).d(e + "");
    }

    public static void i(String TAG, Object e) {
        if (isDebug) Logger.t(TAG).i(e + "");
    }

    public static void v(String TAG, Object e) {
        if (isDebug) Logger.t(TAG).v(e + "");
    }

    public static void w(String TAG, Object e) {
        if (isDebug) Logger.t(TAG).w(e + "");
    }

    public static void e(Object e) {
        if (isDebug) Logger.e(e + "");
    }

    public static void d(Object e) {
        if (isDebug) Logger.d(e + "");
    }

    public static void i(Object e) {
        if (isDebug) Logger.i(e + "");
    }

    public static void v(Object e) {
        if (isDebug) Logger.v(e + "");
    }

    public static void w(Object e) {
        if (isDebug) Logger.w(e + "");
    }

    public static void json(String json) {
        if (isDebug) Logger.json(json);
    }

    public static void xml(String xml) {
        if (isDebug) Logger.xml(xml);
    }

    public static void wtf(String message) {
        if (isDebug) Logger.wtf(message);
    }
}
