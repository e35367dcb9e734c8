// Stand-in for the Umeng share SDK, which can't be had here: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
