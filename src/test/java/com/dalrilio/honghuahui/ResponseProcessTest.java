/*
 * Checks ResponseProcess against the feedback endpoint. A successful call reaches onResult on the
 * main looper's thread. A rejected or unreachable call shows a toast and never calls onResult. An
 * exception thrown inside onResult neither escapes nor shows a toast. Each onResult appends its
 * calling thread to delivered, so the list's size counts how often it ran.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.dalrilio.honghuahui.http.ApiManager;
import com.dalrilio.honghuahui.http.HttpUtil;
import com.dalrilio.honghuahui.http.ResponseProcess;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rule every screen's request rests on: results on the main thread, failures as a message. */
public class ResponseProcessTest extends AppTest {
    private final ApiManager api = HttpUtil.getInstance(ApiManager.BASE_URL).getApiManager();
    private final List<Thread> delivered = new ArrayList<>();

    private ResponseProcess<String> recorder() {
        return new ResponseProcess<String>(WlApplication.getContext()) {
            @Override
            public void onResult(String data) {
                delivered.add(Thread.currentThread());
            }
        };
    }

    @Test
    public void successReachesOnResultOnTheMainThread() {
        recorder().processResult(api.saveFeedbackLog("好用"));
        waitUntil("result", () -> delivered.size() == 1);
        assertSame(Looper.getMainLooper().getThread(), delivered.get(0));
    }

    @Test
    public void failureShowsItsMessageWithoutOnResult() {
        // Empty feedback is refused by the server, and its message comes back as the toast.
        recorder().processResult(api.saveFeedbackLog(""));
        waitForToast("反馈内容不能为空");
        // With the server stopped, the next call fails to connect. The wait ends once a different
        // toast replaces the empty-feedback message.
        server.stop();
        recorder().processResult(api.saveFeedbackLog("好用"));
        waitUntil("error toast", () -> !"反馈内容不能为空".equals(latestToast()));
        // Settling lets any late delivery run before confirming that onResult was never called.
        settle();
        assertEquals(0, delivered.size());
    }

    @Test
    public void anErrorInsideOnResultDoesNotEscape() {
        new ResponseProcess<String>(WlApplication.getContext()) {
            @Override
            public void onResult(String data) {
                delivered.add(Thread.currentThread());
                throw new IllegalStateException("screen gone");
            }
        }.processResult(api.saveFeedbackLog("好用"));
        waitUntil("result", () -> delivered.size() == 1);
        assertNull(latestToast());
    }
}
