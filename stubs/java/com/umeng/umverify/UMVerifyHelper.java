// Stand-in for the Umeng one-tap sign-in SDK (com.umeng.umverify), which no registry here serves.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the Umeng one-tap sign-in SDK (no carrier service, no auth page). The "token" is
 * the device's own phone number (TelephonyManager.getLine1Number) in Base64, which the job
 * service stand-in decodes in api/Login/verifys. A device without a readable number answers
 * 600007. Answers come asynchronously on the main thread.
 */
public class UMVerifyHelper {

    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_ENV_OK = "600024";
    private static final String CODE_NO_SIM = "600007";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private UMTokenResultListener mListener;

    private UMVerifyHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A helper answering the given listener.
     */
    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        UMVerifyHelper helper = new UMVerifyHelper(context);
        helper.mListener = listener;
        return helper;
    }

    /**
     * The stand-in asks no carrier, so the key is not needed.
     */
    public void setAuthSDKInfo(String secret) {
    }

    /**
     * Answers the current listener: 600024 when a phone number can be read, else 600007.
     */
    public void checkEnvAvailable(int type) {
        final UMTokenResultListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(readPhoneNumber())) {
                    listener.onTokenFailed(failure());
                } else {
                    JsonObject ret = new JsonObject();
                    ret.addProperty("code", CODE_ENV_OK);
                    ret.addProperty("msg", "终端支持认证");
                    listener.onTokenSuccess(ret.toString());
                }
            }
        });
    }

    /**
     * null stops the answers still to come.
     */
    public void setAuthListener(UMTokenResultListener listener) {
        mListener = listener;
    }

    /**
     * There is no auth page, so its buttons are never clicked.
     */
    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /**
     * Answers the listener set at answer time (none: no answer) with 600000 and the token, or
     * 600007 when the device has no readable phone number.
     */
    public void getLoginToken(Context context, int timeout) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                UMTokenResultListener listener = mListener;
                if (listener == null) {
                    return;
                }
                String phone = readPhoneNumber();
                if (TextUtils.isEmpty(phone)) {
                    listener.onTokenFailed(failure());
                    return;
                }
                JsonObject ret = new JsonObject();
                ret.addProperty("code", CODE_SUCCESS);
                ret.addProperty("token", Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)));
                listener.onTokenSuccess(ret.toString());
            }
        });
    }

    /**
     * There is no auth page to close.
     */
    public void quitLoginPage() {
    }

    private String readPhoneNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String failure() {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", CODE_NO_SIM);
        ret.addProperty("msg", "无SIM卡");
        return ret.toString();
    }
}
