// Stand-in for the Alibaba Baichuan sign-in SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Signs in one local account whose values come from the classpath file /alibc/login.properties.
 * The signed-in state lives in this process only.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private boolean login;
    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(Activity activity, AlibcLoginCallback callback) {
        Properties properties = new Properties();
        try {
            InputStream in = AlibcLogin.class.getResourceAsStream("/alibc/login.properties");
            try {
                properties.load(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Session signedIn = new Session();
        signedIn.nick = properties.getProperty("nick");
        signedIn.avatarUrl = properties.getProperty("avatarUrl");
        signedIn.openId = properties.getProperty("openId");
        signedIn.openSid = properties.getProperty("openSid");
        signedIn.topAccessToken = properties.getProperty("topAccessToken");
        signedIn.topAuthCode = properties.getProperty("topAuthCode");
        session = signedIn;
        login = true;
        callback.onSuccess();
    }

    public void logout(Activity activity, AlibcLoginCallback callback) {
        session = new Session();
        login = false;
        callback.onSuccess();
    }
}
