/*
 * Robolectric tests of the job list screen, which is filtered by its intent extras: reached from a
 * home category, opened for a feed item by fxid, or opened with no extras to check paging and
 * refresh. The list helpers titles, scrollToEnd and drag are shared with HomeFragmentTest, and
 * titles reads the adapter's data, so off-screen rows count too.
 */
package com.norraro.fastjob.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.main.adapter.JobItemAdapter;
import com.norraro.fastjob.utils.SPUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.norraro.fastjob.main.HomeFragmentTest.drag;
import static com.norraro.fastjob.main.HomeFragmentTest.scrollToEnd;
import static com.norraro.fastjob.main.HomeFragmentTest.titles;

@RunWith(RobolectricTestRunner.class)
public class JobClassActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    /** Opens the list as a caller would, with these extras (name, value, ...). */
    private JobClassActivity open(String... extras) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobClassActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras come in name-value pairs. An odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // No login here: a bare driver is used so the screen can be opened directly.
        driver = new AppDriver();
        RuntimeEnvironment.getApplication().startActivity(intent);
        // Pumping lets the activity start and its first page load before current() is read.
        driver.pump();
        return (JobClassActivity) driver.current();
    }

    @Test
    public void categoryFromHomeListsItsJobsAndOpensOne() {
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("日结");
        JobClassActivity screen = (JobClassActivity) driver.current();
        assertEquals("日结", screen.getBinding().tvTitle.getText().toString());
        // The expected titles are in the order the server returns them for this category.
        assertEquals(Arrays.asList("餐厅服务员（午晚高峰）", "后厨帮工", "超市理货员", "生鲜区称重员", "快递分拣员",
                "展会礼仪", "商场促销员", "活动搭建助理", "数据标注员"), titles(screen.getBinding().recyclerview));

        driver.click("快递分拣员");
        assertEquals(JobActivity.class, driver.current().getClass());
        // The detail receives the tapped job's id as a string extra.
        assertEquals("9", driver.current().getIntent().getStringExtra("jobid"));
    }

    @Test
    public void feedItemListsByFxidAndShowsItsContent() {
        JobClassActivity screen = open("fxid", "4", "title", "周末赚零花", "content", "只占用周末，不耽误上课");
        assertEquals(Arrays.asList("奶茶店店员", "周末收银员", "展会礼仪", "商场促销员"), titles(screen.getBinding().recyclerview));
        // A content extra makes the content line visible above the list.
        assertEquals(View.VISIBLE, screen.getBinding().tvContent.getVisibility());
        assertTrue(driver.texts().contains("只占用周末，不耽误上课"));
    }

    @Test
    public void pagesUntilAnEmptyPageAndRefreshStartsAtPageZero() {
        // Without fxid and title nothing is filtered: 24 jobs, 10 a page.
        JobClassActivity screen = open();
        RecyclerView list = screen.getBinding().recyclerview;
        // Pages hold 10, so 24 jobs load as 10, 20, then 24, and a fourth, empty page sets the
        // footer to End.
        assertEquals(10, titles(list).size());
        scrollToEnd(driver, list);
        assertEquals(20, titles(list).size());
        scrollToEnd(driver, list);
        scrollToEnd(driver, list);
        assertEquals(24, titles(list).size());
        assertEquals(LoadMoreStatus.End, ((JobItemAdapter) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());

        // The list is scrolled back to the top first, so the downward drag pulls the refresh
        // layout instead of scrolling the list.
        list.scrollToPosition(0);
        driver.pump();
        drag(driver, screen.getBinding().refreshView, 800);
        assertEquals(10, titles(list).size());
        assertEquals(RefreshState.None, screen.getBinding().refreshView.getState());
        scrollToEnd(driver, list);
        // Refresh restarts at page zero, so the next page again begins with the same eleventh job.
        assertEquals("仓库打包员", titles(list).get(10));
    }
}
