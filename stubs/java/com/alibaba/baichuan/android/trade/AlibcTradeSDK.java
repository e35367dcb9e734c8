// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    /** Nothing to set up here: reports success at once. */
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    /** The options below change nothing in the stand-in. */
    public static void setShouldUseAlipay(boolean shouldUseAlipay) {
    }

    public static void setSyncForTaoke(boolean syncForTaoke) {
    }

    public static void setForceH5(boolean forceH5) {
    }
}
