/*
 * Lists jobs for one category in pages, with pull-to-refresh and load-more. The category comes
 * from launch extras: a non-empty fxid filters by that, otherwise the title is sent as lbtclass.
 * getData requests the current page, and the shared page counter decides whether a reply replaces
 * or extends the list. Tapping a job opens JobActivity.
 */
package com.norraro.fastjob.job;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.bean.JobListBean;
import com.norraro.fastjob.databinding.ActivityJobClassBinding;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.net.request.MainListRequestApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JobClassActivity extends BaseActivity<ActivityJobClassBinding> {

    private String fxid;
    private String title;
    private String content;
    private JobItemAdapter itemAdapter;

    @Override
    public ActivityJobClassBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityJobClassBinding.inflate(layoutInflater);
    }

    private int oldVerticalOffset = -1;
    private int totalScrollRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).navigationBarDarkIcon(true).transparentStatusBar().fitsSystemWindows(false).titleBar(getBinding().toolbar).init();
        // All three extras are optional; a missing title or content leaves the layout's own values
        // and keeps tvContent in its layout-defined state.
        fxid = getIntent().getStringExtra("fxid");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(title)) {
            getBinding().toolbarTitle.setText(title);
            getBinding().tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            getBinding().tvContent.setVisibility(View.VISIBLE);
            getBinding().tvContent.setText(content);
        }
        // Same collapse rule as the job detail screen: the toolbar title shows only when the app
        // bar is fully collapsed and hides at offset 0.
        getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                totalScrollRange = appBarLayout.getTotalScrollRange();
                if (oldVerticalOffset == verticalOffset) {
                    return;
                }
                if (verticalOffset == 0) {
                    getBinding().toolbarTitle.setVisibility(View.GONE);
                }
                if (Math.abs(verticalOffset) >= totalScrollRange && totalScrollRange != 0) {
                    getBinding().toolbarTitle.setVisibility(View.VISIBLE);
                }
                oldVerticalOffset = verticalOffset;
            }
        });
        initRecyclerView();
        getBinding().refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 0, so the next reply replaces the list instead of
                // appending to it.
                page = 0;
                getData();
            }
        });
        getData();
    }

    private void initRecyclerView() {
        itemAdapter = new JobItemAdapter();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ((ImageView) inflate.findViewById(R.id.iv_item_empty)).setImageResource(R.drawable.bg_empty_my_enroll);
        itemAdapter.setEmptyView(inflate);
        // Load more requests the current page, which each non-empty reply has already advanced.
        itemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Load more stays off until the first page arrives, so it cannot fire before the list has
        // content.
        itemAdapter.getLoadMoreModule().setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the tapped job in its own detail screen.
                JobItemBean data = (JobItemBean) adapter.getData().get(position);
                JobActivity.start(mContext, data.getId());
            }
        });
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(itemAdapter);
    }

    /**
     * Next page to request, counted from 0. It only advances after a non-empty reply and is reset
     * to 0 by a refresh.
     */
    private int page = 0;

    private void getData() {
        MainListRequestApi mainListRequestApi = new MainListRequestApi();
        // A non-empty fxid wins; otherwise the title is sent as lbtclass.
        if (!TextUtils.isEmpty(fxid)) {
            mainListRequestApi.setFxid(fxid).setPage(page + "");
        } else {
            mainListRequestApi.setLbtclass(title).setPage(page + "");
        }
        // A reply for a page that a refresh has reset since is dropped.
        final int requestPage = page;
        EasyHttp.post(this).api(mainListRequestApi).request(new HttpCallback<HttpData<JobListBean>>(this) {
            @Override
            public void onSucceed(HttpData<JobListBean> data) {
                // Compares the page this request was made for with the current one. If a refresh
                // has reset the counter meanwhile, the reply is dropped so it cannot append to or
                // replace the fresh list.
                if (requestPage != page) {
                    return;
                }
                // Stays 0 if the reply or its list is missing, which the finally block then treats
                // as the end of the data.
                int size = 0;
                try {
                    size = data.getData().getData().size();
                    // Page 0 replaces the whole list; later pages append.
                    if (page == 0) {
                        itemAdapter.setList(data.getData().getData());
                    } else {
                        itemAdapter.addData(data.getData().getData());
                    }
                } catch (Exception exception) {
                } finally {
                    // Only the first page ends a refresh and turns load more on.
                    if (page == 0) {
                        getBinding().refreshView.finishRefresh();
                        itemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    // An empty or unreadable page marks the list as ended and leaves page
                    // unchanged. Example: 20 items on page 0 move page to 1, and an empty page 1
                    // then ends loading.
                    if (size == 0) {
                        itemAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        page++;
                        itemAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                try {
                    // Stops both spinners so the user can refresh or load more again; page is
                    // unchanged, so a retry asks for the same page.
                    getBinding().refreshView.finishRefresh();
                    itemAdapter.getLoadMoreModule().loadMoreComplete();
                } catch (Exception exception) {
                }
            }
        });
    }
}
