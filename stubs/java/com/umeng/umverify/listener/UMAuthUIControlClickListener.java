// Stand-in for the Umeng one-tap sign-in SDK (com.umeng.umverify), which no registry here serves.
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for the Umeng one-tap sign-in SDK's auth page click listener (the stand-in has no auth
 * page, so nothing calls it).
 */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
