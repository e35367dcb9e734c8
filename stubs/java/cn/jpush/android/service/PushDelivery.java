// Stand-in for the JPush server's delivery of a custom message, which can't be had here.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public class PushDelivery {

    /** Sends a custom message to the app's receiver, as a push would arrive. */
    public static void deliverCustomMessage(Context context, String title, String message) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_TITLE, title);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
    }
}
