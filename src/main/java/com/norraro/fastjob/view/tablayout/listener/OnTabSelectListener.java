package com.norraro.fastjob.view.tablayout.listener;

/**
 * Tab taps of a tab bar.
 */
public interface OnTabSelectListener {
    /** A tab other than the current one was tapped. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
