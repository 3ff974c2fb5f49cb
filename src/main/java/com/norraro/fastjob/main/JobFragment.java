/*
 * Shows a two-column staggered feed loaded page by page, topped by a header grid of at most five
 * user entries from a separate config request. `initData` and pull-to-refresh both issue the
 * config and feed requests, and the adapter's load-more listener fetches further pages. The `page`
 * field is the state they share: it names the page to request, decides whether a reply replaces or
 * extends the list, and moves forward only after a non-empty reply. A tap on a feed item opens
 * either a class screen or a web page, chosen by the item's job flag.
 */
package com.norraro.fastjob.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseFragment;
import com.norraro.fastjob.bean.FindBean;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.UserConfigBean;
import com.norraro.fastjob.databinding.FragmentJobBinding;
import com.norraro.fastjob.job.JobClassActivity;
import com.norraro.fastjob.job.JobGroupActivity;
import com.norraro.fastjob.main.adapter.FindAdapter;
import com.norraro.fastjob.main.adapter.JobGroupAdapter;
import com.norraro.fastjob.net.request.FindRequestApi;
import com.norraro.fastjob.net.request.UserConfigRequestApi;
import com.norraro.fastjob.view.RefreshHeaderView.TodayNewsHeader;
import com.norraro.fastjob.web.WebActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment<FragmentJobBinding> {
    private JobGroupAdapter jobGroupAdapter;
    private FindAdapter findAdapter;
    /**
     * Zero-based index of the next feed page to request; while it is 0 the next accepted reply
     * replaces the list instead of appending to it.
     */
    private int page;
    @Override
    protected FragmentJobBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJobBinding.inflate(inflater);
    }

    @Override
    protected void initPrepare() {
        getBinding().tabLayout.toolbarImageLeft.setVisibility(View.GONE);
        getBinding().tabLayout.toolbarTitle.setText("精选");
        findAdapter = new FindAdapter();
        // Inflating against the list's parent with attach set to false gives the empty view the
        // right layout params without adding it to that parent.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ImageView iv_item_empty = emptyView.findViewById(R.id.iv_item_empty);
        iv_item_empty.setImageResource(R.drawable.bg_empty_my_enroll);
        findAdapter.setEmptyView(emptyView);
        findAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Load-more starts off so its listener cannot fire before the first page arrives;
        // `getData` turns it on once a page-0 reply is handled.
        findAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Keeps the config header shown even while the feed is empty and the empty view is
        // displayed.
        findAdapter.setHeaderWithEmptyEnable(true);
        findAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindBean findBean = (FindBean) adapter.getData().get(position);

            // Calling equals on the literal means a null flag is not an error and falls through to
            // the web branch.
            if("1".equals(findBean.getIs_job())){
                mContext.startActivity(new Intent(mContext, JobClassActivity.class)
                        .putExtra("fxid",findBean.getId())
                        .putExtra("title",findBean.getTitle())
                        .putExtra("content",findBean.getContent()));
            }else{
                WebActivity.start(mContext, "", findBean.getUrl());
            }
        });
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the staggered layout does not move items around to close gaps
        // while scrolling.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getBinding().recyclerview.setLayoutManager(gridLayoutManager);
        getBinding().recyclerview.setAdapter(findAdapter);
        getBinding().refreshLayout.setRefreshHeader(new TodayNewsHeader(mContext));
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting `page` before both requests makes the next feed reply replace the
                // list; it also makes any load-more reply for an older page fail the check in
                // `getData`.
                page=0;
                getConfig();
                getData();

            }
        });
    }

    @Override
    protected void initData() {
        getConfig();
        getData();
    }
    private void getConfig() {
        EasyHttp.post(this)
                .api(new UserConfigRequestApi())
                .request(new HttpCallback<HttpData<UserConfigBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserConfigBean> result) {
                        // Any exception while building the header is swallowed, for example a null
                        // data object or a null user list, and the feed then stays without a
                        // header.
                        try {
                            addCompanyView(result.getData());
                        }catch (Exception e){

                        }

                    }
                });
    }

    private void addCompanyView(UserConfigBean data) {
        // Each successful config reply inflates a new header and hands it to `setHeaderView`, so a
        // refresh rebuilds the grid from fresh data.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_recyclerview, (ViewGroup) getBinding().recyclerview.getParent(), false);
        RecyclerView recyclerview = headerView.findViewById(R.id.recyclerview);
        findAdapter.setHeaderView(headerView);
        // A header inserted after the feed has loaded lands above the first card, out of sight.
        getBinding().recyclerview.scrollToPosition(0);
        List<UserConfigBean.UserInfosDTO> userInfos = data.getUserInfos();
        List<UserConfigBean.UserInfosDTO> list = new ArrayList<>();
        // Only the first five users are kept, in order: eight users give the first five, three
        // users give all three. The loop still visits every user.
        for (UserConfigBean.UserInfosDTO user:userInfos){
            if(list.size()<5){
                list.add(user);
            }
        }
        jobGroupAdapter = new JobGroupAdapter();
        jobGroupAdapter.setList(list);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.setAdapter(jobGroupAdapter);
        // The tapped position always falls within those first five, and the whole config object
        // goes along with it, so the next screen receives the complete user list.
        jobGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, JobGroupActivity.class)
                    .putExtra("index",position)
                    .putExtra("data",data)
            );
        });
    }

    private void getData() {
        // A reply for a page that a refresh has reset since is dropped.
        final int requestPage = page;
        EasyHttp.post(this)
                .api(new FindRequestApi().setPage(page+""))
                .request(new HttpCallback<HttpData<List<FindBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<FindBean>> result) {
                        // For example, a load-more request for page 2 is in flight when the user
                        // refreshes and `page` becomes 0; the page-2 reply then arrives, 2 != 0,
                        // and it is ignored.
                        if(requestPage!=page){
                            return;
                        }
                        // `size` stays 0 if the data is null or the list update throws, so the
                        // finally block treats that reply as empty.
                        int size = 0;
                        try {
                            size = result.getData().size();
                            if(page==0){
                                findAdapter.setList(result.getData());
                            }else{
                                findAdapter.addData(result.getData());
                            }
                        }catch (Exception e){
                        }finally {
                            // Running in finally means a page-0 reply always closes the refresh
                            // spinner and turns load-more on, even when updating the list failed.
                            if(page==0){
                                getBinding().refreshLayout.finishRefresh();
                                findAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            // An empty first page calls `loadMoreEnd(false)` and shows the end
                            // state, while an empty later page turns load-more off. A non-empty
                            // page advances `page`, so 10 items on page 0 make the next request
                            // ask for page 1.
                            if(size==0){
                                if(page==0){
                                    findAdapter.getLoadMoreModule().loadMoreEnd(false);
                                }else{
                                    findAdapter.getLoadMoreModule().setEnableLoadMore(false);
                                }
                            }else{
                                page++;
                                findAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        try {
                            // `page` is left unchanged on failure, so the next load-more asks for
                            // the same page again. Both calls sit in a try block so that a failure
                            // here is swallowed.
                            findAdapter.getLoadMoreModule().loadMoreComplete();
                            getBinding().refreshLayout.finishRefresh();
                        }catch (Exception e1){

                        }
                    }
                });
    }
    @Override
    protected void onInvisible() {

    }
}
