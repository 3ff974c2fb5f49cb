/*
 * Checks job search: typing a word and pressing Enter, results with paging, a persisted history of
 * up to 30 distinct words newest first, clearing that history after a prompt, and company chips
 * that search without entering history. Most tests launch the search screen directly with open;
 * the helpers send key and touch events to the field and read the chip texts and result titles
 * from the binding.
 */
package com.norraro.fastjob.search;

import static com.norraro.fastjob.main.HomeFragmentTest.scrollToEnd;
import static com.norraro.fastjob.main.HomeFragmentTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.utils.SPUtils;
import com.norraro.fastjob.view.ClearEditText;
import com.norraro.fastjob.view.flowLayout.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    /**
     * Launches the search screen on its own, with no login and no home screen behind it.
     */
    private SearchActivity open() {
        driver = new AppDriver().launch(SearchActivity.class);
        return screen();
    }

    private SearchActivity screen() {
        return (SearchActivity) driver.current();
    }

    /** Types the word and presses the keyboard's search key (which reaches the field as Enter). */
    private void search(String word) {
        driver.type("et_search", word);
        View field = driver.view("et_search");
        // A press is sent as a down event and then an up event, which is what the field's key
        // handling receives from the keyboard's search action.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        driver.pump();
    }

    /** Taps the search field, then the clear icon at its end. */
    private void clearInput() {
        ClearEditText field = screen().getBinding().etSearch;
        // The first tap, in the middle, focuses the field; the second lands two pixels inside the
        // right padding, where the clear icon sits.
        tap(field, field.getWidth() / 2f);
        tap(field, field.getWidth() - field.getPaddingRight() - 2);
        driver.pump();
    }

    private static void tap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the up
        // event comes 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> chips(FlowLayout chips) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Each chip is expected to be a TextView; any other child type would fail the cast.
            texts.add(((TextView) chips.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private List<String> history() {
        return chips(screen().getBinding().lvKeywordData);
    }

    private List<String> results() {
        return titles(screen().getBinding().recyclerview);
    }

    @Test
    public void searchFromHomeFindsJobsByTitleWordAndRemembersTheWord() {
        driver = AppDriver.loginAs("13800000001");
        driver.click("取消");
        driver.click("搜索职位、公司");
        search("分拣");
        assertEquals(Collections.singletonList("快递分拣员"), results());
        assertTrue(driver.texts().contains("180元/天"));
        // While results are shown, the history block is hidden.
        assertEquals(View.GONE, screen().getBinding().llSearchHistory.getVisibility());

        driver.back();
        driver.click("搜索职位、公司");
        // Reopening search from home shows the earlier word as a history chip.
        assertTrue(driver.texts().toString(), driver.texts().contains("分拣"));
    }

    @Test
    public void theOnScreenKeyboardsSearchKeySearches() {
        open();
        driver.type("et_search", "分拣");
        // driver.enter goes through the keyboard's action path rather than raw key events.
        driver.enter("et_search");
        assertEquals(Collections.singletonList("快递分拣员"), results());
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        open();
        // A keyword of only spaces is refused with a toast and is not added to history.
        search("   ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), history());
        assertEquals(View.VISIBLE, screen().getBinding().llSearchHistory.getVisibility());
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsAndATapSearchesAgain() {
        open();
        search("店员");
        search("家教");
        search("店员");
        assertEquals(Arrays.asList("奶茶店店员"), results());
        clearInput();
        assertEquals(Collections.emptyList(), results());
        // Searching 店员, 家教, 店员 leaves one 店员, moved to the front: [店员, 家教].
        assertEquals(Arrays.asList("店员", "家教"), history());

        driver.click("家教");
        assertEquals(Arrays.asList("小学数学家教"), results());
        driver.back();
        open();
        // Tapping the 家教 chip searches again and moves it to the front, and the order survives
        // reopening the screen.
        assertEquals(Arrays.asList("家教", "店员"), history());
    }

    @Test
    public void historyKeepsTheNewest30() {
        List<String> earlier = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            earlier.add("词" + i);
        }
        // Preloads 30 words under JobKeywords as a JSON array, the full capacity.
        SPUtils.getInstance().putString(new Gson().toJson(earlier), "JobKeywords");
        open();
        assertEquals(earlier, history());
        search("理货");
        assertEquals(30, history().size());
        assertEquals("理货", history().get(0));
        // The new word goes to the front and the oldest, 词29, is dropped, so 词28 becomes last.
        assertEquals("词28", history().get(29));
    }

    @Test
    public void clearingHistoryAsksFirst() {
        open();
        search("店员");
        clearInput();
        driver.tap("iv_delete_history");
        assertTrue(driver.texts().contains("你确定要删除历史搜索记录吗？"));
        driver.click("取消");
        assertEquals(Arrays.asList("店员"), history());

        driver.tap("iv_delete_history");
        driver.click("确定");
        assertEquals(Collections.emptyList(), history());
        driver.back();
        open();
        assertEquals(Collections.emptyList(), history());
    }

    @Test
    public void companyChipsSearchByClassAndStayOutOfHistory() {
        open();
        assertEquals(Arrays.asList("鲜味餐饮", "优选超市", "速达物流", "启航教育", "星光会展", "云听客服"),
                chips(screen().getBinding().rmKeywordData));
        driver.click("启航教育");
        assertEquals(Arrays.asList("小学数学家教", "初中英语辅导", "晚托班助教", "课程顾问"), results());
        assertTrue(driver.texts().containsAll(Arrays.asList("80元/小时", "面议/月")));
        // A chip search lists that company's jobs but leaves history empty.
        assertEquals(Collections.emptyList(), history());
    }

    @Test
    public void resultsLoadTheNextPageOnScroll() {
        open();
        search("员");
        assertEquals(10, results().size());
        scrollToEnd(driver, screen().getBinding().recyclerview);
        // The first page holds 10 results; scrolling to the end loads the next page, whose first
        // two titles are checked.
        assertEquals(Arrays.asList("售后回访专员", "数据标注员"), results().subList(10, 12));
    }
}
