/*
 * Checks the "我的" tab for a logged-in user: profile name, phone and avatar, the applications and
 * saved-jobs screens, the cooperation web page and logout. Setup logs in, closes the dialog that
 * offers a "取消" button, and opens the tab. The avatar check downloads the image from the URL kept
 * under login_image and compares its centre pixel with what the head view shows, which needs
 * native graphics so that bitmaps hold real pixels.
 */
package com.norraro.fastjob.main;

import static com.norraro.fastjob.info.InfoActivityTest.assertShows;
import static com.norraro.fastjob.info.InfoActivityTest.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.collect.CollectActivity;
import com.norraro.fastjob.contact.ContactActivity;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("我的");
    }

    @Test
    public void showsTheProfileAndListsTheUsersApplicationsAndSaves() throws Exception {
        assertTrue(driver.texts().containsAll(Arrays.asList("林小雨", "13800000001")));
        Bitmap served;
        // The stored login_image URL is fetched directly from the local service, so the test
        // compares against the same image the app was given.
        try (InputStream in = new URL(SPUtils.getInstance().getString("", "login_image")).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        // Only the centre pixel is compared, so scaling or cropping at the view's edges does not
        // affect the check.
        assertShows(mineTab(driver).getBinding().ivHead, served.getPixel(served.getWidth() / 2, served.getHeight() / 2));

        driver.click("我的报名");
        assertEquals(ContactActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("餐厅服务员（午晚高峰）", "超市理货员", "快递分拣员")));
        driver.back();
        driver.click("我的收藏");
        assertEquals(CollectActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("奶茶店店员", "夜班盘点员")));
        driver.click("夜班盘点员");
        assertEquals(JobActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("夜班盘点员"));
    }

    @Test
    public void businessCooperationOpensThePageTheConfigNamed() {
        driver.click("商务合作");
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("商务合作"));
        WebView page = (WebView) ((ViewGroup) driver.view("ll_content")).getChildAt(0);
        // The page address is the configured domain plus "pages/cooperation"; the WebView is the
        // first child of ll_content.
        assertEquals(System.getProperty("fastjob.domain") + "pages/cooperation", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndOpensLogin() {
        driver.click("退出登录");
        assertTrue(driver.texts().contains("确定要退出当前账号吗？"));
        driver.click("取消");
        assertEquals(MainActivity.class, driver.current().getClass());
        // Cancelling the dialog must leave the stored login token in place.
        assertFalse(SPUtils.getInstance().getString("", "login_token").isEmpty());
        driver.click("退出登录");
        driver.click("确认");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // Confirming empties the token; an empty string is the default passed to getString.
        assertEquals("", SPUtils.getInstance().getString("", "login_token"));
    }
}
