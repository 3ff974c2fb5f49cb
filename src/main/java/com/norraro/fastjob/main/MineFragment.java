/*
 * Profile tab that shows the avatar, name and phone number read from local storage. These are
 * filled in by `initData` and again on every `onResume`. One click handler serves all eight
 * registered views and routes each one to an activity, a web page, or a logout confirmation.
 */
package com.norraro.fastjob.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseFragment;
import com.norraro.fastjob.collect.CollectActivity;
import com.norraro.fastjob.contact.ContactActivity;
import com.norraro.fastjob.databinding.FragmentMineBinding;
import com.norraro.fastjob.info.InfoActivity;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.unsubscribe.UnsubscribeActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.SweetAlertDialog;
import com.norraro.fastjob.web.WebActivity;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater);
    }

    @Override
    protected void initPrepare() {
        getBinding().tabLayout.toolbarImageLeft.setVisibility(View.GONE);
        getBinding().tabLayout.toolbarTitle.setText("我的");
        getBinding().llWdbm.setOnClickListener(this);
        getBinding().llWdsc.setOnClickListener(this);
        getBinding().llWdxx.setOnClickListener(this);
        getBinding().llSwhz.setOnClickListener(this);
        getBinding().llYhxy.setOnClickListener(this);
        getBinding().llYsxy.setOnClickListener(this);
        getBinding().llZxzh.setOnClickListener(this);
        getBinding().btExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setData();
    }

    @Override
    public void onClick(View v) {
        // The switch is on the clicked view's id, and each case matches one of the views
        // registered in `initPrepare`.
        switch (v.getId()) {
            case R.id.ll_wdbm:
                mContext.startActivity(new Intent(mContext, ContactActivity.class));
                break;
            case R.id.ll_wdsc:
                mContext.startActivity(new Intent(mContext, CollectActivity.class));
                break;
            case R.id.ll_wdxx:
                mContext.startActivity(new Intent(mContext, InfoActivity.class));
                break;
            case R.id.ll_swhz:
                // The business-cooperation URL is read from storage at click time, so the value
                // stored most recently is the one that opens.
                String is_sh_msg = SPUtils.getInstance().getString("", "is_sh_msg");
                WebActivity.start(mContext, "商务合作", is_sh_msg);
                break;
            case R.id.ll_yhxy:
                WebActivity.start(mContext, "用户协议", Api.user_agreement);
                break;
            case R.id.ll_ysxy:
                WebActivity.start(mContext, "隐私协议", Api.private_agreement);
                break;
            case R.id.ll_zxzh:
                mContext.startActivity(new Intent(mContext, UnsubscribeActivity.class));
                break;


            case R.id.bt_exit:
                // A two-button confirmation dialog: only the positive button writes to storage and
                // opens the login screen, while the negative button only dismisses the dialog.
                new SweetAlertDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("确定要退出当前账号吗？")
                        .setPositiveButton("确认", new SweetAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                                // Runs after the dialog is dismissed and before `LoginActivity`
                                // starts. The hosting activity is not finished by this code.
                                SPUtils.getInstance().putString("", "login_token");
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        })
                        .setNegativeButton("取消", new SweetAlertDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume makes values saved while another screen was on top appear when the
        // user comes back.
        setData();
    }

    private void setData() {
        // Any exception is swallowed. Because the image load comes first, a failure there also
        // skips setting the name and phone, which keep their earlier text.
        try {
            Glide.with(this).load(SPUtils.getInstance().getString("", "login_image")).into(getBinding().ivHead);
            getBinding().tvName.setText(SPUtils.getInstance().getString("", "login_name"));
            getBinding().tvPhone.setText(SPUtils.getInstance().getString("", "login_phone"));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onInvisible() {

    }
}
