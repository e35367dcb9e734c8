// Stand-in for the JPush push SDK, which can't be had here: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";

    public static void setDebugMode(boolean debugMode) {
    }

    /** Nothing to connect to: messages come through PushDelivery. */
    public static void init(Context context) {
    }

    /** Accepts the alias and tags at once (code 0). */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, alias, tags);
    }
}
