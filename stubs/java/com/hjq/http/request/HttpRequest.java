// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: the api object's fields become its parameters, the interceptor adds headers, OkHttp
 * sends it, the handler parses the answer, and the listener hears of it on the main thread.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /**
     * The api object itself when it names its server, else the configured one.
     */
    public IRequestServer getRequestHost() {
        return mRequestApi instanceof IRequestServer ? (IRequestServer) mRequestApi : EasyConfig.getInstance().getServer();
    }

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        try {
            for (Class<?> c = mRequestApi.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(mRequestApi);
                    if (value != null) {
                        HttpRename rename = field.getAnnotation(HttpRename.class);
                        params.put(rename != null ? rename.value() : field.getName(), value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder()
                .url(getRequestHost().getHost() + mRequestApi.getApi())
                .post(createBody(params));
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Call call = config.getClient().newCall(builder.build());
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", call.request().url() + " " + params.getParams());
        }
        dispatch(() -> listener.onStart(call));
        enqueue(call, listener, getResultType(listener), config.getRetryCount());
    }

    private RequestBody createBody(HttpParams params) {
        boolean multipart = false;
        for (Object value : params.getParams().values()) {
            multipart |= value instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                body.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            } else {
                body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return body.build();
    }

    private void enqueue(Call call, OnHttpListener listener, Type type, int retries) {
        EasyConfig config = EasyConfig.getInstance();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                try {
                    Object result = config.getHandler().requestSucceed(HttpRequest.this, response, type);
                    dispatch(() -> listener.onSucceed(result));
                    dispatch(() -> listener.onEnd(c));
                } catch (Exception e) {
                    fail(c, e);
                } finally {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                if (retries > 0 && !c.isCanceled()) {
                    enqueue(c.clone(), listener, type, retries - 1);
                } else {
                    fail(c, e);
                }
            }

            private void fail(Call c, Exception e) {
                Exception error = config.getHandler().requestFail(HttpRequest.this, e);
                dispatch(() -> listener.onFail(error));
                dispatch(() -> listener.onEnd(c));
            }
        });
    }

    /**
     * Runs on the main thread unless the owner has been destroyed by then.
     */
    private void dispatch(Runnable runnable) {
        MAIN.post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /**
     * The type argument the listener's class gives HttpCallback or OnHttpListener, e.g.
     * HttpData&lt;LoginBean&gt; for new HttpCallback&lt;HttpData&lt;LoginBean&gt;&gt;(this) { ... }.
     */
    private static Type getResultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
