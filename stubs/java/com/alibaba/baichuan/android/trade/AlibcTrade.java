// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
// reportPaidForTest is a test-only hook: only tests may call it; nothing in src/main does.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Collections;
import java.util.Map;

public class AlibcTrade {

    private static AlibcTradeCallback lastCallback;

    /**
     * Sets the given clients on the WebView and shows the page in it. No trade can be made here,
     * so the callback is never told of a paid one (only a test's reportPaidForTest call does that).
     */
    public static void show(Activity activity, WebView webView, WebViewClient webViewClient,
                            WebChromeClient webChromeClient, AlibcBasePage page, AlibcShowParams showParams,
                            Object taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        page.show(webView);
        lastCallback = callback;
    }

    /**
     * Test-only: tells the last shown page's callback that the order was paid (paySuccessOrders
     * holds orderId; no order failed, so payFailedOrders is empty).
     */
    public static void reportPaidForTest(String orderId) {
        TradeResult result = new TradeResult();
        result.payResult = new TradeResult.PayResult();
        result.payResult.paySuccessOrders = Collections.singletonList(orderId);
        result.payResult.payFailedOrders = Collections.emptyList();
        lastCallback.onTradeSuccess(result);
    }
}
