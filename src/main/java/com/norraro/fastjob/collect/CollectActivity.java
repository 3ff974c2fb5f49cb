/*
 * Lists the jobs returned by CollectRequestApi in a pull-to-refresh list. onCreate sets up the
 * adapter, an empty-state image and a row click that opens JobActivity with the job's id, then
 * calls getData once. Each later pull-down calls getData again. getData posts the request and, on
 * reply, stops the refresh header and replaces the adapter's rows with the returned list.
 */
package com.norraro.fastjob.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.databinding.ActivityCollectBinding;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.net.request.CollectRequestApi;
import com.norraro.fastjob.view.RefreshHeaderView.TodayNewsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    private JobItemAdapter itemAdapter;

    @Override
    public ActivityCollectBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityCollectBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tabLayout.toolbarTitle.setText("我的收藏");
        itemAdapter = new JobItemAdapter();
        // The empty view is inflated against the RecyclerView's parent without attaching, so its
        // layout params resolve. The adapter shows it while its list is empty.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ImageView iv_item_empty = inflate.findViewById(R.id.iv_item_empty);
        iv_item_empty.setImageResource(R.drawable.bg_empty_my_collect);
        itemAdapter.setEmptyView(inflate);
        // Paging is off because the whole list comes in one response, and getData replaces it
        // rather than appending.
        itemAdapter.getLoadMoreModule().setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position matches what
                // setList last installed.
                JobItemBean itemBean = (JobItemBean) adapter.getData().get(position);
                JobActivity.start(mContext, itemBean.getId());
            }
        });
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(itemAdapter);
        getBinding().refreshLayout.setRefreshHeader(new TodayNewsHeader(mContext));
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    /**
     * finishRefresh is called on success and on failure, so the refresh header stops whichever way
     * the request ends.
     */
    private void getData() {
        EasyHttp.post(this)
                .api(new CollectRequestApi())
                .request(new HttpCallback<HttpData<List<JobItemBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<JobItemBean>> data) {
                        try {
                            getBinding().refreshLayout.finishRefresh();
                            // setList swaps in the returned list as a whole, so a refresh drops
                            // rows the server no longer sends.
                            itemAdapter.setList(data.getData());
                        } catch (Exception e) {  }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback's failure handling runs first, then the refresh header
                        // is closed.
                        super.onFail(e);
                        try { getBinding().refreshLayout.finishRefresh();
                        } catch (Exception e1) {}
                    }
                });
    }
}
