/*
 * Tests the appeal screen that the account logged in by setUp lands on. Each test starts the job
 * service once per run, clears stored preferences, and copies everything printed to System.out
 * into serviceLog. It then logs in with the texted code. The service prints each stored appeal, so
 * assertions read that printed log through appeals() rather than asking the service. One test
 * submits text; the other checks that blank text is refused and that a chosen picture's uploaded
 * address goes with the appeal.
 */
package com.norraro.fastjob.appeal;

import static com.norraro.fastjob.info.InfoActivityTest.assertShows;
import static com.norraro.fastjob.info.InfoActivityTest.choosePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountAppealActivityTest {
    /**
     * The System.out in place before setUp, which the copying stream still writes through and
     * which tearDown puts back.
     */
    private PrintStream console;
    /** What the service prints while the test runs: it logs each appeal it stores. */
    private final ByteArrayOutputStream serviceLog = new ByteArrayOutputStream();
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Starts the service and sets fastjob.domain. This must happen before loginAs, which sends
        // requests to that domain.
        AppDriver.server();
        // Clears stored values so nothing saved by an earlier test carries into this login.
        SPUtils.getInstance().clear();
        console = System.out;
        // Installed per test, so serviceLog holds only what was printed from this point on and
        // earlier tests' appeals cannot match.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                serviceLog.write(b);
            }
        }, true, "UTF-8"));
        driver = AppDriver.loginAs("13900000009");
    }

    @After
    public void tearDown() {
        // Without this, later tests would keep writing into this test's buffer through a stream
        // that wraps it.
        System.setOut(console);
    }

    private String appeals() {
        return new String(serviceLog.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void frozenUserLandsOnTheAppealScreenAndSubmits() {
        assertEquals(AccountAppealActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("13900000009", "2025-06-01 10:20:00",
                "多次发布与求职无关的广告信息，经举报核实", "2025-06-02 09:00:00")));
        driver.type("et_feedback", "我没有发过广告");
        driver.click("提交申诉");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // With no picture chosen, the appeal goes out with an empty img value. The expected text
        // stops at that value, so any fields after it do not matter.
        assertTrue(appeals().contains("Appeal from 13900000009: {\"content\":\"我没有发过广告\",\"img\":\"\""));
    }

    @Test
    public void emptyTextIsRefusedAndAnUploadedImageGoesWithTheAppeal() throws Exception {
        driver.type("et_feedback", "  ");
        driver.click("提交申诉");
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());
        // Text of only spaces counts as empty, so nothing reaches the service.
        assertFalse(appeals().contains("Appeal from"));

        driver.tap("iv_feedback");
        // The same colour goes to both helpers, tying what the image view shows to the picture
        // that was chosen.
        choosePicture(driver, Color.CYAN);
        assertShows((ImageView) driver.view("iv_feedback"), Color.CYAN);
        driver.type("et_feedback", "附截图");
        driver.click("提交申诉");
        // The stored img is an address on the service's own domain under uploads/, so the picture
        // was uploaded before the appeal was sent.
        assertTrue(appeals().contains("\"content\":\"附截图\",\"img\":\"" + System.getProperty("fastjob.domain") + "uploads/"));
    }
}
