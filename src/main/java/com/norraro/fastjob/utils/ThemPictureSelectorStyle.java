/*
 * Builds a new PictureSelectorStyle on every call, taking the colour from resources through the
 * application context, so it needs no activity.
 */
package com.norraro.fastjob.utils;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.norraro.fastjob.App;
import com.norraro.fastjob.R;

/**
 * PictureSelector in the app's theme colour: status bar, title bars and the selection text.
 */
public class ThemPictureSelectorStyle {

    public static PictureSelectorStyle getStyle() {
        // Relies on App.getContext() already being set, so it may only be called after the
        // application has been created.
        int themeColor = ContextCompat.getColor(App.getContext(), R.color.theme_color);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(themeColor);
        titleBarStyle.setPreviewTitleBackgroundColor(themeColor);
        // White title text stands out on the theme-coloured title background.
        titleBarStyle.setTitleTextColor(Color.WHITE);

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(themeColor);
        // The selection text in the main picker screen uses the theme colour.
        selectMainStyle.setSelectTextColor(themeColor);

        PictureSelectorStyle style = new PictureSelectorStyle();
        style.setTitleBarStyle(titleBarStyle);
        style.setSelectMainStyle(selectMainStyle);
        return style;
    }
}
