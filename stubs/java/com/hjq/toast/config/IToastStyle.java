// Stand-in for the Toast library (com.hjq.toast), which no registry here serves.
package com.hjq.toast.config;

/**
 * Stand-in for the Toast library's style interface (com.hjq:toast): here a style only places the
 * toast (gravity and offsets); the toast itself is the system one.
 */
public interface IToastStyle {

    /**
     * Gravity constant from android.view.Gravity.
     */
    int getGravity();

    int getXOffset();

    int getYOffset();
}
