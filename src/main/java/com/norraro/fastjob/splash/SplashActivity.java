/*
 * Runs the launch screen: it asks for consent to the user and privacy agreements if none is
 * recorded, then waits three seconds and posts a start-info request. A successful reply is saved
 * through SPUtils, and the user is then sent to the login screen or the main screen depending on a
 * stored "login_token" value. Consent, the delayed request and navigation always run in that
 * order. Back presses are handled by a two-press exit check that shares the mExitTime timestamp.
 */
package com.norraro.fastjob.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.norraro.fastjob.App;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.R;
import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.bean.GetTokenBean;
import com.norraro.fastjob.bean.HttpData;
import com.norraro.fastjob.databinding.ActivitySplashBinding;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.manager.AppManager;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.net.request.StartInfoRequestApi;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.SweetAlertDialog;


public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always falls outside the 2000 ms window.
     */
    private long mExitTime;

    @Override
    public ActivitySplashBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySplashBinding.inflate(layoutInflater);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without recorded consent, nothing else happens until the user answers the dialog.
        // Declining exits through AppManager, and getData is never reached.
        if (!Constants.isAgreementState()) {
            String msgContent = getMsg();

            new SweetAlertDialog.Builder(this)
                    .setTitle("用户协议与隐私协议")
                    .setMessage(msgContent)
                    .setPositiveButton("同意并继续", new SweetAlertDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            dialog.dismiss();
                            // Consent is recorded first, before initOaid, initUmeng and the
                            // start-info request run. Only this branch makes those two init calls.
                            Constants.dealAgreement(true);

                            App.getContext().initOaid();
                            App.getContext().initUmeng();

                            getData();

                        }
                    })
                    .setNegativeButton("不同意", new SweetAlertDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            AppManager.getAppManager().appExit();
                        }
                    }).show();
        } else {

            // With consent already recorded, the request starts at once, and initOaid and
            // initUmeng are not called from this class.
            getData();
        }


    }


    /**
     * Builds HTML-style text with <br> breaks and two <a> links whose targets are the Api
     * agreement URLs, for the dialog to render. The app name comes from resources.
     */
    private String getMsg() {
        String msg = "感谢您选择" + getResources().getString(R.string.app_name) + "!<br>我们非常重视您的个人信息和隐私保护。";
        msg += "<br>" + "为了更好地保障您的个人权益,在您使用我们的产品前,请务必审慎阅读<a href=\"" + Api.user_agreement + "\">《用户协议》</a>与<a href=\"" + Api.private_agreement + "\">《隐私协议》</a>内的所有条款";
        msg += "您点击同意并继续的行为即表示您已阅读完毕并同意以上协议的全部内容。";
        msg += "<br>" + "如您同意以上协议内容,请点击同意并继续,开始我们的产品和服务!";
        return msg;

    }

    private void getData() {
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread when called from onCreate or a dialog click. The request therefore starts 3000 ms
        // later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EasyHttp.post(SplashActivity.this).api(new StartInfoRequestApi())
                        .request(new HttpCallback<HttpData<GetTokenBean>>(SplashActivity.this) {

                            @Override
                            public void onSucceed(HttpData<GetTokenBean> data) {
                                // A missing data object or user info throws inside this block, and
                                // so can an exception from toMain. Either case shows the
                                // parse-error toast and leaves the user on the splash screen.
                                try {
                                    SPUtils.getInstance().putString(data.getData().getToken(), "token");
                                    // The numeric id is turned into a string by concatenating it
                                    // with "" before it is stored.
                                    SPUtils.getInstance().putString(data.getData().getUserInfos().getId() + "", "uid");
                                    toMain();
                                } catch (Exception e) {
                                    ToastUtils.show(getString(R.string.http_data_explain_error));
                                }
                            }
                        });
            }
        }, 3000);
    }


    //跳转页面
    private void toMain() {
        // TextUtils.isEmpty is true for null or "", so an absent or cleared "login_token" entry
        // leads to LoginActivity.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("", "login_token"))) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the splash screen from the back stack, so Back on the next screen does
        // not return here.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: a press at t=10000 with mExitTime 0 gives 10000 > 2000, so the hint shows
            // and mExitTime becomes 10000. A second press at t=11500 gives 1500, which reaches the
            // killAll branch.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出应用！");
                mExitTime = System.currentTimeMillis();
            } else {

                AppManager.getAppManager().killAll();

            }
            // Returning true consumes every Back press, so the default handling never finishes
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
