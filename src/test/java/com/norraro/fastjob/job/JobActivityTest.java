/*
 * Robolectric tests of the job detail screen. Each test logs in a fresh user against the test
 * server and usually opens one job from the home list. Helpers read the screen's state: starIcon
 * gives the resource behind the toolbar star, savedList fetches the saved jobs by opening the
 * collect screen and coming back, and signUps parses the sign-up count from its label. The tests
 * cover saving and unsaving, applying (which opens chat), a related job replacing the detail in
 * the same activity, the guarantee web page, and the error for an unknown id.
 */
package com.norraro.fastjob.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.R;
import com.norraro.fastjob.chat.ChatActivity;
import com.norraro.fastjob.collect.CollectActivity;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        // A new user each time: the server keeps saves and applications for the whole run
        driver = AppDriver.loginAs("137" + String.format("%08d", System.nanoTime() / 1000 % 100000000));
        // Dismisses the dialog shown after login, so every test starts on the home list.
        driver.click("取消");
    }

    /** Opens 后厨帮工 (job 2, 鲜味餐饮) from the home list. */
    private Activity openJob() {
        driver.click("后厨帮工");
        assertEquals(JobActivity.class, driver.current().getClass());
        return driver.current();
    }

    private int starIcon() {
        // getCreatedFromResId gives the resource id the drawable was inflated from, so the icon is
        // compared by resource rather than by pixels.
        return shadowOf(((ImageView) driver.view("toolbar_image_right")).getDrawable()).getCreatedFromResId();
    }

    /** The job titles 我的收藏 lists, read from the server through the app's own screen. */
    private List<String> savedList() {
        // Launching the collect screen makes it load from the server. Going back returns to the
        // detail, which the tests then read again.
        driver.launch(CollectActivity.class);
        List<String> texts = driver.texts();
        driver.back();
        return texts;
    }

    private int signUps() {
        for (String text : driver.texts()) {
            if (text.endsWith("人已报名")) {
                // Drops the four-character suffix. For example, "12人已报名" becomes 12. Throws when
                // no text has that suffix.
                return Integer.parseInt(text.substring(0, text.length() - 4));
            }
        }
        throw new AssertionError("no sign-up count in " + driver.texts());
    }

    @Test
    public void aJobOpensFromTheHomeList() {
        openJob();
        List<String> texts = driver.texts();
        for (String text : new String[]{"后厨帮工", "160元/天", "北京鲜味餐饮管理有限公司",
                "北京市朝阳区望京SOHO T2", "性别：男", "立即报名"}) {
            // The message lists every text on screen, so a failure shows what was shown instead.
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals(R.drawable.ic_collection_white, starIcon());
    }

    @Test
    public void savingAndUnsavingFlipTheIconAndTheSavedList() {
        openJob();
        driver.tap("toolbar_image_right");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_colletion_sel, starIcon());
        assertTrue(savedList().contains("后厨帮工"));
        // Back from 我的收藏 the detail reloads and still shows it saved
        assertEquals(R.drawable.ic_colletion_sel, starIcon());

        AppDriver.sleep(1000);
        driver.tap("toolbar_image_right");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_collection_white, starIcon());
        assertFalse(savedList().contains("后厨帮工"));
    }

    @Test
    public void applyingRecordsTheApplicationAndOpensTheChat() {
        openJob();
        // The count is read first and compared relatively, because the server keeps earlier
        // applications to this job for the whole run.
        int count = signUps();
        driver.click("立即报名");
        assertEquals(ChatActivity.class, driver.current().getClass());
        // The chat screen receives the job's id as a string extra.
        assertEquals("2", driver.current().getIntent().getStringExtra("jobid"));
        assertTrue(driver.texts().contains("后厨帮工"));
        driver.back();
        // The detail reloads on return: the server now counts this user among the sign-ups
        assertEquals(count + 1, signUps());
    }

    @Test
    public void aRelatedJobOpensInPlace() {
        Activity job = openJob();
        // Scrolls to the related jobs as a swipe does: the bar collapses, the page moves up
        ((AppBarLayout) driver.view("app_bar")).setExpanded(false, false);
        driver.pump();
        // An oversized y scrolls as far as the content allows, bringing the related jobs into
        // view.
        driver.view("nestedScrollView").scrollTo(0, 100000);
        driver.pump();
        driver.click("咖啡师学徒");
        // The same activity instance now shows the related job.
        assertSame(job, driver.current());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("咖啡师学徒") && texts.contains("5500元/月") && texts.contains("性别：不限"));
        // After the switch, the scroll view and the app bar are back at the top.
        assertEquals(0, driver.view("nestedScrollView").getScrollY());
        assertEquals(0, driver.view("app_bar").getTop());
        // Saving now acts on the job on screen
        driver.tap("toolbar_image_right");
        List<String> saved = savedList();
        assertTrue(saved.contains("咖啡师学徒"));
        assertFalse(saved.contains("后厨帮工"));
    }

    @Test
    public void myGuaranteeOpensThePageFromTheUserConfig() {
        openJob();
        driver.click("我的保障 >");
        assertEquals(WebActivity.class, driver.current().getClass());
        assertEquals("我的保障", driver.current().getIntent().getStringExtra("title"));
        assertTrue(driver.current().getIntent().getStringExtra("url").endsWith("/pages/guarantee"));
    }

    @Test
    public void aDetailErrorToastsAndCloses() {
        // Started from the main screen with an id the server lacks. After the error toast the
        // detail closes, leaving main on top.
        JobActivity.start(driver.current(), "999");
        driver.pump();
        assertEquals("岗位不存在或已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
