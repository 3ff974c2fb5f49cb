package com.norraro.fastjob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.norraro.fastjob.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The start command (see README): launches the app from SplashActivity against the job service at
 * -Dfastjob.domain, then plays the steps in -Dsteps, separated by "|":
 * click:TEXT, tap:ID, type:ID=TEXT, sms:ID=PHONE (types the last code the service texted to
 * PHONE, read from -Djobservice.log), allow or deny (answers the last
 * permission request), pick:TEXT (turns the wheel on screen to TEXT), swipe:ID (drags a finger
 * up across the view), enter:ID (presses the keyboard's action key in the field), rotate (the
 * screen is rebuilt from its saved state, as on turning the phone), back, wait.
 * After the launch and each step it prints the screen's activity and visible texts and saves a
 * screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver().launch(SplashActivity.class);
        show(driver, "start");
        for (String step : System.getProperty("steps", "").split("\\|")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("click:")) {
                driver.click(arg);
            } else if (step.startsWith("tap:")) {
                driver.tap(arg);
            } else if (step.startsWith("type:")) {
                driver.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("sms:")) {
                String log = new String(Files.readAllBytes(new File(System.getProperty("jobservice.log", "target/jobservice.log")).toPath()), StandardCharsets.UTF_8);
                driver.type(arg.substring(0, arg.indexOf('=')), AppDriver.lastSms(log, arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("swipe:")) {
                driver.swipe(arg);
            } else if (step.startsWith("enter:")) {
                driver.enter(arg);
            } else if (step.equals("allow") || step.equals("deny")) {
                driver.answerPermissions(step.equals("allow"));
            } else if (step.startsWith("pick:")) {
                if (!pick(driver.current().getWindow().getDecorView(), arg)) {
                    throw new AssertionError("no wheel with \"" + arg + "\" on screen: " + driver.texts());
                }
                driver.pump();
            } else if (step.equals("rotate")) {
                driver.rotate();
            } else if (step.equals("back")) {
                driver.back();
            } else {
                driver.pump();
            }
            show(driver, step);
        }
    }

    /** Turns the wheel (NumberPicker) on screen to the item labelled text, as a user scrolling it. */
    private static boolean pick(View view, String text) {
        if (view instanceof NumberPicker && ((NumberPicker) view).getDisplayedValues() != null) {
            int index = Arrays.asList(((NumberPicker) view).getDisplayedValues()).indexOf(text);
            if (index >= 0) {
                ((NumberPicker) view).setValue(index);
                return true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pick(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private void show(AppDriver driver, String step) throws Exception {
        System.out.println("== " + step);
        if (driver.current() == null) {
            System.out.println("   (no screen: the app has closed)");
            return;
        }
        System.out.println("   screen: " + driver.current().getClass().getSimpleName());
        System.out.println("   texts:  " + driver.texts());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast:  " + ShadowToast.getTextOfLatestToast());
        }
        for (android.content.Intent intent : driver.outside) {
            System.out.println("   left the app: " + intent);
        }
        driver.outside.clear();
        File file = new File("target/screens", String.format("%02d-%s.png", shot++, driver.current().getClass().getSimpleName()));
        System.out.println("   screenshot: " + driver.screenshot(file));
    }
}
