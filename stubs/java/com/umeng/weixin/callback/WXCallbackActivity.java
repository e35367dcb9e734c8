// Stand-in for the Umeng share SDK, which can't be had here: only the members this app calls.
package com.umeng.weixin.callback;

import android.app.Activity;

/** The WeChat callback screen; nothing calls back into it here. */
public class WXCallbackActivity extends Activity {
}
