/*
 * Shows one job's details and lets the user bookmark it or start contact, which then opens the
 * chat screen. getData posts the job id and stores the reply in detailResponse; setData then fills
 * the header, salary, tags, sign-up avatars and a list of recommended jobs. The collect button and
 * the submit button act only after a detail has loaded, since both read detailResponse. Tapping a
 * recommended job swaps jobid, scrolls to the top and reloads in the same screen instead of
 * opening a new one.
 */
package com.norraro.fastjob.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.AddContactBean;
import com.norraro.fastjob.bean.ChatWorkBean;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.JobDetailBean;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.chat.ChatActivity;
import com.norraro.fastjob.databinding.ActivityJobBinding;
import com.norraro.fastjob.job.adapter.DetailHeadAdapter;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.net.ResultException;
import com.norraro.fastjob.net.request.AddCollectRequestApi;
import com.norraro.fastjob.net.request.AddContactRequestApi;
import com.norraro.fastjob.net.request.DelCollectRequestApi;
import com.norraro.fastjob.net.request.DetailRequestApi;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import java.util.Random;

import okhttp3.Call;

public class JobActivity extends BaseActivity<ActivityJobBinding> implements View.OnClickListener {


    private JobItemAdapter itemAdapter;
    private DetailHeadAdapter detailHeadAdapter;
    /**
     * Id of the job on screen. It is read from the launch extra and replaced when a recommended
     * item is tapped, and every request here sends its current value.
     */
    private String jobid;

    /**
     * Starts this screen for one job; the id travels as the "jobid" extra that onCreate reads
     * back.
     */
    public static void start(Context context, String jobid) {
        Intent intent = new Intent(context, JobActivity.class);
        intent.putExtra("jobid", jobid);
        context.startActivity(intent);
    }

    /**
     * Last offset the app bar reported. It starts at -1 so that the first callback at offset 0
     * (fully expanded) is not skipped as unchanged.
     */
    private int oldVerticalOffset = -1;
    private int totalScrollRange;

    @Override
    public ActivityJobBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityJobBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent and pads the toolbar below it, so the app bar's
        // background can run up behind the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).navigationBarDarkIcon(true).transparentStatusBar().fitsSystemWindows(false).titleBar(getBinding().toolbar).init();
        jobid = getIntent().getStringExtra("jobid");
        getBinding().toolbarTitle.setText("岗位详情");
        // Shows the small toolbar title only while the app bar is fully collapsed. With a scroll
        // range of 300, offset 0 hides it, offset -300 shows it, and offsets in between leave it
        // as it was.
        getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                totalScrollRange = appBarLayout.getTotalScrollRange();
                // Repeated callbacks with the same offset change nothing, so they return early.
                if (oldVerticalOffset == verticalOffset) {
                    return;
                }
                if (verticalOffset == 0) {
                    getBinding().toolbarTitle.setVisibility(View.GONE);
                }
                // The nonzero check keeps the title hidden when the bar cannot scroll; otherwise
                // offset 0 would pass 0 >= 0 and show it right after hiding it.
                if (Math.abs(verticalOffset) >= totalScrollRange && totalScrollRange != 0) {
                    getBinding().toolbarTitle.setVisibility(View.VISIBLE);
                }
                oldVerticalOffset = verticalOffset;
            }
        });
        getBinding().toolbarImageRight.setOnClickListener(this);
        getBinding().llBz.setOnClickListener(this);
        getBinding().btSubmit.setOnClickListener(this);
        initRecyclerView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail every time the screen returns to the foreground, so isCollect and the
        // submit label follow the server's latest reply.
        getData();
    }

    private void initRecyclerView() {
        itemAdapter = new JobItemAdapter();
        // The empty view is inflated against the RecyclerView's parent without attaching it, and
        // the adapter shows it when the recommendation list is empty.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, (ViewGroup) getBinding().recyclerview.getParent(), false);
        ((ImageView) inflate.findViewById(R.id.iv_item_empty)).setImageResource(R.drawable.bg_empty_my_enroll);
        itemAdapter.setEmptyView(inflate);
        // The recommended jobs arrive whole inside the detail reply, so there is no paging here.
        itemAdapter.getLoadMoreModule().setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped job becomes this screen's job: later requests and onResume reloads
                // use the new id.
                JobItemBean data = (JobItemBean) adapter.getData().get(position);
                jobid = data.getId();
                // Scrolling to the top and expanding the bar makes the new job's header visible
                // before its data arrives.
                getBinding().nestedScrollView.scrollTo(0, 0);
                getBinding().appBar.setExpanded(true);
                getData();
            }
        });
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerview.setAdapter(itemAdapter);
        getBinding().recyclerview.setHasFixedSize(true);

        detailHeadAdapter = new DetailHeadAdapter();
        getBinding().rvHead.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getBinding().rvHead.setAdapter(detailHeadAdapter);
    }

    /**
     * isContact and isCollect mirror the server flags from the last detail reply. Each is also set
     * locally after a successful contact or collect request.
     */
    private boolean isContact;
    private boolean isCollect;
    private String contact_type;
    /**
     * Null until the first successful detail reply; onClick ignores the collect and submit buttons
     * until then.
     */
    private JobDetailBean detailResponse;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bz:
                // Opens WebActivity with a value read through SPUtils for "help_wdbz".
                String help_wdbz = SPUtils.getInstance().getString("", "help_wdbz");
                WebActivity.start(mContext, "我的保障", help_wdbz);
                break;
            case R.id.toolbar_image_right:
                if (detailResponse == null) {
                    return;
                }
                // fastClick() decides whether this click is acted on; when it returns false the
                // click is dropped.
                if (!fastClick()) {
                    return;
                }
                // Toggles the bookmark from the current isCollect, which only changes after the
                // server confirms the add or delete.
                if (isCollect) {
                    delCollect();
                } else {
                    addCollect();
                }
                break;
            case R.id.bt_submit:
                if (detailResponse == null) {
                    return;
                }
                if (!fastClick()) {
                    return;
                }
                addContact();
                break;
        }
    }


    @Override
    public void onStart(@NonNull Call call) {
        super.onStart(call);
        showDialog();
    }

    /**
     * Needs detailResponse with its info and info2 present; a missing part throws, and getData's
     * catch then leaves the remaining views as they were. The salary reads money plus "元/" plus
     * money_type, e.g. "5000" and "月" give "5000元/月". When money contains "面议", the unit part is
     * dropped and money_type follows directly.
     */
    private void setData() {
        //岗位标签
        // The tag gif is picked at random on each load and does not come from the job data.
        boolean isFree = new Random().nextInt() % 2 == 1;
        if (isFree) {
            Glide.with(mContext).asGif().load(R.drawable.ic_free).into(getBinding().ivHot);
        } else {
            Glide.with(mContext).asGif().load(R.drawable.ic_full).into(getBinding().ivHot);
        }
        //背景
        Glide.with(mContext).asBitmap().load(SPUtils.getInstance().getString("", "share_img")).into(getBinding().ivBg);
        //公司头像
        Glide.with(mContext).load(detailResponse.getInfo().getInfo2().getImg()).into(getBinding().ivCompany);
        //收藏
        isCollect = detailResponse.getInfo().getSc().equals("1");
        // isCollect comes from the reply's sc field being exactly "1", and the star icon follows
        // it.
        if (isCollect) {
            getBinding().toolbarImageRight.setImageResource(R.drawable.ic_colletion_sel);
        } else {
            getBinding().toolbarImageRight.setImageResource(R.drawable.ic_collection_white);
        }
        //标题
        getBinding().tvTitle.setText(detailResponse.getInfo().getTitle());
        //薪资
        getBinding().tvMoney.setText(detailResponse.getInfo().getMoney() + (detailResponse.getInfo().getMoney().indexOf("面议") == -1 ? "元/" : "") + detailResponse.getInfo().getMoney_type());
        //已报名人数
        getBinding().tvNum.setText(detailResponse.getUserbm().getCounts() + "人已报名");
        //地址
        getBinding().tvGzdz.setText(detailResponse.getInfo().getProvince());
        //性别
        String sex = detailResponse.getInfo().getSex();
        // Maps sex "1" and "2" to their own labels; any other value, including null, falls to the
        // last label.
        getBinding().tvGwyq.setText("性别：" + ("1".equals(sex) ? "女" : ("2".equals(sex) ? "不限" : "男")));

        //岗位详情
        getBinding().tvGwxq.setText(Html.fromHtml(detailResponse.getInfo().getContent()));
        //公司名称
        getBinding().tvGsmc.setText(detailResponse.getInfo().getInfo2().getGsname());
        // An hxlxfs of "1" sets isContact and switches the button text to the chat label; anything
        // else shows the sign-up label.
        isContact = detailResponse.getInfo().getHxlxfs().equals("1");
        getBinding().btSubmit.setText(detailResponse.getInfo().getHxlxfs().equals("1") ? "和他聊聊" : "立即报名");
        // Saved for addContact, which sends it and uses it to choose between the QR code and the
        // plain contact.
        contact_type = detailResponse.getInfo().getContact_type();
        detailHeadAdapter.setList(detailResponse.getUserbm().getImage());
        // Fills the horizontal avatar strip and the recommended job list from the same reply.
        itemAdapter.setList(detailResponse.getLove());
    }

    /**
     * Posts the current jobid. Success stores the reply and binds it, and errors raised while
     * binding are swallowed.
     */
    private void getData() {
        EasyHttp.post(this).api(new DetailRequestApi().setJob_id(jobid)).request(new HttpCallback<HttpData<JobDetailBean>>(JobActivity.this) {

            @Override
            public void onSucceed(HttpData<JobDetailBean> data) {
                try {
                    detailResponse = data.getData();
                    setData();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                try {
                    if (e instanceof ResultException) {
                        // A ResultException with any code but 3 shows the server's message and
                        // closes the screen. Code 3 and other exceptions only run the default
                        // failure handling.
                        if (((ResultException) e).getHttpData().getCode() != 3) {
                            ToastUtils.show(((ResultException) e).getHttpData().getMsg());
                            finish();
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Records a contact for this job, then opens ChatActivity with a ChatWorkBean assembled from
     * the loaded detail. For contact_type "6" the QR code is sent as the contact; otherwise the
     * plain contact field is sent.
     */
    private void addContact() {
        AddContactRequestApi api =new AddContactRequestApi();
        api.setJob_id(jobid);
        api.setContact_type(contact_type);
        if("6".equals(contact_type)){
            api.setContact(detailResponse.getInfo().getQrcode());
        }else{
            api.setContact(detailResponse.getInfo().getContact());
        }
        api.setType("1");
        EasyHttp.post(this).api(api).request(new HttpCallback<HttpData<AddContactBean>>(JobActivity.this) {
            @Override
            public void onSucceed(HttpData<AddContactBean> data) {
                try {
                    // The chat bean repeats the job's title, pay, location and company, so the
                    // chat screen can show them without its own request.
                    isContact = true;
                    ChatWorkBean bean = new ChatWorkBean();
                    bean.setJobid(jobid);
                    bean.setWorkname(detailResponse.getInfo().getTitle());
                    bean.setMoney(detailResponse.getInfo().getMoney());
                    bean.setMoney_type(detailResponse.getInfo().getMoney_type());
                    bean.setProvince(detailResponse.getInfo().getProvince());
                    bean.setContacttype(detailResponse.getInfo().getContact_type());
                    bean.setName(detailResponse.getInfo().getInfo2().getName());
                    bean.setCompanyname(detailResponse.getInfo().getInfo2().getGsname());
                    bean.setCompanyimage(detailResponse.getInfo().getInfo2().getImg());
                    if("6".equals(contact_type)){
                        bean.setContact(detailResponse.getInfo().getQrcode());
                    }else{
                        bean.setContact(detailResponse.getInfo().getContact());
                    }
                    // The two copy fields come from the contact reply's text and contact, not from
                    // the job detail.
                    bean.setCopyphone1(data.getData().getText());
                    bean.setCopyphone2(data.getData().getContact());
                    ChatActivity.start(mContext, jobid, bean);
                } catch (Exception e) {
                    // Any missing field in the detail or reply ends here as a toast, and the chat
                    // screen is not opened.
                    ToastUtils.show(getString(R.string.http_data_explain_error));
                }
            }
        });
    }

    /**
     * Bookmarks the job; the icon and isCollect change only on success, so a failed call leaves
     * the previous state in place.
     */
    private void addCollect() {
        EasyHttp.post(this).api(new AddCollectRequestApi().setJob_id(jobid)).request(new HttpCallback<HttpData>(JobActivity.this) {

            @Override
            public void onSucceed(HttpData data) {
                try {
                    isCollect = true;
                    getBinding().toolbarImageRight.setImageResource(R.drawable.ic_colletion_sel);
                    ToastUtils.show("收藏成功");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Removes the bookmark, mirroring addCollect: state and icon flip only after the server
     * accepts.
     */
    private void delCollect() {
        EasyHttp.post(this).api(new DelCollectRequestApi().setJob_id(jobid)).request(new HttpCallback<HttpData>(JobActivity.this) {

            @Override
            public void onSucceed(HttpData data) {
                try {
                    isCollect = false;
                    getBinding().toolbarImageRight.setImageResource(R.drawable.ic_collection_white);
                    ToastUtils.show("已取消收藏");
                } catch (Exception e) {
                }
            }
        });
    }
}
