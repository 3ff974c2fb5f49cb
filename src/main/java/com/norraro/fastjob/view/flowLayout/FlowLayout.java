/*
 * Wrapping layout whose children are rebuilt from a FlowLayoutAdapter by setAdapter and by each
 * refresh. onMeasure walks the visible children, packs them into lines and sums the line heights;
 * onLayout repeats the walk and places each child inside its margins. The LayoutParams overrides
 * make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.norraro.fastjob.view.flowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norraro.fastjob.R;

/**
 * Lays its children out left to right and starts a new line when the next one does not fit.
 * width_space is the gap between items in a line, height_space the gap between lines. The
 * children come from a {@link FlowLayoutAdapter}.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Pixel gaps read from width_space and height_space, 0 when unset.
     */
    private final int widthSpace;
    private final int heightSpace;
    private FlowLayoutAdapter<?> adapter;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        widthSpace = a.getDimensionPixelSize(R.styleable.FlowLayout_width_space, 0);
        heightSpace = a.getDimensionPixelSize(R.styleable.FlowLayout_height_space, 0);
        a.recycle();
    }

    /**
     * The adapter is stored before refresh runs, because refresh reads it, and it is given this
     * layout so that its notifyDataSetChanged calls refresh here.
     */
    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setFlowLayout(this);
        refresh();
    }

    /** Rebuilds every child from the adapter's current data. */
    void refresh() {
        // Needs an adapter to be set, since the loop reads it. Old children are dropped and new
        // ones inflated, so item views are never reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means no limit, so every child goes on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int usedWidth = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only GONE children are skipped; INVISIBLE ones still take their space.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measured against the whole parent spec less padding and margins, not the room left
            // on the current line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A line breaks only when it already holds a child, so a child wider than maxWidth
            // still gets a line of its own. Example with maxWidth 100, gap 10 and widths 40, 40,
            // 30: 40, then 40 + 10 + 40 = 90 fits, then 90 + 10 + 30 = 130 breaks, giving lines of
            // 90 and 30 and a usedWidth of 90.
            if (!lineEmpty && lineWidth + widthSpace + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // heightSpace is added only between lines, never after the last one.
                height += lineHeight + heightSpace;
                lineEmpty = true;
            }
            if (lineEmpty) {
                lineWidth = childWidth;
                lineHeight = childHeight;
                lineEmpty = false;
            } else {
                lineWidth += widthSpace + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the final line; with no visible children, width and height stay 0 and only the
        // padding remains.
        if (!lineEmpty) {
            usedWidth = Math.max(usedWidth, lineWidth);
            height += lineHeight;
        }
        // resolveSize keeps an exact spec, caps the wanted size at an at-most spec, and uses the
        // wanted size when the spec is unspecified.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Content right edge in this view's own coordinates; the break test follows the same rule
        // as onMeasure, applied to the laid-out content width.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!lineEmpty && x + widthSpace + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + heightSpace;
                lineHeight = 0;
                lineEmpty = true;
            }
            if (!lineEmpty) {
                // The gap goes before each child except the first child of a line.
                x += widthSpace;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineEmpty = false;
        }
    }

    /**
     * LayoutInflater calls this for item views inflated with this layout as parent, so
     * layout_margin values in item XML are kept.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params that fail this check go to generateLayoutParams(LayoutParams), which wraps them
        // as MarginLayoutParams with zero margins.
        return p instanceof MarginLayoutParams;
    }
}
