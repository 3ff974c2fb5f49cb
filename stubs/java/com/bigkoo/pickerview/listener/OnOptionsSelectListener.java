// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's options listener: called with the chosen index of each
 * column (unused columns give 0) and the view that confirmed the choice.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
