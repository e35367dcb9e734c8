/*
 * Turns each JPush custom-message broadcast into a TestInfo and appends it to the static list on
 * WlApplication, using the title as the name and the body as the message. Any other broadcast
 * action is ignored.
 */
package com.dalrilio.honghuahui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.dalrilio.honghuahui.WlApplication;
import com.dalrilio.honghuahui.bean.TestInfo;

/**
 * Keeps each custom push message in WlApplication.testInfoList, which MessageNotificationActivity
 * shows.
 */
public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            TestInfo info = new TestInfo();
            info.setName(bundle.getString(JPushInterface.EXTRA_TITLE));
            info.setMessage(bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // The list is static and nothing here removes entries, so messages pile up in arrival
            // order.
            WlApplication.testInfoList.add(info);
        }
    }
}
