/*
 * SmartRefreshLayout creates or inflates this header, calls onStateChanged as the user pulls, and
 * calls onFinish when refreshing ends, waiting the returned delay before closing. The only state
 * is a single centred TextView, and each callback replaces its text.
 */
package com.norraro.fastjob.view.RefreshHeaderView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header that shows the state as one line of text.
 */
public class TodayNewsHeader extends SimpleComponent implements RefreshHeader {

    private final TextView stateText;

    public TodayNewsHeader(Context context) {
        // Used when the header is created from code; there are no layout attributes in that case.
        this(context, null);
    }

    /** Used when the header is declared inside a SmartRefreshLayout in a layout file. */
    public TodayNewsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        // The minimum height is 60 dp, truncated to whole pixels. For example, density 2.75 gives
        // 165 px.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        stateText = new TextView(context);
        stateText.setTextColor(Color.parseColor("#999999"));
        // The single-argument setTextSize takes sp, so the text follows the user's font scale.
        stateText.setTextSize(14);
        stateText.setText("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // SimpleComponent is a RelativeLayout, so these are RelativeLayout params and
        // CENTER_IN_PARENT centres the text.
        params.addRule(CENTER_IN_PARENT);
        addView(stateText, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            // None resets the text to the pull prompt, so the next pull does not start with the
            // finished text.
            case PullDownToRefresh:
                stateText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                stateText.setText("释放刷新");
                break;
            // RefreshReleased is the moment between release and the start of refreshing. It shares
            // the refreshing text so the label does not flicker.
            case RefreshReleased:
            case Refreshing:
                stateText.setText("正在刷新");
                break;
            // Other states leave the text as it is, so the finished text set in onFinish stays
            // while the header closes.
            default:
                break;
        }
    }

    /** Shows the finished text for 500 ms before the header closes. */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stateText.setText("刷新完成");
        // The same text is shown whether or not the refresh succeeded, because success is not
        // read.
        return 500;
    }
}
