/*
 * Robolectric tests of the featured tab: a header of company cards, then a feed of cards that
 * pages with load-more and refresh, whose items open either a filtered job list or a web page.
 * setUp logs in, dismisses the prompt, switches to the tab and keeps the JobFragment found among
 * the activity's fragments, and list, feed and scrollToEnd all read from it.
 */
package com.norraro.fastjob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.job.JobClassActivity;
import com.norraro.fastjob.main.adapter.FindAdapter;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobFragmentTest {
    private AppDriver driver;
    private JobFragment fragment;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("精选");
        // If several match, the last one wins; if none match, fragment stays null and the helpers
        // below throw NullPointerException.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFragment) {
                fragment = (JobFragment) f;
            }
        }
    }

    private RecyclerView list() {
        return fragment.getBinding().recyclerview;
    }

    private FindAdapter feed() {
        return (FindAdapter) list().getAdapter();
    }

    /** Scrolls the feed to its end, as a swipe up does. */
    private void scrollToEnd() {
        // Scrolling to the last item shows the load-more footer, and the pump lets the request
        // finish.
        list().scrollToPosition(feed().getItemCount() - 1);
        driver.pump();
    }

    @Test
    public void theFeaturedTabShowsFiveCompaniesAndTheFeed() {
        List<String> texts = driver.texts();
        for (String text : new String[]{"鲜味餐饮", "优选超市", "速达物流", "启航教育", "星光会展"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The header shows five companies and leaves out the sixth.
        assertFalse(texts.contains("云听客服"));
        // Position 0 is the header, so 1 brings the first feed card into view.
        list().scrollToPosition(1);
        driver.pump();
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("餐饮兼职合集") && texts.contains("午晚高峰、日结工资"));
    }

    @Test
    public void theFeedPagesOnAndRefreshStartsOver() {
        assertEquals(10, feed().getData().size());
        scrollToEnd();
        // The second page adds two items, making 12.
        assertEquals(12, feed().getData().size());
        // The third page is empty: loading more stops
        scrollToEnd();
        assertEquals(12, feed().getData().size());
        // The empty third page leaves the count unchanged and turns load-more off.
        assertFalse(feed().getLoadMoreModule().isEnableLoadMore());

        list().scrollToPosition(0);
        // autoRefresh starts a refresh from code, and the pump lets it reload page zero, giving 10
        // items again.
        fragment.getBinding().refreshLayout.autoRefresh();
        driver.pump();
        assertEquals(10, feed().getData().size());
        assertTrue(driver.texts().contains("鲜味餐饮"));
        scrollToEnd();
        assertEquals(12, feed().getData().size());
    }

    @Test
    public void aFeedItemOpensItsJobListOrItsPage() {
        list().scrollToPosition(1);
        driver.pump();
        driver.click("餐饮兼职合集");
        assertEquals(JobClassActivity.class, driver.current().getClass());
        // The card's fxid reaches the list screen as a string extra, and the list is filtered by
        // it.
        assertEquals("1", driver.current().getIntent().getStringExtra("fxid"));
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("后厨帮工") && !texts.contains("超市理货员"));
        driver.back();

        // the header, then the seventh card
        list().scrollToPosition(7);
        // Pumping binds the card at that position so its title can be clicked.
        driver.pump();
        driver.click("求职防骗指南");
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.current().getIntent().getStringExtra("url").endsWith("/pages/fx-safety"));
    }
}
