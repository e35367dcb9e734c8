/*
 * Hosts a web page in an AgentWeb view. onCreate inflates the layout, binds the top bar and the
 * weblay container, and loads the URL from the "url" intent extra into an AgentWeb that fills
 * weblay. Each page title is shown in the top bar, shortened if long. The top bar's left button
 * and key events go to AgentWeb first, and the activity closes only when AgentWeb does not handle
 * them.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

/**
 * Description:Webview基础类
 */
public class WebBaseActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {
    private AgentWeb mAgentWeb;
    private String url;
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.weblay)
    LinearLayout weblay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weba);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        url = getIntent().getStringExtra("url");
        // AgentWeb fills weblay and loads the "url" extra passed in the starting intent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(weblay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Titles longer than five characters keep their first five plus "...", so
                        // "Hello World" shows as "Hello..."; a title of five characters or fewer
                        // is shown as is.
                        if (title.length()>5){
                            String titlea = title.substring(0, 5);
                            mTopBar.setTitle(titlea+"...");
                        }else {
                            mTopBar.setTitle(title);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }


    @Override
    public void onLeftClicked() {
        // back() reports whether AgentWeb handled the back step; only when it returns false does
        // the activity close.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {
        // The right image button behaves like the system back button.
        onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first; only keys it does not consume reach the default activity
        // handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
