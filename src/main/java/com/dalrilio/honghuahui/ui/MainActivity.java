package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MyViewPagerAdapter;
import com.dalrilio.honghuahui.bean.HomeAFragemt;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.widgit.OnlyTextTab;
import com.dalrilio.wllibrary.view.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * The launcher: five pages (首页, 分类, 搜索, 社区, 我的) switched by the bottom tabs.
 */
public class MainActivity extends BaseActivity {

    NoTouchViewPager mViewPager;
    PageNavigationView mTab;
    private NavigationController mNavigationController;
    private HomeAFragemt homeAFragemt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager = (NoTouchViewPager) findViewById(R.id.mViewPager);
        mTab = (PageNavigationView) findViewById(R.id.mTab);
        mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), 5));
        // All five pages stay alive, so switching tabs does not reload them.
        mViewPager.setOffscreenPageLimit(4);
        mNavigationController = mTab.custom()
                .addItem(new OnlyTextTab(this, "首页"))
                .addItem(new OnlyTextTab(this, "分类"))
                .addItem(new OnlyTextTab(this, "搜索"))
                .addItem(new OnlyTextTab(this, "社区"))
                .addItem(new OnlyTextTab(this, "我的"))
                .build();
        // Tabs and pages follow each other, also when a page changes the pager itself (forSkip).
        mNavigationController.setupWithViewPager(mViewPager);
    }

    /**
     * Stores the callback that forSkip hands the pager to.
     */
    public void setHomeFragemt(HomeAFragemt homeAFragemt) {
        this.homeAFragemt = homeAFragemt;
    }

    /**
     * Lets the stored callback move the pager; call setHomeFragemt first.
     */
    public void forSkip() {
        homeAFragemt.gotoFragment(mViewPager);
    }
}
