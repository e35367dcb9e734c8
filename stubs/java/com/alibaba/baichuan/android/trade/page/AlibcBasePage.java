// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.page;

import android.webkit.WebView;

public abstract class AlibcBasePage {

    /** Shows this page in the given WebView. */
    public abstract void show(WebView webView);

    /** A small local page saying the trade service can't be had here. */
    static void showLocalPage(WebView webView, String title) {
        webView.loadDataWithBaseURL(null, "<html><head><title>" + title + "</title></head><body>" + title
                + " (stand-in: the trade service can't be had here)</body></html>", "text/html", "utf-8", null);
    }
}
