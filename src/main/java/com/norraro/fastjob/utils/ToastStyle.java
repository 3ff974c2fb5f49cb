/*
 * Gives the toast library centre gravity with zero x and y offsets, so every toast sits in the
 * middle of the screen.
 */
package com.norraro.fastjob.utils;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

/**
 * App toasts: centred on the screen.
 */
public class ToastStyle implements IToastStyle {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
