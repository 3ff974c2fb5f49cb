/*
 * Shows the system-notification screen as a list with a pull-to-refresh header. The FindAdapter
 * gets no items here, so its empty view with the empty-collection image is what appears. Load-more
 * is turned off, and a refresh does no loading of its own: it just closes the header after one
 * second.
 */
package com.norraro.fastjob.sysmsg;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.databinding.ActivitySystemMsgBinding;
import com.norraro.fastjob.main.adapter.FindAdapter;
import com.norraro.fastjob.view.RefreshHeaderView.TodayNewsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 类的描述：系统通知
 */
public class SystemMsgActivity extends BaseActivity<ActivitySystemMsgBinding> {

    private FindAdapter findAdapter;

    @Override
    public ActivitySystemMsgBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySystemMsgBinding.inflate(layoutInflater);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getBinding().tabLayout.toolbarTitle.setText("系统通知");

        findAdapter = new FindAdapter();

        // The RecyclerView's parent is passed only so the empty view's layout parameters resolve.
        // attachToRoot is false because the adapter attaches the view itself.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.iv_item_empty);
        imageView.setImageResource(R.drawable.bg_collection_empty_result);


        findAdapter.setEmptyView(emptyView);
        // Turning off load-more keeps the adapter from showing a load-more footer or firing paging
        // callbacks when the list end is reached.
        findAdapter.getLoadMoreModule().setEnableLoadMore(false);


        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(findAdapter);


        // TodayNewsHeader supplies the pull-down animation shown while a refresh is in progress.
        getBinding().refreshLayout.setRefreshHeader(new TodayNewsHeader(mContext));
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                // The delay keeps the header visible for 1000 ms before it is dismissed.
                // finishRefresh(true) reports success.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check guards the delayed callback in case the listener was given no
                        // layout.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(true);

                    }
                }, 1000);
            }
        });


    }
}
