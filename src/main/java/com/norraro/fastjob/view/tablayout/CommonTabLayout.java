/*
 * Row of equal-width tabs built by setTabData from a list of CustomTabEntity. A tap goes to
 * onTabClick, which either reports a reselect or moves currentTab through setCurrentTab and then
 * tells the listener; setCurrentTab restyles every tab and redraws. dispatchDraw paints the
 * indicator under the child at currentTab after the children, so it lies on top of them.
 * updateTabStyles indexes tabEntities and the children together, and setTabData builds both to the
 * same count.
 */
package com.norraro.fastjob.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.tablayout.listener.OnTabSelectListener;
import com.norraro.fastjob.view.tablayout.utils.CustomTabEntity;

import java.util.ArrayList;

/**
 * Fixed tab bar of equal-width tabs, each an icon above a title (R.layout.layout_tab_top). The
 * current tab shows its selected icon and tl_textSelectColor (default the theme colour), the
 * others their unselected icon and tl_textUnselectColor. A bar of tl_indicator_height (default 0,
 * none) and tl_indicator_color marks the current tab at the bottom.
 */
public class CommonTabLayout extends LinearLayout {
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int indicatorHeight;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, with currentTab at 0, so the first tab is selected after setTabData unless
     * setCurrentTab was called.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Default for both the selected text colour and the indicator colour.
        int themeColor = ContextCompat.getColor(context, R.color.theme_color);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        textSelectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, themeColor);
        textUnselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        // Stored in pixels, so titles are sized with COMPLEX_UNIT_PX; the fallback is 12 sp
        // converted with the display metrics.
        textSize = a.getDimension(R.styleable.CommonTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, 0);
        indicatorPaint.setColor(a.getColor(R.styleable.CommonTabLayout_tl_indicator_color, themeColor));
        a.recycle();
    }

    /** Replaces the tabs; the current tab index is kept. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Inflated with this view as parent but not attached, then added with width 0 and
            // weight 1 so every tab gets an equal share of the width.
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_top, this, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Copied into a final local because the click listener captures it.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        // Any int is stored; an index with no matching tab styles every tab as unselected, and
        // dispatchDraw skips the indicator because getChildAt returns null for it.
        this.currentTab = currentTab;
        updateTabStyles();
        // Redraws so the indicator moves; the style update alone changes only the children.
        invalidate();
    }

    private void onTabClick(int position) {
        // A tap on the current tab changes nothing and only reports onTabReselect.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // The tabs are restyled before onTabSelect runs.
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == currentTab;
            View tab = getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? textSelectColor : textUnselectColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentTab);
        if (indicatorHeight > 0 && tab != null) {
            // Spans the tab's left and right edges at the bottom of this view; with a height of
            // 120 and an indicator of 6 it runs from y 114 to 120.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
