/*
 * LinearLayout whose background is a BubbleDrawable, built from the attributes on this view's own
 * XML tag.
 */
package com.norraro.fastjob.view.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout drawn as a chat bubble (see R.styleable.BubbleView).
 */
public class BubbleLinearLayout extends LinearLayout {

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new BubbleDrawable(context, attrs));
    }
}
