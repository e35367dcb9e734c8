package com.dalrilio.honghuahui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app under Robolectric against a fresh API server replacement, reached through the JVM
 * proxy setting as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String API = "http://www.api-server.example/interface/hhh/";
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        // The JVM trusts the server's self-signed certificate for www.api-server.example.
        System.setProperty("javax.net.ssl.trustStore", ApiServer.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", ApiServer.PASSWORD);
        // The sign-in stand-in and the push list live in statics that outlast one test.
        AlibcLogin.getInstance().logout(null, NO_CALLBACK);
        WlApplication.testInfoList.clear();
    }

    @After
    public void stopServer() {
        try {
            // Runs what the test left posted: ButterKnife re-enables clicks (a static flag shared by
            // all tests) only in a posted task, which the next test's fresh looper would drop.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
    }

    private static final AlibcLoginCallback NO_CALLBACK = new AlibcLoginCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(int code, String msg) {
        }
    };

    /** Signs in through the stand-in and stores the session keys as the Me page does. */
    protected static void signIn() {
        AlibcLogin login = AlibcLogin.getInstance();
        login.showLogin(null, NO_CALLBACK);
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "openId", login.getSession().openId);
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "nick", login.getSession().nick);
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "avatarUrl", login.getSession().avatarUrl);
        SharedPreferenceUtil.setSharedStringData(RuntimeEnvironment.getApplication(), "openSid", login.getSession().openSid);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Starts the activity that the app last asked for. */
    protected static Activity follow(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    /**
     * Runs the main looper until cond holds; the requests' threads run for real meanwhile
     * (Robolectric fakes the clock, so iterations are counted).
     */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets pending requests finish, for checks that something did not happen. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Asks the server replacement directly, to see what it holds. */
    protected static String api(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Activity activity, int id) {
        return (V) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, int id) {
        return (V) root.findViewById(id);
    }

    /** A finger drag of dy pixels from the middle of view: dy > 0 pulls down, dy < 0 pushes up. */
    protected static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls a refresh layout's content (its last child) to the end and pushes up there. */
    protected static void loadMore(ViewGroup refreshLayout) {
        refreshLayout.getChildAt(refreshLayout.getChildCount() - 1).scrollBy(0, 1 << 20);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refreshLayout, -300);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
