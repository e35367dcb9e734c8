/*
 * Shows an About screen with a top bar and two tappable rows. onCreate sets the layout, binds the
 * fields, then registers this activity as the top bar's listener. That order matters because
 * mTopBar is null until binding runs. The top bar's left button goes back, and taps on either row
 * reach onViewClicked.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

public class MeAboutActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.layGongzhonghao)
    RelativeLayout layGongzhonghao;
    @Bind(R.id.tvphone)
    TextView tvphone;
    @Bind(R.id.layPhone)
    RelativeLayout layPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_about);
        // Binding must come after setContentView so the ids resolve in the inflated layout, and
        // before the next line, which dereferences mTopBar.
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);

    }


    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }


    /**
     * Both rows share this handler; the switch tells them apart by the clicked view's id.
     */
    @OnClick({R.id.layGongzhonghao, R.id.layPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layGongzhonghao:
                break;
            case R.id.layPhone:
                break;
        }
    }


}
