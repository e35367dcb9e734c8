/*
 * Lists system messages held in the application-wide static WlApplication.testInfoList. onCreate
 * binds the views and gives a linear layout and MessageNotificationAdapter to the list, then hands
 * the adapter that shared list. onDestroy empties the list only when the activity is finishing and
 * not being remade.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.WlApplication;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

public class MessageNotificationActivity extends BaseActivity implements TopBar.OnTopBarClickListenner{

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.recyclehome)
    RecyclerView recyclehome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        ButterKnife.bind(this);
        adapter = new MessageNotificationAdapter();
        recyclehome.setLayoutManager(new LinearLayoutManager(recyclehome.getContext()));
        recyclehome.setAdapter(adapter);
        // The rows are whatever the shared static list holds when the screen opens.
        adapter.setNewData(WlApplication.testInfoList);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Empties the shared static list when the screen is left for good, so the messages shown
        // here are not kept for a later visit; a screen remade for a configuration change keeps them.
        if (!isChangingConfigurations()) WlApplication.testInfoList.clear();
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
     * Created in onCreate before any data is set.
     */
    MessageNotificationAdapter adapter;


    /**
     * Row adapter that gives every row the same system-message title, with the item's own text
     * below it.
     */
    public class MessageNotificationAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {

        public MessageNotificationAdapter() {
            // Passing null starts the adapter with no rows until setNewData supplies the list.
            super(R.layout.item_message_notification, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, TestInfo item) {
            // Every row gets this same fixed title. Only mtvMessage varies per item.
            helper.setText(R.id.mtvTitle, "系统消息");
            helper.setText(R.id.mtvMessage, item.getMessage());
        }
    }
}
