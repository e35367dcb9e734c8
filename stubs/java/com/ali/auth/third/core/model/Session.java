// Stand-in for the Alibaba Baichuan sign-in SDK, which can't be had here: only the members this app calls.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
}
