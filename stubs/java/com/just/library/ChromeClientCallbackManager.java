// Stand-in for AgentWeb's ChromeClientCallbackManager (not served by any registry): only the
// members this app calls.
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
