package com.norraro.fastjob.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobGroupActivityTest {
    /** Seed companies in the service's order, each with its first job. */
    private static final String[][] COMPANIES = {{"鲜味餐饮", "餐厅服务员（午晚高峰）"}, {"优选超市", "超市理货员"},
            {"速达物流", "快递分拣员"}, {"启航教育", "小学数学家教"}, {"星光会展", "展会礼仪"}, {"云听客服", "电话客服"}};
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("精选");
    }

    /** The screen shows company i alone: its card, its jobs, and the pager on its page. */
    private void assertShowsCompany(int i) {
        // Robolectric draws no frames: finish the pager's scroll as the next frame would
        driver.view("view_pager").computeScroll();
        List<String> texts = driver.texts();
        for (int j = 0; j < COMPANIES.length; j++) {
            assertEquals(j + " in " + texts, j == i, texts.contains(COMPANIES[j][0]));
            assertEquals(j + " in " + texts, j == i, texts.contains(COMPANIES[j][1]));
        }
        assertEquals(i, ((ViewPager) driver.view("view_pager")).getCurrentItem());
    }

    @Test
    public void aCompanyFromTheFeaturedHeaderShowsItsOwnJobs() {
        driver.click("速达物流");
        assertEquals(JobGroupActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        for (String job : new String[]{"快递分拣员", "同城配送骑手", "仓库打包员", "物流客服助理"}) {
            assertTrue(job + " in " + texts, texts.contains(job));
        }
        assertShowsCompany(2);
    }

    @Test
    public void turningThePhoneKeepsTheCompanysJobs() {
        driver.click("速达物流");
        driver.rotate();
        assertEquals(JobGroupActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("同城配送骑手"));
    }

    @Test
    public void stripAndPagerStayOnTheSameCompany() {
        driver.click("优选超市");
        assertShowsCompany(1);
        // Swiping the pages moves the strip along
        ((ViewPager) driver.view("view_pager")).setCurrentItem(3);
        driver.pump();
        assertShowsCompany(3);
        // Swiping the strip moves the pages along, also to the sixth company the header leaves out
        ((RecyclerView) driver.view("coverflow")).smoothScrollToPosition(5);
        driver.pump();
        assertShowsCompany(5);
    }
}
