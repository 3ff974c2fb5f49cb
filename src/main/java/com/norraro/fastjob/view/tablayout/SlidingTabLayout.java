/*
 * Scrollable row of title tabs driven by a ViewPager. setViewPager builds one tab per title in
 * tabsContainer and registers this view as the pager's listener. From then on onPageScrolled
 * stores the page and offset, scrolls the row and redraws, while onPageSelected recolours the
 * titles. Tab taps only call setCurrentItem on the pager, so every visual change comes back
 * through those callbacks, and dispatchDraw uses the stored page and offset to slide and resize
 * the indicator between two tabs.
 */
package com.norraro.fastjob.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norraro.fastjob.R;
import com.norraro.fastjob.databinding.LayoutTabBinding;

/**
 * Scrollable row of title tabs (R.layout.layout_tab) for a ViewPager, with an indicator under the
 * current title that follows the pager while it is dragged. Tapping a tab selects its page.
 * Attributes read: tl_textSelectColor (default the theme colour), tl_textUnselectColor, tl_textsize,
 * tl_tab_padding, tl_indicator_color, tl_indicator_height, tl_indicator_width (default the title's
 * width) and tl_indicator_corner_radius.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Only child of the scroll view; it holds every tab, so scrolling moves all of them together.
     */
    private final LinearLayout tabsContainer;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int tabPadding;
    private final float indicatorHeight;
    /**
     * -1 when unset, which means each title's text width is used instead.
     */
    private final float indicatorWidth;
    private final float indicatorCornerRadius;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private ViewPager viewPager;
    /**
     * Same order and count as the tabs, since indicatorWidthAt indexes both with one position.
     */
    private String[] titles = new String[0];
    /** Page shown at the left edge of the pager and how far (0..1) the next one has come in. */
    private int scrollPosition;
    private float scrollOffset;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the view's width when the tabs together are narrower than it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        int themeColor = ContextCompat.getColor(context, R.color.theme_color);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, themeColor);
        textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        tabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, (int) (12 * density));
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, themeColor));
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * density);
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        indicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        a.recycle();
    }

    /** Builds one tab per title and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        this.titles = titles;
        // Removed first so that calling this again with the same pager does not register this view
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(LayoutInflater.from(getContext()), tabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            tab.tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.rtvMsgTip.setVisibility(GONE);
            tab.getRoot().setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Puts the indicator and the colours on the pager's current page, with no offset.
        scrollPosition = viewPager.getCurrentItem();
        scrollOffset = 0;
        updateTabStyles(scrollPosition);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the pager's left edge, so while dragging back from page 3 to
        // page 2 it is already 2 and the offset falls from near 1 toward 0.
        scrollPosition = position;
        scrollOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Keeps the indicator's tab in the middle of the row.
            int center = tabsContainer.getLeft() + tab.getLeft() + (int) (positionOffset * tab.getWidth()) + tab.getWidth() / 2;
            scrollTo(center - getWidth() / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Colours switch once a page is selected, not gradually while dragging.
        updateTabStyles(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            title.setTextColor(i == selected ? textSelectColor : textUnselectColor);
        }
    }

    private float indicatorWidthAt(int position) {
        // Any positive tl_indicator_width wins; 0 or the default -1 falls back to the text width.
        if (indicatorWidth > 0) {
            return indicatorWidth;
        }
        TextView title = tabsContainer.getChildAt(position).findViewById(R.id.tv_tab_title);
        // Measured with the title's own paint, so the width follows its text size in pixels.
        return title.getPaint().measureText(titles[position]);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        // Nothing is drawn before setViewPager builds tabs, or when the indicator height is 0 or
        // less.
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float width = indicatorWidthAt(scrollPosition);
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        // Between two tabs, center and width both move linearly with the offset. With center 250
        // and width 40, next center 370 and width 60, and offset 0.25: center = 250 + 120 × 0.25 =
        // 280 and width = 40 + 20 × 0.25 = 45.
        if (next != null && scrollOffset > 0) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * scrollOffset;
            width += (indicatorWidthAt(scrollPosition + 1) - width) * scrollOffset;
        }
        // Tab positions are relative to the container, so its left is added to reach this view's
        // content coordinates, in which the scrolled canvas draws.
        center += tabsContainer.getLeft();
        // Bottom-aligned; with a height of 96 and an indicatorHeight of 4 the bar spans y 92 to
        // 96.
        indicatorRect.set(center - width / 2, getHeight() - indicatorHeight, center + width / 2, getHeight());
        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
    }
}
