// Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        mParams.put(key, value);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
