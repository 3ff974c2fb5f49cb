/*
 * Runs a local chat screen about one job. The screen gets a job id and a ChatWorkBean, restores
 * that job's message rows from storage keyed by login token and job id, and appends the user's
 * typed text as new rows. Each send rewrites the stored room list and moves the job to the front
 * of a per-token summary list of ChatBean entries. Taps on the job card or the phone area either
 * open the job page or post a contact request. A successful request copies copyphone2 and opens an
 * app, a web page or the dialer, chosen by contact type.
 */
package com.norraro.fastjob.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.AddContactBean;
import com.norraro.fastjob.bean.ChatBean;
import com.norraro.fastjob.bean.ChatRoomBean;
import com.norraro.fastjob.bean.ChatWorkBean;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.databinding.ActivityChatBinding;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.net.request.AddContactRequestApi;
import com.norraro.fastjob.utils.AppUtils;
import com.norraro.fastjob.utils.GsonUtil;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.utils.downloadpic.DownloadPictureUtil;
import com.norraro.fastjob.web.WebActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatActivity extends BaseActivity<ActivityChatBinding> {

    /**
     * adapter is created in initView and must exist before initData and sendMessage run, which is
     * why onCreate calls initView first.
     */
    private ChatAdapter adapter;
    private LinearLayoutManager line;
    private String jobid;
    private String login_token;
    private ChatWorkBean work;
    /**
     * chatRoomKey is token/jobid/chatlist and holds this job's rows. chatListKey is
     * token/Chatlastlist and holds summary entries for every job of the token. For example, token
     * abc and job 7 give abc/7/chatlist and abc/Chatlastlist.
     */
    private String chatListKey;
    private String chatRoomKey;

    /**
     * Passes the job id and the Serializable work bean as the extras "jobid" and "data", the names
     * onCreate reads back.
     */
    public static void start(Context context, String jobid, ChatWorkBean work) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("jobid", jobid)
                .putExtra("data", work)

        );
    }
    @Override
    public ActivityChatBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tabLayout.toolbarTitle.setText("职位咨询");
        jobid = getIntent().getStringExtra("jobid");
        // Later code reads work without null checks, so callers must supply the "data" extra.
        work = (ChatWorkBean) getIntent().getSerializableExtra("data");
        // The login token comes from storage rather than from the Intent; an empty token makes
        // initData close the screen.
        login_token = SPUtils.getInstance().getString("", "login_token");
        chatRoomKey = login_token + "/" + jobid + "/" + "chatlist";
        chatListKey = login_token + "/Chatlastlist";
        // A stored share_title, when present, is shown as a hint banner; otherwise the banner is
        // hidden.
        String tit = SPUtils.getInstance().getString("", "share_title");
        if (!TextUtils.isEmpty(tit)) {
            getBinding().tvHint.setVisibility(View.VISIBLE);
            getBinding().tvHint.setText(tit);
        } else {
            getBinding().tvHint.setVisibility(View.GONE);
        }
        getBinding().btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = getBinding().etTextMessage.getText().toString();

                // An empty message, or a null adapter, gets a toast instead of a send.
                if (TextUtils.isEmpty(msg) || adapter == null) {
                    ToastUtils.show("请输入文字消息");
                } else {
                    // The text is already captured in msg, so the input can be cleared before the
                    // send.
                    getBinding().etTextMessage.setText("");
                    sendMessage(msg);
                }
            }
        });
        initView();
        initData();
    }

    private void initView() {
        line = new LinearLayoutManager(mContext);
        line.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvChatMessageList.setLayoutManager(line);
        getBinding().rvChatMessageList.setItemAnimator(null);
        // Stack from the end only once the messages overflow the list
        getBinding().rvChatMessageList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The list can scroll when its content range exceeds its visible extent. For
                // example, 1200 px of rows in an 800 px view turns stack-from-end on so the newest
                // rows stay visible, and 600 px turns it off so a short chat sits at the top.
                boolean isScroll = getBinding().rvChatMessageList.computeVerticalScrollRange() > getBinding().rvChatMessageList.computeVerticalScrollExtent();
                if (isScroll && !line.getStackFromEnd()) {
                    line.setStackFromEnd(true);
                } else if (!isScroll) {
                    if (line.getStackFromEnd()) {
                        line.setStackFromEnd(false);
                    }
                }
            }
        });
        getBinding().rvChatMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change, including the return to idle, calls hintSoftKeyboard.
                hintSoftKeyboard();

            }
        });
        getBinding().refreshLayoutWork.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh loads nothing. It only ends the refresh animation after 1000 ms,
                // through a Handler on the current thread's looper.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        //结束刷新
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                    }
                }, 1000);
            }
        });
        getBinding().llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the job page also finishes this chat, so back navigation does not return
                // here.
                JobActivity.start(mContext, jobid);
                ChatActivity.this.finish();
            }
        });
        getBinding().llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone area posts a contact request with type "2"; taps on list items use
                // "3".
                copy("2");
            }
        });
        adapter = new ChatAdapter();
        getBinding().rvChatMessageList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on ll_content opens the job. Any other child tap posts a contact request,
                // unless contacttype is "6".
                if (view.getId() == R.id.ll_content) {
                    JobActivity.start(mContext, jobid);
                    ChatActivity.this.finish();
                } else {
                    if (!"6".equals(work.getContacttype())) {
                        copy("3");
                    }
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A long press asks for camera and storage permissions. Only when all are granted
                // does it post a type "3" contact request and download the picture at
                // work.getContact().
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    copy("3");
                                    DownloadPictureUtil.downloadPicture(getApplicationContext(),work.getContact());

                                } else {
                                    ToastUtils.show("存储权限未开启,不能保存图片");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    // 如果权限被永久拒绝就跳转到系统权限设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    ToastUtils.show("存储权限未开启,不能保存图片");
                                }
                            }
                        });
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void initData() {
        // Without a job id or login token the screen closes at once, and nothing is read or saved.
        if (TextUtils.isEmpty(jobid) || TextUtils.isEmpty(login_token)) {
            finish();
        } else {
            // Any parse or storage failure below is caught and ignored, leaving the adapter with
            // whatever was set before the failure.
            try {
                String result = SPUtils.getInstance().getString("", chatRoomKey);
                List<ChatRoomBean> dataList = new ArrayList<>();
                // An empty stored string means no history, which gives an empty list.
                if (!TextUtils.isEmpty(result)) {
                    dataList = GsonUtil.jsonToList(result, ChatRoomBean.class);
                }
                adapter.setList(dataList);
                // On first open, two rows are added: a job card and a row showing
                // copyphone1. Both are saved, and a greeting is added to the per-token list.
                if (dataList.size() == 0) {
                    ChatRoomBean bean = new ChatRoomBean();
                    bean.setIsuser(false);
                    bean.setMsgType(ChatAdapter.TYPE_RECEIVE_TEXT_WORK);
                    bean.setWork(work);
                    dataList.add(bean);
                    bean = new ChatRoomBean();
                    bean.setIsuser(false);
                    bean.setMsgType(ChatAdapter.TYPE_RECEIVE_TEXT_PHONE);
                    bean.setTxt(work.getCopyphone1() );
                    bean.setWork(work);
                    dataList.add(bean);
                    adapter.setList(dataList);
                    // The two new rows are written back, so the next opening restores them and
                    // skips this branch.
                    result = GsonUtil.toJsonString(adapter.getData());
                    SPUtils.getInstance().putString(result, chatRoomKey);
                    // The greeting summary uses message type "1" and the current date from
                    // gettime. It is appended to the end of the summary list, while saveChatList
                    // inserts at the front.
                    ChatBean cb = new ChatBean();
                    cb.setMessageType("1");
                    cb.setTextContent("您好，您要面试什么职位？");
                    cb.setTime(gettime());
                    cb.setWork(work);
                    List<ChatBean> chatList = new ArrayList<>();
                    result = SPUtils.getInstance().getString("", chatListKey);
                    if (!TextUtils.isEmpty(result)) {
                        chatList = GsonUtil.jsonToList(result, ChatBean.class);
                    }
                    chatList.add(cb);
                    result = GsonUtil.toJsonString(chatList);
                    SPUtils.getInstance().putString(result, chatListKey);
                }
            } catch (Exception e) {

            }
        }

    }

    public void sendMessage(String msg) {
        ChatRoomBean bean = new ChatRoomBean();
        bean.setIsuser(true);
        bean.setTxt(msg);
        bean.setMsgType(ChatAdapter.TYPE_SEND_TEXT);
        bean.setWork(work);
        // The row is shown first. The list then scrolls to the new last item, and the full adapter
        // data is saved as JSON under chatRoomKey.
        adapter.addData(bean);
        line.scrollToPositionWithOffset(adapter.getItemCount() - 1, LinearLayoutManager.INVALID_OFFSET);
        String result = GsonUtil.toJsonString(adapter.getData());
        SPUtils.getInstance().putString(result, chatRoomKey);
        // The summary list is updated only after the room list is saved.
        saveChatList(bean);

    }

    public void saveChatList(ChatRoomBean bean) {
        try {
            // If no summary list is stored yet, nothing is written, so a send adds no summary
            // entry until one exists.
            String result = SPUtils.getInstance().getString("", chatListKey);
            if (!TextUtils.isEmpty(result)) {
                List<ChatBean> dataList = GsonUtil.jsonToList(result, ChatBean.class);
                // Entries whose work has this job id are removed. A fresh entry with the sent text
                // is then put at index 0, so the most recent chat comes first.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getWork().getJobid().equals(jobid)) {
                        dataList.remove(i);
                    }
                }
                ChatBean cb = new ChatBean();
                cb.setTextContent(bean.getTxt());
                cb.setMessageType("1");
                cb.setTime(gettime());
                cb.setWork(work);
                dataList.add(0, cb);
                result = GsonUtil.toJsonString(dataList);
                SPUtils.getInstance().putString(result, chatListKey);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Calendar months are zero based, hence the +1; month index 2 becomes 3. No part is zero
     * padded, so a one-digit month or day stays one digit.
     */
    private String gettime() {
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);//获取年
        int month = cd.get(Calendar.MONTH) + 1;//获取月份，0表示1月份
        int day = cd.get(Calendar.DAY_OF_MONTH);//获取当前天数
        return year + "." + month + "." + day;
    }

    /**
     * Posts the job id, contact type, contact and the given type to the server. The switch on
     * contacttype runs only when the request succeeds.
     */
    private void copy(String type) {
        AddContactRequestApi api = new AddContactRequestApi();
        api.setJob_id(jobid);
        api.setContact_type(work.getContacttype());
        api.setContact(work.getContact());
        api.setType(type);
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<AddContactBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AddContactBean> result) {
                        try {
                            // A null contacttype makes this switch throw, and the catch ignores
                            // it. Unmatched values such as "6" do nothing.
                            switch (work.getContacttype()) {
                                case "1":
                                    // Types "1" and "3" run the same steps: copy copyphone2 to the
                                    // clipboard, then launch the installed app by its package
                                    // name, or show a toast if that package is missing.
                                    if (AppUtils.checkAppInstalled(mContext, "com.tencent.mm")) {
                                        copyData2Clipboard(work.getCopyphone2());
                                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                                    } else {
                                        ToastUtils.show("您未安装微信");
                                    }
                                    break;
                                case "2":
                                    // Type "2" does the same with a different package name.
                                    if (AppUtils.checkAppInstalled(mContext, "com.tencent.mobileqq")) {
                                        copyData2Clipboard(work.getCopyphone2());
                                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
                                    } else {
                                        ToastUtils.show("您未安装QQ");
                                    }
                                    break;
                                case "3":
                                    if (AppUtils.checkAppInstalled(mContext, "com.tencent.mm")) {
                                        copyData2Clipboard(work.getCopyphone2());
                                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                                    } else {
                                        ToastUtils.show("您未安装微信");
                                    }
                                    break;
                                case "4":
                                    // Type "4" treats copyphone2 as a web address and opens it in
                                    // WebActivity.
                                    WebActivity.start(mContext, "", work.getCopyphone2());
                                    break;
                                case "5":
                                    // Type "5" opens the dialer with copyphone2 prefilled through
                                    // a tel: URI; ACTION_DIAL needs no call permission.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + work.getCopyphone2()));
                                    startActivity(intent);
                                    break;
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }
}
