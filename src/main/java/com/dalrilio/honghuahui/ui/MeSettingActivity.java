/*
 * Settings screen that shows the current cache size and offers an about link and a cache-clear
 * action. onCreate binds the views and writes the size text from CacheDataManager into crashTv. A
 * tap on LayCache starts a worker thread that clears the cache, waits and checks the size again,
 * then sends message 0 to handler. handler runs on the main thread, so it can show the completion
 * toast and refresh the label.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.widgit.CacheDataManager;
import com.dalrilio.wllibrary.view.TopBar;

public class MeSettingActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.sb_default)
    SwitchButton sbDefault;
    @Bind(R.id.LayRegard)
    LinearLayout LayRegard;
    @Bind(R.id.LayCache)
    RelativeLayout LayCache;
    @Bind(R.id.crashTv)
    TextView crashTv;
    @Bind(R.id.mTopBar)
    TopBar mTopBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_setting);
        ButterKnife.bind(this);
        // If reading the size throws, the stack trace is printed and the label keeps its layout
        // text.
        try {
            crashTv.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }

    /**
     * One handler for both rows, chosen by the clicked view's id.
     */
    @OnClick({R.id.LayRegard, R.id.LayCache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LayRegard:
                startActivity(new Intent(MeSettingActivity.this, MeAboutActivity.class));
                break;
            case R.id.LayCache:
                // Clearing runs off the main thread so file work does not block the UI. Each tap
                // starts another thread.
                Thread thread = new Thread(new clearCache());
                thread.start();
                break;
        }
    }

    /**
     * Runs on the worker thread. It does not touch views and reports only through handler.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(MeSettingActivity.this);
                // Waits 3 seconds, then reads the size again. The toast and label update only
                // happen when the new size text starts with "0". Any exception is logged and ends
                // the thread with no message.
                Thread.sleep(3000);
                if ((CacheDataManager.getTotalCacheSize(MeSettingActivity.this)).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there.
     * Message 0 is the only one it handles.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(MeSettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                    try {
                        crashTv.setText(CacheDataManager.getTotalCacheSize(MeSettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
