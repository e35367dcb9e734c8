/*
 * Adds nothing to WXCallbackActivity, so all its behaviour is inherited unchanged.
 */
package com.dalrilio.honghuahui.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
