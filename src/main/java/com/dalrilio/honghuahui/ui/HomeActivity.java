/*
 * Shows a one-row message list whose only entry opens the notification screen. onCreate binds the
 * views, attaches a vertical list backed by HomeAdapter and supplies one item built locally with
 * the title 系统消息. No request is made.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.HomeAdapter;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class HomeActivity extends BaseActivity {
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.recyclehome)
    RecyclerView recyclehome;
    HomeAdapter adapter;
    /**
     * Holds the rows given to the adapter. After onCreate it contains exactly one item.
     */
    List<FavoriteslistBean.FavoritesListBean> testinto = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        adapter = new HomeAdapter();
        // A LinearLayoutManager with its default vertical orientation stacks the rows in one
        // column.
        recyclehome.setLayoutManager(new LinearLayoutManager(recyclehome.getContext()));
        recyclehome.setAdapter(adapter);
        // Only the title is set on this item.
        FavoriteslistBean.FavoritesListBean bean = new FavoriteslistBean.FavoritesListBean();
        bean.setTitle("系统消息");
        testinto.add(bean);
        adapter.setNewData(testinto);
        // Every row opens MessageNotificationActivity regardless of position. With one row,
        // tapping that row is the only way to reach it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(HomeActivity.this, MessageNotificationActivity.class));
            }
        });

    }

}
