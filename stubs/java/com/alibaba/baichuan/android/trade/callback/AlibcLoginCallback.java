// Stand-in for the Alibaba Baichuan sign-in SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcLoginCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
