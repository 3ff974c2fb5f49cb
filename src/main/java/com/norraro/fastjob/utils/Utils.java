package com.norraro.fastjob.utils;

import android.content.Context;

import com.norraro.fastjob.App;

/**
 * Screen size helpers.
 */
public class Utils {

    /**
     * dp to pixels with the app's display density, rounded.
     */
    public static int dp2px(float dpValue) {
        float density = App.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
