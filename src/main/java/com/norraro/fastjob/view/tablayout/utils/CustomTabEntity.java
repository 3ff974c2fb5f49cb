package com.norraro.fastjob.view.tablayout.utils;

/**
 * Title and icons of one tab of a CommonTabLayout.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
