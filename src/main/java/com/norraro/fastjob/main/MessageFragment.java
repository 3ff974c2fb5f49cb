/*
 * Lists the latest chat entries, which it reads as JSON from local storage under a key built from
 * the current login token. The list is reloaded on every `onResume` and never from `initData`, so
 * returning to the tab picks up changes stored elsewhere. Tapping an entry opens the chat for that
 * entry's work, and the header row opens the system message screen.
 */
package com.norraro.fastjob.main;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseFragment;
import com.norraro.fastjob.bean.ChatBean;
import com.norraro.fastjob.chat.ChatActivity;
import com.norraro.fastjob.databinding.FragmentMessageBinding;
import com.norraro.fastjob.main.adapter.MessageAdapter;
import com.norraro.fastjob.sysmsg.SystemMsgActivity;
import com.norraro.fastjob.utils.GsonUtil;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.RefreshHeaderView.TodayNewsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
    private MessageAdapter messageAdapter;
    private String login_token;
    @Override
    protected FragmentMessageBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater);
    }

    @Override
    protected void initPrepare() {
        getBinding().tabLayout.toolbarImageLeft.setVisibility(View.GONE);
        getBinding().tabLayout.toolbarTitle.setText("消息");
        getBinding().llSysMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SystemMsgActivity.class));
            }
        });
        messageAdapter = new MessageAdapter();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ImageView iv_item_empty = emptyView.findViewById(R.id.iv_item_empty);
        iv_item_empty.setImageResource(R.drawable.bg_empty_my_enroll);
        messageAdapter.setEmptyView(emptyView);
        // Keeps the header row, which includes the system-message entry, shown while the list is
        // empty.
        messageAdapter.setHeaderWithEmptyEnable(true);
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(messageAdapter);
        getBinding().refreshLayout.setRefreshHeader(new TodayNewsHeader(mContext));
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing. It only closes the spinner after 1000 ms, and
                // the list is reloaded in onResume instead.
                //使用一个Handler来延迟1秒执行
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finishing with `true` ends the refresh as a success after the delay.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(true);
                    }
                }, 1000);//延迟时间

            }
        });
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChatBean bean = (ChatBean) adapter.getData().get(position);
                // Passes both the job id taken from the tapped entry's work object and the work
                // object itself.
                ChatActivity.start(mContext,bean.getWork().getJobid(),bean.getWork());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // The token is read again on each load, so the storage key follows whichever account is
        // currently logged in.
        login_token = SPUtils.getInstance().getString("", "login_token");
        try {
            // Chat summaries are stored per account under the token followed by "/Chatlastlist".
            String data = SPUtils.getInstance().getString("", login_token + "/Chatlastlist");
            // An empty or missing value leaves the current list as it is rather than clearing it.
            if (!TextUtils.isEmpty(data)) {
                List<ChatBean> chatBeans = GsonUtil.jsonToList(data, ChatBean.class);
                messageAdapter.setList(chatBeans);
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }
}
