/*
 * Shows one paged list of jobs, filtered by a category title (type 0) or a uid (type 1) taken from
 * the fragment arguments. initPrepare wires the adapter, empty view, item clicks and load-more
 * listener. initData then fetches page 0, and each load-more fetches the next page through the
 * same getData. The page counter moves forward only when a response holds items, and an empty or
 * unreadable response marks the end of the list.
 */
package com.norraro.fastjob.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseFragment;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.bean.JobListBean;
import com.norraro.fastjob.databinding.FragmentHomeItemBinding;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.net.request.MainListRequestApi;

public class HomeItemFragment extends BaseFragment<FragmentHomeItemBinding> {
    private JobItemAdapter itemAdapter;
    private int type = 0;
    private String value;
    /**
     * Index of the next page to request; 0 means the next response replaces the list rather than
     * appending to it.
     */
    private int page = 0;

    /**
     * Use newInstance so the arguments are set; the fragment manager calls this when it restores
     * the fragment.
     */
    public HomeItemFragment() {
    }


    public static HomeItemFragment newInstance(int type, String value) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentHomeItemBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeItemBinding.inflate(inflater);
    }

    @Override
    protected void initPrepare() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            value = getArguments().getString("value");
        }
        itemAdapter = new JobItemAdapter();

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ((ImageView) emptyView.findViewById(R.id.iv_item_empty)).setImageResource(R.drawable.bg_empty_my_enroll);
        itemAdapter.setEmptyView(emptyView);
        itemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Kept off until the first page has loaded, so the footer cannot ask for page 1 before
        // page 0 arrives.
        itemAdapter.getLoadMoreModule().setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JobItemBean item = (JobItemBean) adapter.getData().get(position);
                JobActivity.start(mContext, item.getId());
            }
        });
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(itemAdapter);
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        MainListRequestApi requestApi = new MainListRequestApi();
        // type 0 filters by class title, type 1 by uid
        if (type == 0) {
            requestApi.setClassX(value).setPage(page + "");
        } else if (type == 1) {
            requestApi.setUid(value).setPage(page + "");
        }

        EasyHttp.post(this)
                .api(requestApi)
                .request(new HttpCallback<HttpData<JobListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<JobListBean> result) {
                        int size = 0;
                        try {
                            // If the body or its list is missing, the exception is swallowed and
                            // size stays 0, so the finally block treats it as the end of the data.
                            size = result.getData().getData().size();
                            if (page == 0) {
                                itemAdapter.setList(result.getData().getData());
                            } else {
                                itemAdapter.addData(result.getData().getData());
                            }
                        } catch (Exception e) {

                        } finally {
                            if (page == 0) {
                                // Enabled only after the first page, whether or not that page had
                                // items.
                                itemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            // Example: page 0 returns 10 jobs, so the list is set and page becomes
                            // 1; the next load asks for "1", and an empty reply calls loadMoreEnd
                            // and stops further loading.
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
                            // Resets the footer from its loading state after a failure. The page
                            // counter is unchanged, so the next load asks for the same page again.
                            itemAdapter.getLoadMoreModule().loadMoreComplete();
                        } catch (Exception e1) {

                        }

                    }
                });
    }
}
