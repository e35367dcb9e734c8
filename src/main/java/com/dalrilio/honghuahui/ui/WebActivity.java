/*
 * Shows a trade page in a WebView through the trade SDK: the cart, the order list or a given URL,
 * chosen by the "pagetype" extra. When a trade succeeds, the first paid and failed order ids are
 * reported to the server with the stored openId. The top bar's left button steps back through web
 * history before finishing, and the right image finishes at once. Activity results are handed to
 * the SDK's CallbackContext.
 */
package com.dalrilio.honghuahui.ui;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.just.library.AgentWeb;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    /**
     * Empty map passed as the extra parameters to AlibcTrade.show.
     */
    private Map<String, String> exParams = new HashMap<>();

    private String url;
    /**
     * Stays null when pagetype matches none of the three strings.
     */
    AlibcBasePage page;
    String openid = "";
    private String pagetype;

    @Bind(R.id.mTopBar)
    TopBar mTopBar;

    private AgentWeb mAgentWeb;
    WebViewClient client;
    WebView webviewa;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The pagetype extra is required because the equals calls below dereference it.
        pagetype = getIntent().getStringExtra("pagetype");
        url = getIntent().getStringExtra("url");
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        mTopBar.setOnTopBarClickListenner(this);
        // Each case is a separate if, compared with exact strings: "AlibcMyCartsPage",
        // "AlibcMyOrdersPage" or "url".
        if (pagetype.equals("AlibcMyCartsPage")) {
            page = new AlibcMyCartsPage();
        }
        if (pagetype.equals("AlibcMyOrdersPage")) {
            page = new AlibcMyOrdersPage(0, true);
        }
        if (pagetype.equals("url")) {
            page = new AlibcPage(url);
        }
        AlibcTradeSDK.setForceH5(false);
        client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("---", url);
                boolean ishook;
                if (url.contains("tbopen")) {
                    Log.e("---", "true0");
                    ishook = true;
                } else {
                    Log.e("---", "true2");
                    ishook = super.shouldOverrideUrlLoading(view, url);
                }
                return ishook;
            }
        };
        webviewa = (WebView) findViewById(R.id.webviewa);
        // The page is shown as H5 inside the given WebView.
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTradeCallback alibcTradeCallback = new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                // Only the first paid and the first failed order id, where there is one, are sent
                // to saveUserOrder.
                String successorders = tradeResult.payResult.paySuccessOrders.isEmpty() ? "" : tradeResult.payResult.paySuccessOrders.get(0) + "";
                String failedOrders = tradeResult.payResult.payFailedOrders.isEmpty() ? "" : tradeResult.payResult.payFailedOrders.get(0) + "";
                if (!TextUtils.isEmpty(successorders)) {
                    saveUserOrder(successorders);
                }
                if (!TextUtils.isEmpty(failedOrders)) {
                    saveUserOrder(failedOrders);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        };

        // wvcc is an instance field initialized during construction, so it is already set here
        // even though it is declared below.
        AlibcTrade.show(this, webviewa, client, wvcc, page,
                alibcShowParams, null, exParams, alibcTradeCallback);
    }

    /**
     * Sends the openid with one order id. The response is ignored.
     */
    private void saveUserOrder(String orderId) {
        new ResponseProcess<String>(this) {

            @Override
            public void onResult(String bean) {

            }
        }.processResult(apiManager.saveUserOrder(openid, orderId));

    }

    /**
     * Titles longer than 5 characters are cut to the first 4 plus "...". For example, "Shopping
     * cart" becomes "Shop...", and a 5-character title is shown whole.
     */
    WebChromeClient wvcc = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title.length() > 5) {
                String titlec = title.substring(0, 4) + "...";
                mTopBar.setTitle(titlec);
            } else {
                mTopBar.setTitle(title);
            }
        }
    };

    @Override
    public void onLeftClicked() {

        // Web history is consumed first, and the activity finishes only when there is no page to
        // go back to.
        if (webviewa.canGoBack()) {
            webviewa.goBack();//返回上一页面
        } else {
            finish();
        }
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 模拟键盘事件
     */
    public void actionKey(final int keyCode) {
        // Instrumentation's synchronous key injection cannot run on the main thread, so it runs on
        // a new thread. Failures are only printed.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
