// Stand-in for the Toast library (com.hjq.toast), which no registry here serves.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/**
 * Stand-in for the Toast library (com.hjq:toast): shows system toasts made with
 * Toast.makeText on the main thread, placed by the style given to init. A new toast replaces the
 * one still showing.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * Must run before show (App.onCreate); until then show does nothing.
     */
    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    /**
     * Empty text is not shown. Callable from any thread.
     */
    public static void show(CharSequence text) {
        if (sApplication == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (sStyle != null) {
            sToast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        }
        sToast.show();
    }
}
