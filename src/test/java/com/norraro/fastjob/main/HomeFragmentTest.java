/*
 * Robolectric tests of the home tab: the classes and jobs from the config, paged lists per class
 * tab with pull-to-refresh, the one-time profile prompt, banner ads that route by their flag,
 * category shortcuts and the floating search bar. titles, scrollToEnd and drag are public so the
 * other list tests can reuse them. titles reads the adapter's data, scrollToEnd brings up the
 * load-more footer, and drag sends a synthetic touch gesture.
 */
package com.norraro.fastjob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.JobItemBean;
import com.norraro.fastjob.info.InfoActivity;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.job.JobClassActivity;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.search.SearchActivity;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String PROMPT = "完善个人信息，报名成功率更高，现在去完善吧？";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    private HomeFragment home() {
        // Looks up the home tab by the fragment tag "f0" and returns null when none has that tag.
        return (HomeFragment) ((MainActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The job list on the class tab shown. */
    private RecyclerView list() {
        ViewPager pager = home().getBinding().viewPager;
        // Asks the pager's adapter for the page at the current position to reach the fragment
        // shown and its list.
        HomeItemFragment page = (HomeItemFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getBinding().recyclerview;
    }

    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (JobItemBean job : ((JobItemAdapter) list.getAdapter()).getData()) {
            titles.add(job.getTitle());
        }
        return titles;
    }

    /** Scrolls to the list's end, where the load-more footer asks for the next page. */
    public static void scrollToEnd(AppDriver driver, RecyclerView list) {
        // Scrolling to the last item shows the load-more footer, and the pump lets the next page's
        // request finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.pump();
    }

    /** Drags a finger over the view by dy pixels (negative: up). */
    public static void drag(AppDriver driver, View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // Centred horizontally, starting 10 px from the bottom for an upward drag and 10 px from
        // the top otherwise, so the full distance fits in the view.
        float x = view.getWidth() / 2f, y = dy < 0 ? view.getHeight() - 10 : 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten MOVE events 50 ms apart, each a tenth further along. For example, dy -1200 moves 120
        // px up per step, then UP at 600 ms lands at the full distance.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        driver.pump();
    }

    @Test
    public void homeShowsTheConfigsClassesAndJobsAndLoadsMoreOnScroll() {
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("搜索职位、公司", "日结", "首页", "餐饮服务", "餐厅服务员（午晚高峰）", "150元/天")));
        // The tab strip's first child holds one view per tab, so the config's classes give seven
        // tabs.
        assertEquals(7, ((ViewGroup) home().getBinding().tabLayout.getChildAt(0)).getChildCount());
        RecyclerView list = list();
        assertEquals(10, titles(list).size());

        drag(driver, list, -1200);
        // An upward drag past the end loads page two, whose first job sits at index 10.
        assertEquals("仓库打包员", titles(list).get(10));
    }

    @Test
    public void eachClassTabListsItsClassPageByPageAndRefreshStartsOver() {
        driver = AppDriver.loginAs("13800000002");
        driver.click("取消");
        RecyclerView list = list();
        scrollToEnd(driver, list);
        scrollToEnd(driver, list);
        scrollToEnd(driver, list);
        // Three scrolls to the end load 10, 20 and 24 jobs.
        assertEquals(24, titles(list).size());

        drag(driver, home().getBinding().refreshView, 800);
        assertEquals(10, titles(list()).size());
        // The header keeps its three children after a refresh, so refreshing does not add header
        // views again.
        assertEquals(3, home().getBinding().llHeader.getChildCount());
        // The refresh layout has finished and gone back to idle.
        assertEquals(RefreshState.None, home().getBinding().refreshView.getState());

        driver.click("物流配送");
        // Clicking a class tab switches the shown list to that class's jobs only.
        assertEquals(Arrays.asList("快递分拣员", "同城配送骑手", "仓库打包员", "物流客服助理"), titles(list()));
    }

    @Test
    public void theProfilePromptOpensInfoOnlyOnce() {
        driver = AppDriver.loginAs("13800000001");
        // The prompt is left open here, since the test needs its button.
        assertTrue(driver.texts().contains(PROMPT));
        driver.click("去修改");
        assertEquals(InfoActivity.class, driver.current().getClass());

        driver.back();
        // After returning and refreshing, the prompt stays away.
        drag(driver, home().getBinding().refreshView, 800);
        assertFalse(driver.texts().contains(PROMPT));
    }

    /** Shows the ad (the looping banner keeps a page before the first) and taps it. */
    private void tapAd(Banner banner, int index) {
        // Position is index + 1 because of the extra page before the first ad, and the jump is not
        // smooth so no animation has to run.
        banner.setCurrentItem(index + 1, false);
        // Idling 50 ms lets the pager lay out the page, so its view holder exists before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(index + 1).itemView.performClick();
        driver.pump();
    }

    @Test
    public void bannerOpensTheJobOrTheWebPageAsItsFlagSays() {
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        Banner banner = home().getBinding().llHeader.findViewById(R.id.banner);
        // first ad: is_csj 0, job 1; second ad: is_csj 1, a web page
        tapAd(banner, 0);
        assertEquals(JobActivity.class, driver.current().getClass());
        // The first ad carries job 1, so the detail opens for that id.
        assertEquals("1", driver.current().getIntent().getStringExtra("jobid"));

        driver.back();
        tapAd(banner, 1);
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.current().getIntent().getStringExtra("url").endsWith("/pages/ad-safety"));
    }

    @Test
    public void categoryOpensItsListAndTheSearchBarFloatsOnceTheHeaderScrollsUp() {
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("周末兼职");
        assertEquals(JobClassActivity.class, driver.current().getClass());
        assertEquals("周末兼职", driver.current().getIntent().getStringExtra("title"));

        driver.back();
        View floating = home().getBinding().llFloatSearch;
        // Hidden while the header with its own search box is on screen.
        assertEquals(View.GONE, floating.getVisibility());
        drag(driver, list(), -300);
        // An upward drag of 300 px scrolls the header away, so the floating bar appears.
        assertEquals(View.VISIBLE, floating.getVisibility());
        driver.click("搜索职位、公司");
        assertEquals(SearchActivity.class, driver.current().getClass());

        driver.back();
        // A long downward drag brings the header back and hides the bar again.
        drag(driver, list(), 1500);
        assertEquals(View.GONE, floating.getVisibility());
    }
}
