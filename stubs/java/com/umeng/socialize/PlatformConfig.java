// Stand-in for the Umeng share SDK, which can't be had here: only the members this app calls.
package com.umeng.socialize;

public class PlatformConfig {

    /** The keys change nothing in the stand-in. */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
