/*
 * Drives the logged-in main screen through its four bottom tabs, checking after each click which
 * pager page is current, which tab title turns the theme color and which fragment class the pager
 * created. It then checks that one back press only shows an exit toast and a second one closes the
 * screen. Before each test the local service is started and stored preferences are cleared, so
 * each test starts from empty storage.
 */
package com.norraro.fastjob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.R;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    @Test
    public void fourTabsEachOpenTheirPageAndBackTwiceExits() {
        AppDriver driver = AppDriver.loginAs("13800000002");
        MainActivity main = (MainActivity) driver.current();
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "精选", "消息", "我的")));

        ViewPager2 pager = main.getBinding().mainVp;
        CommonTabLayout tabs = main.getBinding().commontabLayout;
        // The click order starts one tab to the right of the initial page, so clicking pages[i]
        // should land on position (i + 1) % 4; for i = 3, "首页" wraps round to position 0 and
        // HomeFragment.
        String[] pages = {"精选", "消息", "我的", "首页"};
        Class<?>[] fragments = {JobFragment.class, MessageFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < pages.length; i++) {
            driver.click(pages[i]);
            int position = (i + 1) % 4;
            assertEquals(position, pager.getCurrentItem());
            TextView title = tabs.getChildAt(position).findViewById(R.id.tv_tab_title);
            assertEquals(ContextCompat.getColor(main, R.color.theme_color), title.getCurrentTextColor());
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
            // default equals the position, so "f0" is the home page.
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentByTag("f" + position).getClass());
        }

        driver.back();
        assertEquals("再按一次退出应用！", ShadowToast.getTextOfLatestToast());
        driver.back();
        // A null current activity means the second back press finished the main screen.
        assertNull(driver.current());
    }
}
