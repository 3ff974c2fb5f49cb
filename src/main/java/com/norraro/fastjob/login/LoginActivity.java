/*
 * Signs a user in either by a texted verification code or by one-tap carrier authentication
 * through UMVerifyHelper. On entry the phone-state permission is requested, and either result
 * calls initUm, which builds the token listener, configures the authorization page and asks for a
 * login token. A successful token is sent by loginUm, whose reply supplies a phone number that is
 * then passed to loginIn, the same call the code button uses. loginIn stores the returned profile
 * through SPUtils and opens MainActivity. The fields mAuthHelper, token, time and timer are shared
 * across these callbacks, and release is called after quitLoginPage to detach the helper's
 * listeners.
 */
package com.norraro.fastjob.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.App;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.bean.LoginBean;
import com.norraro.fastjob.bean.LoginUmBean;
import com.norraro.fastjob.databinding.ActivityLoginBinding;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.manager.AppManager;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.request.LoginCodeRequestApi;
import com.norraro.fastjob.net.request.LoginRequestApi;
import com.norraro.fastjob.net.request.LoginUmRequestApi;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.utils.StringUtils;
import com.norraro.fastjob.view.SweetAlertDialog;
import com.norraro.fastjob.web.WebActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs as the app's entry screen for unauthenticated users and also handles the back key for
 * leaving the whole app.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Countdown task for the code button, kept so onDestroy can cancel it.
     */
    private TimerTask task;
    /**
     * Background timer driving the code-button countdown; nulled once the countdown ends so a
     * later request creates a fresh one.
     */
    private Timer timer;
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the exit hint.
     */
    private long mExitTime;
    /**
     * Stays null until initUm runs, which is why onDestroy checks it before use.
     */
    private UMVerifyHelper mAuthHelper;
    /**
     * Set in onTokenSuccess and read by loginUm, so loginUm must only run after a successful token
     * result.
     */
    private String token;
    /**
     * Seconds left on the code button; counts down from 60 and is reset to 60 when the countdown
     * finishes.
     */
    private int time = 60;
    /**
     * Rebuilt on every initUm call and handed to the helper both at creation and through
     * setAuthListener.
     */
    private UMTokenResultListener mTokenResultListener;


    @Override
    public ActivityLoginBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityLoginBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().killAll(LoginActivity.class);
        getBinding().tabLayout.toolbarImageLeft.setVisibility(View.GONE);
        getBinding().tabLayout.toolbarTitle.setText("登录");
        // Because both permission outcomes call initUm, the one-tap page opens on entry whether or
        // not the permission is granted.
        permissionsRequest();
        getBinding().tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox is checked before the phone number, so an unchecked box
                // blocks the request even with a valid number.
                if (!getBinding().cbDeal.isChecked()) {
                    ToastUtils.show("请阅读并同意用户协议和隐私协议");
                    return;
                }
                String phone = getBinding().etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // An empty number is caught before this, so the format check from
                // StringUtils.isCellphone only sees non-empty, trimmed input.
                if (!StringUtils.isCellphone(phone)) {
                    ToastUtils.show("请输入正确手机号");
                    return;
                }
                // 获取验证码
                getCode(phone);
            }
        });
        getBinding().btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks in the same order as the code button, plus a non-empty code, before
                // a request is sent.
                if (!getBinding().cbDeal.isChecked()) {
                    ToastUtils.show("请阅读并同意用户协议和隐私协议");
                    return;
                }
                String phone = getBinding().etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!StringUtils.isCellphone(phone)) {
                    ToastUtils.show("请输入正确手机号");
                    return;
                }
                String code = getBinding().etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // The progress dialog is shown only once every field has passed, so no dialog
                // appears for a rejected form.
                showDialog();
                // 登录
                loginIn(phone, code);
            }
        });
        getBinding().ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the one-tap page, which creates a new listener and reapplies the page
                // configuration each time.
                initUm();
            }
        });
        // 用户协议
        getBinding().tvYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(LoginActivity.this, "用户协议", Api.user_agreement);
            }
        });
        // 隐私协议
        getBinding().tvYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(LoginActivity.this, "隐私协议", Api.private_agreement);
            }
        });
    }

    /**
     * 获取使用权限（电话权限）
     */
    private void permissionsRequest() {
        // 申请电话权限，无论结果如何都继续一键登录
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initUm();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user is warned, but the one-tap flow is still attempted.
                        ToastUtils.show("权限获取失败，部分功能将受影响");
                        initUm();
                    }
                });

    }

    /**
     * 一键登录
     */
    private void initUm() {
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet ret = UMTokenRet.fromJson(s);
                    // Only a result code of 600000 causes the token to be stored and sent; every
                    // other code falls through without action.
                    if ("600001".equals(ret.getCode())) {
                    }
                    if ("600000".equals(ret.getCode())) {
                        token = ret.getToken();
                        loginUm();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // The authorization page is closed first on every failure, before the code is
                // inspected, so the dialogs below appear over this activity.
                mAuthHelper.quitLoginPage();
                try {
                    UMTokenRet ret = UMTokenRet.fromJson(s);
                    if ("600015".equals(ret.getCode())) {
                        ToastUtils.show("请求超时,建议切换到其他登录方式");
                    }
                    if ("600007".equals(ret.getCode())) {
                        ToastUtils.show("SIM卡无法检测");
                    }
                    if ("700000".equals(ret.getCode())) {
                    }
                    // Both codes share one dialog; only the title depends on which code arrived.
                    if ("600008".equals(ret.getCode()) || "600012".equals(ret.getCode())) {
                        // 600008：移动网络未开启 600012：获取手机号失败
                        new SweetAlertDialog.Builder(LoginActivity.this)
                                .setTitle("600008".equals(ret.getCode()) ? "移动网络未开启" : "获取手机号失败")
                                .setMessage("一键登录功能，请确保您的终端设备已经开启了4G网络（联通、移动支持3G网络，但可能会失败）。是否跳转至设置页面进行网络设置?")
                                .setPositiveButton("去设置", new SweetAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        dialog.dismiss();
                                        // Opens the system data-roaming settings screen so the
                                        // user can enable mobile data.
                                        startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                                    }
                                })
                                .setNegativeButton("取消", new SweetAlertDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, int which) {
                                        // Declining points the user to the verification-code form
                                        // on this screen.
                                        ToastUtils.show("请用验证码登录");
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try block, so the helper's listeners are detached even if the
                // failure text could not be parsed.
                release();
            }
        };
        mAuthHelper = UMVerifyHelper.getInstance(LoginActivity.this, mTokenResultListener);
        // The SDK key is the value App returns for the UMENG_VERIFY placeholder.
        mAuthHelper.setAuthSDKInfo(App.getContext().getApplicationPlaceholders("UMENG_VERIFY"));
        // Page styling is applied before the token request so the page opens with this
        // configuration.
        configLoginTokenPort();
        mAuthHelper.setAuthListener(mTokenResultListener);
        //开始拉起授权页面
        mAuthHelper.getLoginToken(LoginActivity.this, 5000);
    }

    /**
     * 授权页面
     */
    private void configLoginTokenPort() {
        // Earlier registered page configs are cleared first, since initUm can run several times in
        // one activity.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Only 700001, the switch to code login, leads to action here: the page is closed
                // and listeners detached so the user returns to this screen's form.
                switch (code) {
                    case "700000":
                        break;
                    case "700001":
                        // 切换到验证码登录：关闭授权页
                        mAuthHelper.quitLoginPage();
                        release();
                        break;
                    case "700002":
                        break;
                }
            }
        });
        // Offsets place logo at 40, number at 140, login button at 220 and the switch-account link
        // at 280, stacked top to bottom on a portrait page.
        UMAuthUIConfig uiConfig = new UMAuthUIConfig.Builder()
                .setNavColor(Color.parseColor("#13BFA8"))
                .setNavTextColor(Color.parseColor("#ffffff"))
                .setNavTextSize(16)
                .setNavText("免密登录")
                .setNavColor(Color.parseColor("#13BFA8"))
                .setNavReturnImgPath("icon_black_close")
                .setNavReturnImgWidth(30)
                .setNavReturnImgHeight(30)
                .setWebNavReturnImgDrawable(getDrawable(R.drawable.icon_back))
                .setWebNavTextColor(Color.parseColor("#ffffff"))
                .setWebNavColor(Color.parseColor("#13BFA8"))
                .setWebNavTextSize(16)
                .setLogoImgPath(R.mipmap.logo + "")
                .setLogoHeight(60)
                .setLogoWidth(60)
                .setLogoOffsetY(40)
                .setNumFieldOffsetY(140)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(220)
                .setSwitchOffsetY(280)
                .setSwitchAccHidden(false)
                .setSwitchAccText("验证码登录")
                .setSwitchAccTextSize(13)
                .setSwitchAccTextColor(Color.parseColor("#999999"))
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#13BFA8"))
                .setSloganHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setAppPrivacyOne("《用户协议》", Api.user_agreement)
                .setAppPrivacyTwo("《隐私条款》", Api.private_agreement)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAuthPageActIn("fade_entry", "fade_entry")
                .setAuthPageActOut("fade_exit", "fade_exit")
                .setDialogHeight(500)
                .setDialogWidth(300)
                .setDialogAlpha(0.9f)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create();
        mAuthHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getCode(String phone) {
        // 倒计时期间禁止重复获取
        getBinding().tvGetcode.setEnabled(false);
        // A new Timer is made per request; the button is disabled just before, so only one
        // countdown runs at a time.
        timer = new Timer();
        task = new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so view updates are posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Starting from 60, the first tick after one second shows 59; the tick
                            // that takes time to -1 cancels the timer, restores the label,
                            // re-enables the button and resets time to 60.
                            time--;
                            getBinding().tvGetcode.setText(time + "");
                            if (time < 0) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                getBinding().tvGetcode.setText("获取验证码");
                                getBinding().tvGetcode.setEnabled(true);
                                time = 60;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // First tick after 1000 ms, then every 1000 ms until the timer is cancelled.
        timer.schedule(task, 1000, 1000);
        // The code request is sent while the countdown already runs, so the button stays disabled
        // whatever the reply.
        EasyHttp.post(this)
                .api(new LoginCodeRequestApi()
                        .setPhone(phone))
                .request(new HttpCallback<HttpData>(this) {

                    @Override
                    public void onSucceed(HttpData result) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                        // Setting time to 0 makes the next tick decrement it to -1, which ends the
                        // countdown and re-enables the button about a second after the failure.
                        time = 0;
                    }
                });
    }

    /***
     * 友盟登录
     *
     */
    private void loginUm() {
        // Sends the carrier token saved by onTokenSuccess; the server replies with the phone
        // number it resolves from that token.
        EasyHttp.post(this)
                .api(new LoginUmRequestApi()
                        .setYmtoken(token))
                .request(new HttpCallback<HttpData<LoginUmBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LoginUmBean> result) {
                        try {
                            // The authorization page is closed and listeners detached before the
                            // account login begins.
                            mAuthHelper.quitLoginPage();
                            release();
                            // 登录
                            loginIn(result.getData().getPhone(), "111111");
                        } catch (Exception e) {
                            // Any exception here, such as missing data in the reply, ends in the
                            // generic data-error message.
                            ToastUtils.show(getString(R.string.http_data_explain_error));

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        try {
                            // Wrapped so a failure while closing the page cannot escape the
                            // network callback.
                            mAuthHelper.quitLoginPage();
                            release();
                        } catch (Exception e2) {

                        }
                    }
                });
    }

    /**
     * 登录
     *
     * @param phone
     * @param code
     */
    private void loginIn(String phone, String code) {
        // Shared by both sign-in paths; the server checks the phone and code pair and returns the
        // profile and token.
        EasyHttp.post(this)
                .api(new LoginRequestApi()
                        .setPhone(phone)
                        .setCode(code))
                .request(new HttpCallback<HttpData<LoginBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LoginBean> result) {
                        try {
                            // 登录信息保存
                            SPUtils.getInstance().putString(result.getData().getInfo().getName() == null ? "" : result.getData().getInfo().getName(), "login_name");
                            SPUtils.getInstance().putString(result.getData().getInfo().getPhone() == null ? "" : result.getData().getInfo().getPhone(), "login_phone");
                            SPUtils.getInstance().putString(result.getData().getInfo().getSex() == null ? "" : result.getData().getInfo().getSex(), "login_sex");
                            SPUtils.getInstance().putString(result.getData().getInfo().getIntroduce() == null ? "" : result.getData().getInfo().getIntroduce(), "login_introduce");
                            SPUtils.getInstance().putString(result.getData().getInfo().getSchool() == null ? "" : result.getData().getInfo().getSchool(), "login_school");
                            SPUtils.getInstance().putString(result.getData().getInfo().getAge() == null ? "" : result.getData().getInfo().getAge(), "login_age");
                            SPUtils.getInstance().putString(result.getData().getInfo().getImage() == null ? "" : result.getData().getInfo().getImage(), "login_image");
                            // The session token gets the same null-to-empty handling as the
                            // profile fields.
                            SPUtils.getInstance().putString(result.getData().getToken() != null ? result.getData().getToken() : "", "login_token");
                            // 跳转到首页面
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing removes the login screen so Back from MainActivity does
                            // not return here.
                            finish();
                        } catch (Exception e) {
                            ToastUtils.show(getString(R.string.http_data_explain_error));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        try {
                            // On a failed login the one-tap page and listeners are also cleared,
                            // so a later attempt starts from a clean helper.
                            mAuthHelper.quitLoginPage();
                            release();
                        } catch (Exception e2) {

                        }
                    }
                });
    }

    /**
     * 释放资源
     */
    private void release() {
        // Detaches both listeners and clears registered page configs but keeps the helper
        // instance; initUm attaches them again on the next attempt.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task and timer stops ticks from touching the binding after the activity
        // is destroyed.
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The helper is null when initUm never ran, for example if the permission request had not
        // returned yet.
        if (mAuthHelper != null) {
            mAuthHelper.quitLoginPage();
            release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 大于2000ms则认为是误操作，使用Toast进行提示
            if (System.currentTimeMillis() - mExitTime > 2000) {
                // 并记录下本次点击“返回键”的时刻，以便下次进行判断
                ToastUtils.show("再按一次退出应用！");
                mExitTime = System.currentTimeMillis();
            } else {
                // 小于2000ms则认为是用户确实希望退出程序，关闭所有页面
                AppManager.getAppManager().killAll();
            }
            // Consuming the back key keeps the default handling from simply finishing this
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
