package com.norraro.fastjob.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end, shown while it has focus and text. Tapping the icon
 * empties the text and calls the listener set with setClearButtonOnClickListener. The icon is the
 * layout's drawableEnd/drawableRight, or the platform's clear icon.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;
    private View.OnClickListener clearListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] relative = getCompoundDrawablesRelative();
        clearIcon = relative[2] != null ? relative[2] : getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            clearIcon.setBounds(0, 0, getLineHeight(), getLineHeight());
        }
        updateClearIcon();
    }

    public void setClearButtonOnClickListener(View.OnClickListener listener) {
        this.clearListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] relative = getCompoundDrawablesRelative();
        Drawable[] absolute = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawablesRelative(relative[0] != null ? relative[0] : absolute[0], absolute[1],
                show ? clearIcon : null, absolute[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the icon is set up.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon occupies the end padding area, between the text and the right padding.
        boolean onIcon = getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight();
        if (onIcon) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if (clearListener != null) {
                    clearListener.onClick(this);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
