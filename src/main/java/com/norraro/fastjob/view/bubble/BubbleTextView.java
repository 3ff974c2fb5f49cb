/*
 * Text view whose background is a BubbleDrawable, built from the attributes on this view's own XML
 * tag.
 */
package com.norraro.fastjob.view.bubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn as a chat bubble (see R.styleable.BubbleView).
 */
public class BubbleTextView extends AppCompatTextView {

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new BubbleDrawable(context, attrs));
    }
}
