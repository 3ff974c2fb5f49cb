package com.norraro.fastjob.view.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norraro.fastjob.R;

/**
 * Rounded badge (unread count or dot) on a tab. Attributes in R.styleable.MsgView: background and
 * stroke colour, stroke width, corner radius or a radius of half the height, and square sizing.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private final float cornerRadius;
    private final boolean radiusHalfHeight;
    private final boolean widthHeightEqual;

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        background.setColor(a.getColor(R.styleable.MsgView_mv_backgroundColor, Color.parseColor("#F43531")));
        cornerRadius = a.getDimension(R.styleable.MsgView_mv_cornerRadius, 0);
        radiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false);
        widthHeightEqual = a.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        background.setStroke(a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0),
                a.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT));
        a.recycle();
        background.setCornerRadius(cornerRadius);
        setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square of the larger side, so a one-digit badge with half-height radius is a circle.
        if (widthHeightEqual) {
            int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        background.setCornerRadius(radiusHalfHeight ? h / 2f : cornerRadius);
    }
}
