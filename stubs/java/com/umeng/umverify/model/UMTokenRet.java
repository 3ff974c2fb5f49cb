// Stand-in for the Umeng one-tap sign-in SDK (com.umeng.umverify), which no registry here serves.
package com.umeng.umverify.model;

import com.google.gson.Gson;

/**
 * Stand-in for the Umeng one-tap sign-in SDK's answer model, parsed from the listener's JSON.
 */
public class UMTokenRet {
    private String code;
    private String token;

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
