/*
 * Robolectric tests that drive the profile screen end to end against the test server: a logged-in
 * user reaches it from the mine tab, fills the fields, sets age and sex on wheel pickers and the
 * avatar through the picture selector, then submits. The static helpers are public or
 * package-visible so other tests can reuse them. pick turns whichever NumberPicker is in the
 * current window and confirms it. choosePicture hands a one-colour PNG to the selector's result
 * listener. assertShows pumps the main looper until an ImageView's centre pixel is close to a
 * colour.
 */
package com.norraro.fastjob.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.main.MainActivity;
import com.norraro.fastjob.main.MineFragment;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is prepared first, then the shared preferences are wiped, so login state and
        // profile fields stored by an earlier test cannot leak into this one.
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    private static AppDriver openInfo(String phone) {
        AppDriver driver = AppDriver.loginAs(phone);
        // Dismisses the dialog shown right after login before going to the mine tab; the final
        // assertion fails at once if any click led somewhere else.
        driver.click("取消");
        driver.click("我的");
        driver.click("我的信息");
        assertEquals(InfoActivity.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void editedProfileIsSavedOnTheServerAndShownOnTheMineTab() throws Exception {
        AppDriver driver = openInfo("13600000401");
        driver.type("et_name", "周明");
        driver.tap("tv_age");
        // Tapping the age field opens a wheel picker, and pick turns it to "30" and confirms.
        pick(driver, "30");
        driver.type("et_school", "北京大学");
        driver.type("et_desc", "会开车");
        driver.tap("iv_head");
        choosePicture(driver, Color.MAGENTA);
        // The chosen picture must appear on this screen before submitting, not only after the
        // server round trip.
        assertShows((ImageView) driver.view("iv_head"), Color.MAGENTA);

        driver.click("提交");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("周明"));
        assertShows(mineTab(driver).getBinding().ivHead, Color.MAGENTA);
        // The stored avatar must be a path under uploads on the server named by the fastjob.domain
        // property, so the file was uploaded rather than kept as a local path.
        String avatar = SPUtils.getInstance().getString("", "login_image");
        assertTrue(avatar.startsWith(System.getProperty("fastjob.domain") + "uploads/"));

        // A new login reads the profile back from the server.
        SPUtils.getInstance().clear();
        // Preferences were cleared just above, so the name, age and avatar read back here can only
        // come from the server's copy of the profile.
        AppDriver.loginAs("13600000401");
        assertEquals("周明", SPUtils.getInstance().getString("", "login_name"));
        assertEquals("30", SPUtils.getInstance().getString("", "login_age"));
        assertEquals(avatar, SPUtils.getInstance().getString("", "login_image"));
    }

    @Test
    public void checksRunInOrderWithTheirHintsAndPickersFillSexAndAge() {
        AppDriver driver = openInfo("13600000402");
        // Sex already shows a value before any pick, so the checks below never ask for it.
        assertEquals("女", ((TextView) driver.view("tv_sex")).getText().toString());
        // A name of spaces only is rejected like an empty one.
        driver.type("et_name", "  ");
        driver.click("提交");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        driver.type("et_name", "周明");
        driver.click("提交");
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());
        driver.tap("tv_age");
        pick(driver, "60");
        driver.click("提交");
        assertEquals("请输入学校", ShadowToast.getTextOfLatestToast());
        driver.type("et_school", "北京大学");
        driver.click("提交");
        assertEquals("请输入个人简介", ShadowToast.getTextOfLatestToast());
        // Each failed check only shows a toast and keeps the screen open.
        assertEquals(InfoActivity.class, driver.current().getClass());

        driver.tap("tv_sex");
        pick(driver, "男");
        driver.tap("tv_age");
        // Cancelling the age picker leaves the age that was picked earlier.
        driver.click("取消");
        assertEquals("男", ((TextView) driver.view("tv_sex")).getText().toString());
        assertEquals("60", ((TextView) driver.view("tv_age")).getText().toString());
    }

    public static MineFragment mineTab(AppDriver driver) {
        // Returns the first MineFragment the current activity holds and throws AssertionError when
        // there is none, so the test fails with a clear message.
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Turns the shown picker's wheel to the label and confirms, as a user would. */
    static void pick(AppDriver driver, String label) {
        NumberPicker wheel = find(driver.current().getWindow().getDecorView(), NumberPicker.class);
        // The label must be one of the wheel's displayed values. Its index in that array is passed
        // to setValue, which is right only when the wheel's values start at 0.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
        driver.click("确定");
    }

    /**
     * Depth-first, parent before children: returns the first view of the type, or null when the
     * tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * PictureSelector's gallery is open but the Robolectric phone has no photos: a picture of one
     * colour is handed to the screen's result listener as the library does after a choice, and
     * the library's screen closes.
     */
    public static void choosePicture(AppDriver driver, int color) throws Exception {
        // Precondition: the selector's screen must be on top, opened by the tap that comes before
        // this call.
        assertEquals(PictureSelectorSupporterActivity.class, driver.current().getClass());
        File file = new File(App.getContext().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel of the file keeps the exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Calls the listener held in the selector's shared config, so the screen gets the file
        // through the same path a real choice takes.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Arrays.asList(media)));
        // Closing the selector and pumping brings the calling screen back to the foreground to
        // handle the result.
        driver.current().finish();
        driver.pump();
    }

    /** Waits for Glide, then checks the middle of the shown picture (give or take scaling). */
    public static void assertShows(ImageView view, int color) {
        // Stays 0 if the drawable never becomes a bitmap, so the failure message then shows 0 as
        // the colour seen.
        int shown = 0;
        // Up to 100 rounds of idling the main looper and sleeping 50 ms each, about five seconds,
        // for Glide to decode and set the picture.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                // The sum of per-channel differences must be under 8, and alpha is ignored. For
                // example, a centre pixel of (250, 0, 255) against magenta (255, 0, 255) differs
                // by 5 and passes.
                if (Math.abs(Color.red(shown) - Color.red(color)) + Math.abs(Color.green(shown) - Color.green(color))
                        + Math.abs(Color.blue(shown) - Color.blue(color)) < 8) {
                    return;
                }
            }
            AppDriver.sleep(50);
        }
        // Reached only when no round matched, so this always fails, printing both colours in hex.
        assertEquals(Integer.toHexString(color), Integer.toHexString(shown));
    }
}
