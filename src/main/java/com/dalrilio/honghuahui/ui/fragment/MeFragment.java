/*
 * Shows the Taobao sign-in state and opens the user's screens from a set of clickable entries.
 * initView binds the views, routes every click to onClick and draws the current state through
 * showUser. Signing in goes through AlibcLogin. On success it writes the session's nick, avatar,
 * openId and openSid to shared preferences, sends the session to the server through saveTopUser,
 * and redraws. Signing out blanks those four preferences and redraws.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.CollectNewActivity;
import com.dalrilio.honghuahui.ui.MeFeedbackProductActivity;
import com.dalrilio.honghuahui.ui.MeFootprintActivity;
import com.dalrilio.honghuahui.ui.MeIntegralActivity;
import com.dalrilio.honghuahui.ui.MeReleaseActivity;
import com.dalrilio.honghuahui.ui.MeSettingActivity;
import com.dalrilio.honghuahui.ui.WebActivity;
import com.dalrilio.honghuahui.ui.base.BaseFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.RoundImgView;

/**
 * The Me page: the Taobao user (sign in / sign out) and the entries to the user's screens.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores the content string.
     */
    private static final String ARG_C = "content";
    RoundImgView meAvatar;
    TextView meNick;
    TextView meLogin;

    public static MeFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View rootView) {
        meAvatar = (RoundImgView) rootView.findViewById(R.id.meAvatar);
        meNick = (TextView) rootView.findViewById(R.id.meNick);
        meLogin = (TextView) rootView.findViewById(R.id.meLogin);
        meLogin.setOnClickListener(this);
        rootView.findViewById(R.id.meCollect).setOnClickListener(this);
        rootView.findViewById(R.id.meFootprint).setOnClickListener(this);
        rootView.findViewById(R.id.meIntegral).setOnClickListener(this);
        rootView.findViewById(R.id.meRelease).setOnClickListener(this);
        rootView.findViewById(R.id.meCart).setOnClickListener(this);
        rootView.findViewById(R.id.meOrder).setOnClickListener(this);
        rootView.findViewById(R.id.meFeedback).setOnClickListener(this);
        rootView.findViewById(R.id.meSetting).setOnClickListener(this);
        // Runs last, because it writes to all three views bound above.
        showUser();
    }

    /**
     * Signed in, the stored nick and avatar are shown; signed out, "未登录".
     */
    private void showUser() {
        // The SDK decides whether the user is signed in, but the nick and avatar shown come from
        // preferences, so login must store them before calling showUser.
        if (AlibcLogin.getInstance().isLogin()) {
            meNick.setText(SharedPreferenceUtil.getSharedStringData(getContext(), "nick"));
            Glide.with(getActivity()).load(SharedPreferenceUtil.getSharedStringData(getContext(), "avatarUrl"))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(meAvatar);
            // The same button toggles; its label here matches the branch onClick takes for
            // meLogin.
            meLogin.setText("退出登录");
        } else {
            meNick.setText("未登录");
            meAvatar.setImageResource(R.mipmap.default_error);
            meLogin.setText("淘宝授权登录");
        }
    }

    private void login() {
        AlibcLogin.getInstance().showLogin(getActivity(), new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                // Only four session fields are kept locally; the access token and auth code are
                // passed on to the server below and not stored.
                Session session = AlibcLogin.getInstance().getSession();
                SharedPreferenceUtil.setSharedStringData(getContext(), "nick", session.nick);
                SharedPreferenceUtil.setSharedStringData(getContext(), "avatarUrl", session.avatarUrl);
                SharedPreferenceUtil.setSharedStringData(getContext(), "openId", session.openId);
                SharedPreferenceUtil.setSharedStringData(getContext(), "openSid", session.openSid);
                saveTopUser(session.nick, session.avatarUrl, session.openId, session.openSid, session.topAccessToken, session.topAuthCode);
                // Redraws with the values just stored, so the page switches to the signed-in state
                // without being recreated.
                showUser();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code and message are shown as given, separated by "/".
                toast("淘宝授权失败:" + code + "/" + msg);
            }
        });
    }

    private void logout() {
        AlibcLogin.getInstance().logout(getActivity(), new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                // The keys are overwritten with empty strings rather than removed; the signed-out
                // branch of showUser does not read them.
                SharedPreferenceUtil.setSharedStringData(getContext(), "nick", "");
                SharedPreferenceUtil.setSharedStringData(getContext(), "avatarUrl", "");
                SharedPreferenceUtil.setSharedStringData(getContext(), "openId", "");
                SharedPreferenceUtil.setSharedStringData(getContext(), "openSid", "");
                showUser();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed logout leaves the preferences and the view as they were.
                toast("退出失败:" + code + "/" + msg);
            }
        });
    }

    /**
     * 淘宝授权登录成功保存信息
     */
    private void saveTopUser(String nick, String avatarUrl, String openId, String openSid, String topAccessToken, String topAuthCode) {
        // The server's reply is not used; onResult does nothing with it.
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {

            }
        }.processResult(apiManager.saveTopUser(nick, avatarUrl, openId, openSid, topAccessToken, topAuthCode));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.meLogin:
                // Same button for both directions: signed in it logs out, otherwise it logs in.
                if (AlibcLogin.getInstance().isLogin()) {
                    logout();
                } else {
                    login();
                }
                break;
            case R.id.meCollect:
                startActivity(new Intent(getActivity(), CollectNewActivity.class));
                break;
            case R.id.meFootprint:
                startActivity(new Intent(getActivity(), MeFootprintActivity.class));
                break;
            case R.id.meIntegral:
                startActivity(new Intent(getActivity(), MeIntegralActivity.class));
                break;
            case R.id.meRelease:
                startActivity(new Intent(getActivity(), MeReleaseActivity.class));
                break;
            case R.id.meCart:
                // Cart and orders both open WebActivity; the "pagetype" extra names the Alibc page
                // it should show.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("pagetype", "AlibcMyCartsPage"));
                break;
            case R.id.meOrder:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("pagetype", "AlibcMyOrdersPage"));
                break;
            case R.id.meFeedback:
                startActivity(new Intent(getActivity(), MeFeedbackProductActivity.class));
                break;
            case R.id.meSetting:
                startActivity(new Intent(getActivity(), MeSettingActivity.class));
                break;
        }
    }
}
