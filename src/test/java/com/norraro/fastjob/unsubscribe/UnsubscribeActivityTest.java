/*
 * Checks account cancellation: a ticked agreement box and a confirmation lead to login with the
 * stored login token emptied. Reading the agreement does not tick the box; confirming without the
 * box only shows a toast, and cancelling the confirmation leaves the screen and the token as they
 * were.
 */
package com.norraro.fastjob.unsubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnsubscribeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    @Test
    public void confirmedCancellationClearsTheLoginAndOpensLogin() {
        AppDriver driver = AppDriver.loginAs("13600000403");
        driver.click("取消");
        driver.click("我的");
        driver.click("注销账号");
        assertEquals(UnsubscribeActivity.class, driver.current().getClass());
        // The box must be ticked before 确认注销 opens the confirmation dialog.
        driver.tap("cb_check");
        driver.click("确认注销");
        // The dialog's 确认 performs the cancellation.
        driver.click("确认");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertEquals("", SPUtils.getInstance().getString("", "login_token"));
    }

    @Test
    public void agreementOnlyInformsTheBoxIsRequiredAndCancelKeepsTheLogin() {
        // A made-up token placed directly, since no request in this test needs a real login.
        SPUtils.getInstance().putString("t0k3n", "login_token");
        AppDriver driver = new AppDriver().launch(UnsubscribeActivity.class);
        driver.click("《注销协议》");
        assertTrue(driver.texts().contains("注销协议"));
        driver.click("确定");
        // Closing the agreement dialog hides its title and leaves the box unticked.
        assertFalse(driver.texts().contains("注销协议"));
        assertFalse(((CheckBox) driver.view("cb_check")).isChecked());

        driver.click("确认注销");
        assertEquals("请先勾选同意注销协议", ShadowToast.getTextOfLatestToast());
        // Without the box, no confirmation dialog appears.
        assertFalse(driver.texts().contains("您确定要注销此账号吗？"));
        driver.tap("cb_check");
        driver.click("确认注销");
        assertTrue(driver.texts().contains("您确定要注销此账号吗？"));
        driver.click("取消");
        assertEquals(UnsubscribeActivity.class, driver.current().getClass());
        // Cancelling the dialog keeps the stored token unchanged.
        assertEquals("t0k3n", SPUtils.getInstance().getString("", "login_token"));
    }
}
