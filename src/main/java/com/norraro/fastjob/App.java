/*
 * Application entry point that sets up process-wide services once, before any screen runs.
 * onCreate first sets up the screen tracker and toast styling, then the OAID lookup, the HTTP
 * client with request signing, and the analytics and one-tap login SDKs. The OAID and SDK steps
 * each check the stored privacy-agreement flag and do only minimal work until it is true. The
 * instance is kept in a static field as soon as the base context is attached, so the static
 * helpers and the manifest meta-data readers work from the first init step on. It also listens on
 * EventBus so a frozen-account event opens the appeal screen from anywhere.
 */
package com.norraro.fastjob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.hjq.toast.ToastUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.norraro.fastjob.appeal.AccountAppealActivity;
import com.norraro.fastjob.event.AccountAppealEvent;
import com.norraro.fastjob.manager.AppManager;
import com.norraro.fastjob.net.RequestHandler;
import com.norraro.fastjob.net.RequestServer;
import com.norraro.fastjob.utils.AppUtils;
import com.norraro.fastjob.utils.LogUtil;
import com.norraro.fastjob.utils.ToastStyle;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public class App extends Application {
    /**
     * Set in attachBaseContext, which runs before onCreate, so getContext() is already non-null
     * while onCreate initialises the network and SDKs.
     */
    private static App mContext;
    /**
     * Stays empty until the OAID callback arrives, and stays empty for good if the agreement flag
     * was false at startup.
     */
    private static String umoaid = "";
    /**
     * Lazily filled by getChannelName and cached for the life of the process.
     */
    private static String channelName;

    public static App getContext() {
        return mContext;
    }

    protected final String TAG = getClass().getSimpleName();

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must happen here rather than in onCreate, because getChannelName and the Constants
        // helpers reach the app through getContext() during the init steps.
        mContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化界面管理器
        AppManager.getAppManager().init(this);
        ToastUtils.init(this, new ToastStyle());


        // Both initOaid and initUmeng check the agreement flag, so before the user agrees only the
        // pre-init step runs.
        initOaid();
        initNet();
        initUmeng();
        // Registering the application object is what makes the onAccountAppealEvent subscriber
        // receive posts.
        EventBus.getDefault().register(this);

        // Keeps AppManager's list of activities in step with the screens that exist: each one is
        // added on create and removed on destroy, and the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * RequestHandler posts this when the job service reports the account frozen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountAppealEvent(AccountAppealEvent event) {
        // NEW_TASK is needed because this starts an activity from the Application context rather
        // than from an Activity.
        startActivity(new Intent(this, AccountAppealActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void initOaid() {
        if (!Constants.isAgreementState()) {
            return;
        }

        // The result comes back asynchronously, so getOaid() can still return an empty string for
        // a while after this call.
        UMConfigure.getOaid(mContext, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                LogUtil.e("=================oaid:" + oaid);
                umoaid = oaid;
            }
        });

    }

    /**
     * The interceptor runs for every request but adds the signature headers only when the request
     * host equals Constants.getDomain(); requests to any other host go out unchanged.
     */
    private void initNet() {
        // 设置网络请求框架
        EasyConfig.with(new OkHttpClient.Builder().build())
                // 是否打印日志
                .setLogEnabled(BuildConfig.DEBUG)
                // 设置服务器配置
                .setServer(new RequestServer())
                // 设置请求处理策略
                .setHandler(new RequestHandler(this))
                // 设置请求重试次数
                .setRetryCount(3)
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers) {
                        // Signing copies the request params into a map and adds nonce and
                        // timestamp to it. The signature is computed over that map, and the same
                        // nonce and timestamp are sent as headers, so the receiver can rebuild the
                        // map from the params plus those headers. If any step throws, the
                        // exception is swallowed and the request is still sent, carrying whatever
                        // headers were already put.
                        if (Constants.getDomain().equals(httpRequest.getRequestHost().getHost())) {
                            try {
                                String random = AppUtils.getRandom(6);
                                String systemTime = AppUtils.getSystemTime();
                                HashMap<String, Object> map = new HashMap<>();
                                map.putAll(params.getParams());
                                map.put("nonce", random);
                                map.put("timestamp", systemTime);
                                headers.put("nonce", random);
                                headers.put("timestamp", systemTime);
                                headers.put("signature", AppUtils.getSign(map));
                            } catch (Exception e) {

                            }

                        }
                    }
                })
                .into();
    }

    public void initUmeng() {
        // Until the user accepts the agreement, only the SDK pre-init runs, with the app key and
        // channel. The full init, page tracking and verify setup run only on a later call made
        // when the flag is true.
        if (!Constants.isAgreementState()) {
            //初始化预加载SDK，初始化统计SDK
            UMConfigure.preInit(this,
                    getApplicationPlaceholders("UMENG_KEY"),
                    getChannelName());

            return;
        }
        //参数1：context、参数2：友盟AppKey、参数3：Channel、参数4：友盟推送DeviceType、 参数5：友盟推送密钥
        UMConfigure.init(this,
                getApplicationPlaceholders("UMENG_KEY"),
                getChannelName(),
                UMConfigure.DEVICE_TYPE_PHONE, "");

        //关闭日志输出
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        //设置统计页面统计方式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 获取一键验证实例
        UMVerifyHelper umVerifyHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            public void onTokenSuccess(final String s) {

            }

            @Override
            public void onTokenFailed(final String s) {
            }
        });
        // 设置密钥
        umVerifyHelper.setAuthSDKInfo(getApplicationPlaceholders("UMENG_VERIFY"));
        // 检查当前网络环境是否支持
        umVerifyHelper.checkEnvAvailable(2);
    }

    public String getChannelName() {
        if (channelName == null) {
            // The int APP_CHANNEL meta-data, turned into a string, is passed as the fallback
            // argument of the channel reader.
            channelName = WalleChannelReader.getChannel(getContext(), getApplicationPlaceholdersInt("APP_CHANNEL"));
        }
        return channelName;
    }

    public static String getOaid() {
        return umoaid;
    }

    /**
     * 获取占位符key
     */
    public String getApplicationPlaceholders(String key) {
        // Returns "" when the package has no meta-data bundle or the lookup fails.
        // Bundle.getString gives null when the key is missing or not a string, so callers can also
        // receive null.
        PackageManager packageManager = getPackageManager();
        String value = "";
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    value = bundle.getString(key);
                } else {
                    return "";
                }
            } else {
                return "";
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取占位符key
     */
    public String getApplicationPlaceholdersInt(String key) {
        // Same lookup as getApplicationPlaceholders, but reads the key as an int and appends "",
        // so meta-data 1001 gives "1001" and a missing key gives "0", because Bundle.getInt
        // defaults to 0. Every call is also written to the error log.
        PackageManager packageManager = getPackageManager();
        String value = "";
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    value = bundle.getInt(key) + "";
                } else {
                    return "";
                }
            } else {
                return "";
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("key=", key + "       value=" + value);
        return value;
    }
}
