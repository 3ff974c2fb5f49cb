package com.norraro.fastjob.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON for the lists kept in SharedPreferences.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * A JSON array to a list of cls; a parse failure throws.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
