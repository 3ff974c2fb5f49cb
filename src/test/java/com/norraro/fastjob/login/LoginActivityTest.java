/*
 * Robolectric tests of the login flow against the test server: code login storing the profile, the
 * checks that run before any request, a wrong code, the code button's countdown after a failed
 * request, one-tap login from the device's number, and the agreement links. Each test starts from
 * cleared preferences after calling Constants.dealAgreement(true). openLogin goes through the
 * splash screen, which must land on the login screen when no login is stored.
 */
package com.norraro.fastjob.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.splash.SplashActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        Constants.dealAgreement(true);
    }

    private void openLogin() {
        driver = new AppDriver().launch(SplashActivity.class);
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    @Test
    public void codeLoginStoresTheProfileAndOpensMain() {
        driver = AppDriver.loginAs("13800000001");
        assertEquals(MainActivity.class, driver.current().getClass());
        // All three values are read back from preferences, so a later launch can skip the login
        // screen.
        assertEquals("13800000001", SPUtils.getInstance().getString("", "login_phone"));
        assertEquals("林小雨", SPUtils.getInstance().getString("", "login_name"));
        assertFalse(SPUtils.getInstance().getString("", "login_token").isEmpty());
    }

    @Test
    public void checksRunInOrderAndSendNothing() {
        openLogin();
        driver.click("获取验证码");
        // Agreement is checked first, then an empty phone, then the number's format, so each click
        // shows the next message in turn.
        assertEquals("请阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        driver.tap("cb_deal");
        driver.click("获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        driver.type("et_phone", "12345678901");
        driver.click("获取验证码");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        driver.type("et_phone", "13800000002");
        driver.click("登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code button is still enabled, which shows that none of the failed checks requested a
        // code or started the countdown.
        assertTrue(driver.view("tv_getcode").isEnabled());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        openLogin();
        driver.type("et_phone", "13800000002");
        driver.tap("cb_deal");
        driver.click("获取验证码");
        // A successful request disables the button while it counts down.
        assertFalse(driver.view("tv_getcode").isEnabled());
        // lastSms reads the code the server sent to this number, and the other of the two fixed
        // values is typed, so the code is always wrong.
        String wrong = AppDriver.lastSms("13800000002").equals("000000") ? "000001" : "000000";
        driver.type("et_code", wrong);
        driver.click("登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    @Test
    public void failedCodeRequestRestartsTheCountdownFromSixty() {
        openLogin();
        driver.type("et_phone", "13800000003");
        driver.tap("cb_deal");
        String domain = System.getProperty("fastjob.domain");
        // The domain is pointed at local port 1 so this one request fails. The finally block
        // restores it, so later requests and tests reach the server again.
        System.setProperty("fastjob.domain", "http://127.0.0.1:1/");
        try {
            driver.click("获取验证码");
        } finally {
            System.setProperty("fastjob.domain", domain);
        }
        // After 1.5 s the button shows its label again, so the failure ended the countdown.
        AppDriver.sleep(1500);
        driver.pump();
        assertEquals("获取验证码", ((TextView) driver.view("tv_getcode")).getText().toString());
        driver.click("获取验证码");
        // After a second request and 1.2 s the button reads 59, one tick below sixty, so the
        // countdown started over instead of going on from before.
        AppDriver.sleep(1200);
        driver.pump();
        assertEquals("59", ((TextView) driver.view("tv_getcode")).getText().toString());
    }

    @Test
    public void oneTapLoginAsksTheServiceForTheDevicesNumber() {
        // A line number and the phone-state permission are set before launch, so one-tap login
        // succeeds straight from the splash screen.
        shadowOf((TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000004");
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        driver = new AppDriver().launch(SplashActivity.class);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("13800000004", SPUtils.getInstance().getString("", "login_phone"));
    }

    @Test
    public void oneTapLoginWithoutASimSaysSo() {
        // The permission is granted but no line number is set, so one-tap login finds no number
        // and shows the SIM toast.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openLogin();
        assertEquals("SIM卡无法检测", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinksOpenTheServicesPages() {
        openLogin();
        // The link text includes the book-title marks around the name.
        driver.click("《用户协议》");
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("用户协议"));
    }
}
