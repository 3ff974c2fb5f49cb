// Stand-in for the Umeng one-tap sign-in SDK (com.umeng.umverify), which no registry here serves.
package com.umeng.umverify.listener;

/**
 * Stand-in for the Umeng one-tap sign-in SDK's token listener: each answer is a JSON text with
 * "code" (and "token" or "msg"), read with UMTokenRet.fromJson.
 */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
