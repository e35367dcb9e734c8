// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.page;

import android.webkit.WebView;

public class AlibcMyCartsPage extends AlibcBasePage {

    @Override
    public void show(WebView webView) {
        showLocalPage(webView, "购物车");
    }
}
