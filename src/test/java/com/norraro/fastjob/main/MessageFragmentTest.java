/*
 * Checks the message tab's chat list and the screens it opens, for a user logged in before each
 * test. The chat helper applies to a job from its page, optionally writes a text in the chat that
 * opens, and backs out twice to the main screen. The shown helper filters the screen's texts to a
 * given set while keeping screen order, so tests can assert both which chat previews appear and in
 * what order.
 */
package com.norraro.fastjob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.chat.ChatActivity;
import com.norraro.fastjob.job.JobActivity;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.sysmsg.SystemMsgActivity;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * The last text a chat row shows when the chat was opened but nothing was written in it.
     */
    private static final String GREETING = "您好，您要面试什么职位？";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
        driver = AppDriver.loginAs("13800000001");
    }

    /** Applies to the job from its page, writes text in the chat (none when null) and goes back to Main. */
    private void chat(String jobId, String text) {
        JobActivity.start(driver.current(), jobId);
        // Lets the job page finish loading before its submit button is tapped.
        driver.pump();
        driver.tap("bt_submit");
        if (text != null) {
            write(text);
        }
        // Two back presses are needed: one leaves the chat, the next leaves the job page.
        driver.back();
        driver.back();
    }

    private void write(String text) {
        driver.type("et_text_message", text);
        driver.tap("btn_send_message");
    }

    /** Which of these texts the screen shows, in its order. */
    private List<String> shown(String... texts) {
        List<String> shown = driver.texts();
        // retainAll keeps the screen's order and any repeats, and drops every other text.
        shown.retainAll(Arrays.asList(texts));
        return shown;
    }

    @Test
    public void writtenChatsShowWithTheirLastTextAndOpenWithTheirHistory() {
        chat("1", "明天能面试吗");
        driver.click("消息");
        assertTrue(driver.texts().contains("餐厅服务员（午晚高峰）"));
        driver.click("明天能面试吗");
        assertEquals(ChatActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("明天能面试吗"));
    }

    @Test
    public void firstOpenAddsAGreetingAndTheLastWrittenChatComesFirst() {
        chat("1", null);
        chat("2", "后厨还招人吗");
        driver.click("消息");
        // Job 2 was written to last, so its text comes first; job 1's chat has only the greeting,
        // so "明天能面试吗" is absent.
        assertEquals(Arrays.asList("后厨还招人吗", GREETING), shown("明天能面试吗", "后厨还招人吗", GREETING));

        driver.click(GREETING);
        write("明天能面试吗");
        driver.back();
        // Writing in job 1's chat moves it above job 2, and its preview replaces the greeting.
        assertEquals(Arrays.asList("明天能面试吗", "后厨还招人吗"), shown("明天能面试吗", "后厨还招人吗", GREETING));
    }

    @Test
    public void anotherLoginSeesOnlyItsOwnChats() {
        chat("1", "明天能面试吗");
        driver.click("我的");
        driver.click("退出登录");
        driver.click("确认");
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.type("et_phone", "13800000002");
        driver.tap("cb_deal");
        driver.click("获取验证码");
        driver.type("et_code", AppDriver.lastSms("13800000002"));
        driver.click("登录");
        driver.click("消息");
        // After logging in with the other number, the first account's chat text must not appear.
        assertFalse(driver.texts().contains("明天能面试吗"));
    }

    @Test
    public void systemMessagesRowOpensTheNoticeScreen() {
        driver.click("消息");
        driver.tap("ll_sys_msg");
        assertEquals(SystemMsgActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("系统通知"));
    }
}
