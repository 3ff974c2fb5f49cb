// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Forwards every callback to the given listener (an activity or fragment); subclasses override
 * what they handle and name the answer's type as their type argument.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallback(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        mListener.onStart(call);
    }

    @Override
    public void onSucceed(T result) {
        mListener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        mListener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        mListener.onEnd(call);
    }
}
