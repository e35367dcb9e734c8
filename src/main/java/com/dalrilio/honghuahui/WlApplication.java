/*
 * Sets up process-wide state and third-party services when the application starts, and exposes the
 * context, a handler and the instance through static getters. onCreate stores the instance, the
 * application context and a Handler before anything else. Until onCreate has run, getContext,
 * getMainHandler and getInstance return null. It then initialises the utility library, share
 * platforms, file paths, dialogs, push, and the assets database. Last, it starts the trade SDK's
 * asynchronous set-up.
 */
package com.dalrilio.honghuahui;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.hss01248.dialog.StyledDialog;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.widgit.AppFileHelper;
import com.dalrilio.honghuahui.widgit.dbhelper.AssetsDatabaseManager;
import com.dalrilio.wllibrary.Tool;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class WlApplication extends MultiDexApplication {
    private static final String TAG = "WlApplication";
    private static WlApplication application;
    public static Context context;
    private static Handler mHandler;
    public static List<TestInfo> testInfoList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = getApplicationContext();
        // Built on the thread running onCreate, which for an Application is the main thread, so
        // work posted to it runs on the main looper.
        mHandler = new Handler();
        Tool.init(context);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMShareAPI.get(this);
        AppFileHelper.initStoryPath();
        StyledDialog.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        AssetsDatabaseManager.initManager(this);
        // The callback runs after onCreate has returned; trade options are applied only on
        // success, and a failure is just logged with its code and message.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("阿里百川设置类型", "成功");
                AlibcTradeSDK.setShouldUseAlipay(true);
                AlibcTradeSDK.setSyncForTaoke(true);
                AlibcTradeSDK.setForceH5(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("阿里百川设置类型", "失败:" + code + "/" + msg);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getMainHandler() {
        return mHandler;
    }

    public static WlApplication getInstance() {
        return application;
    }
}
