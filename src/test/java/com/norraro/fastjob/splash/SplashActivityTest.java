/*
 * Checks the splash screen's start-up paths: the first-launch agreement dialog, which on
 * acceptance registers the device and opens login; refusal, which closes the app; a stored login,
 * which goes straight to main; and a start-info reply without user info, which is shown as a data
 * error. That last test serves a fixed JSON reply from a local HttpServer and points the domain
 * property at it for the test's duration.
 */
package com.norraro.fastjob.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.Constants;
import com.norraro.fastjob.R;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    @Test
    public void firstLaunchAsksForAgreementThenRegistersDeviceAndOpensLogin() {
        AppDriver driver = new AppDriver().launch(SplashActivity.class);
        // The screen texts are joined so that a failed assertion prints the whole screen.
        String screen = String.join("\n", driver.texts());
        assertTrue(screen, screen.contains("用户协议与隐私协议"));
        assertTrue(screen, screen.contains("感谢您选择" + App.getContext().getString(R.string.app_name)));

        driver.click("同意并继续");

        assertTrue(Constants.isAgreementState());
        // Registration stores a token and a uid, distinct from the login_token kept after login.
        assertFalse(SPUtils.getInstance().getString("", "token").isEmpty());
        assertFalse(SPUtils.getInstance().getString("", "uid").isEmpty());
        assertEquals(LoginActivity.class, driver.current().getClass());
    }

    @Test
    public void startInfoWithoutUserInfoIsShownAsAnError() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/", exchange -> {
            // A success code whose data holds only a token, with no user info.
            byte[] body = "{\"code\":1,\"msg\":\"\",\"data\":{\"token\":\"t1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        service.start();
        String domain = System.getProperty("fastjob.domain");
        System.setProperty("fastjob.domain", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
        try {
            // Marking the agreement as accepted skips the dialog, so the start request runs at
            // launch.
            Constants.dealAgreement(true);
            AppDriver driver = new AppDriver().launch(SplashActivity.class);
            assertEquals(App.getContext().getString(R.string.http_data_explain_error), ShadowToast.getTextOfLatestToast());
            // After the data error, the app stays on the splash screen.
            assertEquals(SplashActivity.class, driver.current().getClass());
        } finally {
            System.setProperty("fastjob.domain", domain);
            service.stop(0);
        }
    }

    @Test
    public void refusingTheAgreementExits() {
        AppDriver driver = new AppDriver().launch(SplashActivity.class);
        driver.click("不同意");
        assertFalse(Constants.isAgreementState());
        // A null current activity means refusing closed the app.
        assertNull(driver.current());
    }

    @Test
    public void storedLoginOpensMain() {
        Constants.dealAgreement(true);
        // Any non-empty login_token is enough to skip login and open main.
        SPUtils.getInstance().putString("earlier", "login_token");
        AppDriver driver = new AppDriver().launch(SplashActivity.class);
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
