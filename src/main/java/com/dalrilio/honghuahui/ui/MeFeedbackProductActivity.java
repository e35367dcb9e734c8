/*
 * Collects product feedback text and submits it. Pressing the button first checks that the field
 * holds some text. It then sends that text through apiManager.saveFeedbackLog, wrapped in a
 * ResponseProcess. When a result arrives, it shows a toast and closes the screen. The top bar's
 * left button goes back.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.CapacityEditText;
import com.dalrilio.wllibrary.view.TopBar;

public class MeFeedbackProductActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {


    @Bind(R.id.mTopBar)
    TopBar mTopBar;

    @Bind(R.id.addRemindEdtv)
    CapacityEditText addRemindEdtv;
    @Bind(R.id.addbankcardBtn)
    Button addbankcardBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_feedbackproduct);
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


    @OnClick(R.id.addbankcardBtn)
    public void onClick() {
        // Concatenating with an empty string turns the field's text into a String. If it has no
        // characters, the user is prompted and no request is sent. Text made only of spaces is not
        // empty and goes through.
        if(TextUtils.isEmpty(addRemindEdtv.getText()+"")){
            toast("请提出您对产品的意见");
            return;
        }


        // finish() is called only inside onResult, so the screen stays open until ResponseProcess
        // delivers a result for the request.
        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                toast("反馈成功");
                finish();
            }
        }.processResult(apiManager.saveFeedbackLog(addRemindEdtv.getText()+""));
    }
}
