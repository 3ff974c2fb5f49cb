/*
 * Tests the chat screen that opens when a logged-in user applies for a job. Each test starts the
 * service, clears stored values and logs in by SMS. apply() then opens the job's page for an id
 * and taps its submit button. The tests check sending text, that history survives reopening the
 * chat, and what the contact rows do when the contact app is missing or present and when the
 * service is unreachable or reachable. They also check that long-pressing the picture asks for
 * permissions before saving it to the gallery.
 */
package com.norraro.fastjob.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        driver = AppDriver.loginAs("13800000001");
    }

    /** Opens the job's page and applies, as a user does. */
    private void apply(String jobId) {
        // The current activity starts the job screen. The pump then moves the started intent onto
        // the driver's stack.
        JobActivity.start(driver.current(), jobId);
        driver.pump();
        driver.tap("bt_submit");
        assertEquals(ChatActivity.class, driver.current().getClass());
    }

    private void send(String text) {
        driver.type("et_text_message", text);
        driver.tap("btn_send_message");
    }

    /**
     * Counts every row the adapter holds, including rows scrolled out of sight, which texts()
     * would miss.
     */
    private int rows() {
        return ((RecyclerView) driver.view("rv_chat_message_list")).getAdapter().getItemCount();
    }

    @Test
    public void applyingOpensTheChatAndSendingShowsTheText() {
        apply("1");
        assertTrue(driver.texts().containsAll(Arrays.asList("餐厅服务员（午晚高峰）", "150元/天",
                "招聘方微信：xianwei_hr01，点击复制并打开微信")));
        send("明天能面试吗");
        assertTrue(driver.texts().contains("明天能面试吗"));
        // The field shows its hint again, so it was emptied after sending.
        assertTrue(driver.texts().contains("[请输入消息]"));
    }

    @Test
    public void historyIsSeededOnceKeptAcrossLaunchesAndEmptyTextIsRefused() {
        apply("2");
        send("后厨还招人吗");
        // A second tap with the field already emptied is refused with a toast and adds no row.
        driver.tap("btn_send_message");
        assertEquals("请输入文字消息", ShadowToast.getTextOfLatestToast());
        // Three rows after one sent message; the refused send added none.
        assertEquals(3, rows());
        // Back closes the chat, and the driver resumes the job screen beneath it.
        driver.back();
        AppDriver.sleep(1000); // JobActivity takes one tap a second
        driver.tap("bt_submit");
        // A new chat screen for the same job shows the same count, so history is kept and not
        // seeded again.
        assertEquals(3, rows());
        // The contact row appears exactly once, confirming the seeded rows were not added twice.
        assertEquals(1, Collections.frequency(driver.texts(), "招聘方电话：13501010101，点击拨打"));
        assertTrue(driver.texts().contains("后厨还招人吗"));
    }

    @Test
    public void wechatContactIsCopiedAndOpenedOnlyWhenWechatIsInstalled() {
        apply("1");
        driver.click("复制加好友");
        // With the package absent, the app shows a toast and starts nothing outside itself.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.outside.isEmpty());

        // Installs the package with a launcher activity so the package manager can resolve an
        // intent to launch it.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        PackageInfo info = new PackageInfo();
        info.packageName = wechat.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = wechat.getPackageName();
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(App.getContext().getPackageManager());
        packages.installPackage(info);
        packages.addActivityIfNotPresent(wechat);
        packages.addIntentFilterForActivity(wechat, launcher);
        driver.click("获取联系方式");
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xianwei_hr01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The launch intent names a class the test cannot load, so pump() records it in outside.
        assertEquals(wechat, driver.outside.get(0).getComponent());
    }

    @Test
    public void contactRowWaitsForTheServiceThenOpensTheDialerOrThePage() throws Exception {
        apply("2");
        String domain = System.getProperty("fastjob.domain");
        // Points requests at port 1, where nothing is expected to listen, so the contact request
        // fails. The finally block puts the real domain back for later steps and tests.
        System.setProperty("fastjob.domain", "http://127.0.0.1:1/");
        try {
            driver.click("获取联系方式");
        } finally {
            System.setProperty("fastjob.domain", domain);
        }
        // The failed request leaves the app on screen and starts no dialer.
        assertTrue(driver.outside.isEmpty());
        // The same row, tapped with the service reachable, opens the dialer on the recruiter's
        // number.
        driver.click("获取联系方式");
        assertEquals(Intent.ACTION_DIAL, driver.outside.get(0).getAction());
        assertEquals("tel:13501010101", driver.outside.get(0).getDataString());

        // Two presses close the chat and then the job screen before applying to another job.
        driver.back();
        driver.back();
        apply("8");
        driver.click("获取联系方式");
        // For this job the contact row opens an in-app page under the service's domain instead of
        // the dialer.
        assertEquals(WebActivity.class, driver.current().getClass());
        assertEquals(domain + "pages/apply", driver.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void longPressOnTheQrCodeAsksForPermissionsThenSavesThePicture() throws Exception {
        apply("4");
        driver.view("iv_image").performLongClick();
        driver.pump();
        // Denying sends the user to the app's system settings page and shows no toast.
        driver.answerPermissions(false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, driver.outside.get(0).getAction());
        assertEquals(0, ShadowToast.shownToastCount());

        // applying again opens a new chat screen, which asks again
        driver.back();
        // The new chat screen has not been asked before, so the long press requests permissions
        // again.
        AppDriver.sleep(1000); // JobActivity takes one tap a second
        driver.tap("bt_submit");
        driver.view("iv_image").performLongClick();
        driver.pump();
        driver.answerPermissions(true);
        // Waits up to 20 rounds of a 200 ms sleep plus a pump for the save to report back.
        for (int i = 0; i < 20 && !"图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppDriver.sleep(200);
            driver.pump();
        }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            // The first gallery image sits under the Pictures path.
            assertTrue(cursor.moveToFirst());
            assertEquals("Pictures", cursor.getString(1));
            InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            byte[] head = new byte[4];
            in.read(head);
            in.close();
            // The saved bytes begin with the PNG signature, so a PNG was written.
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        }
    }
}
