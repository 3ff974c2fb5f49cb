/*
 * Lazily creates a single instance backed by the private "AppData" SharedPreferences file, opened
 * through App.getContext(). It exposes typed put and get pairs where the first argument is the
 * value to store or the default returned when the key is absent. Writes use apply, so they update
 * the in-memory values at once and save to disk in the background.
 */
package com.norraro.fastjob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norraro.fastjob.App;

public class SPUtils {

    private static final String NAME = "AppData";
    private static SPUtils sharedPreferencesUtil;

    private static SharedPreferences sharedPreferences;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        // Setup depends on sharedPreferences being null, and App.getContext() must already be
        // usable on the first call.
        if (sharedPreferences == null) {
            sharedPreferencesUtil = new SPUtils();
            getSharedPreferences();
        }
        return sharedPreferencesUtil;
    }

    private static void getSharedPreferences() {
        sharedPreferences = App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }


    public void putInt(int data, String key) {
        sharedPreferences.edit().putInt(key, data).apply();
    }

    public void putString(String data, String key) {
        sharedPreferences.edit().putString(key, data).apply();
    }

    public void putBoolean(boolean data, String key) {
        sharedPreferences.edit().putBoolean(key, data).apply();
    }

    public void putFloat(float data, String key) {
        sharedPreferences.edit().putFloat(key, data).apply();
    }

    public void putLong(long data, String key) {
        sharedPreferences.edit().putLong(key, data).apply();
    }

    /**
     * The stored int is widened to long on return.
     */
    public long getInt(int data, String key) {
        return sharedPreferences.getInt(key, data);
    }

    public String getString(String data, String key) {
        return sharedPreferences.getString(key, data);
    }

    public boolean getBoolean(boolean data, String key) {
        return sharedPreferences.getBoolean(key, data);
    }

    public float getFloat(float data, String key) {
        return sharedPreferences.getFloat(key, data);
    }

    /**
     * The default is an int widened to long, so callers cannot pass a default beyond int range.
     */
    public long getLong(int data, String key) {
        return sharedPreferences.getLong(key, data);
    }


    /**
     * Removes every key in the AppData file, not just the keys written through this class.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

}
