package com.norraro.fastjob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.norraro.fastjob.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jobservice.JobServer;

/**
 * Plays the phone for tests and the start command: runs the job-service stand-in, starts the
 * activities the app asks for, lets time and requests pass, and reads or taps the screen as a user
 * would.
 */
public class AppDriver {
    private static JobServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for screens outside the app (dialer, settings, other apps). */
    public final List<Intent> outside = new ArrayList<>();

    /** What the server printed, the SMS codes it sent among it. */
    private static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();

    /** Starts the server once per run, keeping a copy of its output, and points the app at it. */
    public static JobServer server() throws IOException {
        if (server == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    serverLog.write(b);
                }
            }, true));
            server = JobServer.start(0);
            System.setProperty("fastjob.domain", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /** The last code the server texted to this phone. */
    public static String lastSms(String phone) {
        return lastSms(new String(serverLog.toByteArray(), StandardCharsets.UTF_8), phone);
    }

    static String lastSms(String log, String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        if (code == null) {
            throw new AssertionError("no SMS to " + phone + " in the service's log");
        }
        return code;
    }

    public AppDriver launch(Class<? extends Activity> activity) {
        stack.add(Robolectric.buildActivity(activity).setup());
        pump();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets about four seconds pass on the app's clock and waits for its requests to end. */
    @SuppressWarnings("unchecked")
    public void pump() {
        long until = System.currentTimeMillis() + 20000;
        for (int step = 0, quiet = 0; (step < 40 || quiet < 3) && System.currentTimeMillis() < until; step++) {
            quiet = busy() ? 0 : quiet + 1;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (busy()) {
                sleep(10);
            }
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                ComponentName component = next.getComponent();
                Class<? extends Activity> cls = null;
                try {
                    cls = component == null ? null : (Class<? extends Activity>) Class.forName(component.getClassName());
                } catch (ClassNotFoundException e) {
                    // a library's own screen
                }
                if (cls == null) {
                    if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                        outside.add(next);
                    }
                    continue;
                }
                if (!stack.isEmpty() && current().getClass() == cls && singleTop(component)) {
                    continue;
                }
                if (!stack.isEmpty() && !current().isFinishing()) {
                    stack.get(stack.size() - 1).pause();
                }
                stack.add(Robolectric.buildActivity(cls, next).setup());
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (top && !stack.isEmpty() && !current().isFinishing()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }
    }

    /** A singleTop screen already on top gets no second copy. */
    private static boolean singleTop(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean busy() {
        EasyConfig config = EasyConfig.getInstance();
        return config != null && config.getClient().dispatcher().runningCallsCount() > 0;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The roots a user sees: the top activity and the dialogs shown over it (not those of screens beneath). */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Activity owner = activityOf(dialog.getContext());
            if (dialog.isShowing() && (owner == null || owner == current())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Every text shown on screen, in drawing order; empty fields show their hint in brackets. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    /** Shown and at least partly inside its window (pager pages kept off screen are not). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the last shown view with exactly this text that reacts to taps (dialogs come last). */
    public void click(String text) {
        List<View> matches = new ArrayList<>();
        for (View root : roots()) {
            find(root, text, matches);
        }
        View target = null;
        for (View match : matches) {
            for (View view = match; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.isClickable()) {
                    target = view;
                    break;
                }
            }
        }
        if (target == null) {
            throw new AssertionError("nothing to tap labelled \"" + text + "\" on screen: " + texts());
        }
        target.performClick();
        pump();
    }

    private static void find(View view, String text, List<View> matches) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, matches);
            }
        }
    }

    /** The view with this id name (R.id.x), searched on screen and in dialogs. */
    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View found = null;
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null) {
                found = view;
            }
        }
        if (found == null) {
            throw new AssertionError("no view " + idName + " on " + current());
        }
        return found;
    }

    public void tap(String idName) {
        view(idName).performClick();
        pump();
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        pump();
    }

    /** Drags a finger up across the view, as a user scrolls a list towards its end. */
    public void swipe(String idName) {
        View view = view(idName);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, from = view.getHeight() - 10, to = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, to, 0));
        pump();
    }

    /** Presses the on-screen keyboard's action key (search, done...): it sends no key event. */
    public void enter(String idName) {
        TextView field = (TextView) view(idName);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        pump();
    }

    /** Answers the last permission request as a user would, granting it or not. */
    public void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // the system clears this when it answers; left set, the screen's next request gets an empty answer
        ReflectionHelpers.setField(current(), "mHasCurrentPermissionsRequest", false);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        pump();
    }

    /** A user who has agreed before logs in on a new device with the code texted to the phone. */
    public static AppDriver loginAs(String phone) {
        Constants.dealAgreement(true);
        AppDriver driver = new AppDriver().launch(SplashActivity.class);
        driver.type("et_phone", phone);
        driver.tap("cb_deal");
        driver.click("获取验证码");
        driver.type("et_code", lastSms(phone));
        driver.click("登录");
        return driver;
    }

    /** Turns the phone: the top screen is rebuilt from its saved state. */
    public void rotate() {
        stack.get(stack.size() - 1).recreate();
        pump();
    }

    /** Presses the Back key (the app handles it in onKeyDown). */
    public void back() {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        pump();
    }

    /** Draws the screen and its dialogs into a PNG (needs native graphics). */
    public File screenshot(File file) throws Exception {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) {
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, root == decor ? 0 : (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
