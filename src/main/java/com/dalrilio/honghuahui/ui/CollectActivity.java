/*
 * Shows favourites in three tabs, each one a MeCollectItemFragment, with a tab strip tied to a
 * view pager. onCreate binds the views, styles the tab layout and links it to the pager. It then
 * builds the tab titles and fragments and installs a FragmentPagerAdapter. That adapter reads the
 * activity's tabIndicators and tabFragments lists, which must line up one to one by index.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.ui.fragment.MeCollectItemFragment;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {


    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.collectTablay)
    TabLayout collectTablay;
    @Bind(R.id.collectViewPager)
    ViewPager collectViewPager;
    private List<Fragment> tabFragments;//tablayout页码
    private List<String> tabIndicators;//标签头
    ContentPagerAdapter contentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_collect);
        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);
        // The tabs are styled and linked first; the pager gets its adapter only in
        // klineinitContent, and the tab labels come from that adapter's getPageTitle.
        klineinitTab();
        klineinitContent();
    }

    public void klineinitTab() {

        collectTablay.setTabMode(TabLayout.MODE_FIXED);//fixed固定位置为平均长度
        collectTablay.setTabTextColors(ContextCompat.getColor(this, R.color.text_gray), ContextCompat.getColor(this, R.color.orchid));
        collectTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.orchid));
        //阴影
        ViewCompat.setElevation(collectTablay, 10);
        collectTablay.setupWithViewPager(collectViewPager);//关联tablayout和viewPager

    }
    public void klineinitContent() {
        //内容页
        tabIndicators = new ArrayList<>();
        tabIndicators.add("全部");
        tabIndicators.add("心愿单");
        tabIndicators.add("内容");

        tabFragments = new ArrayList<>();
        // Fragments are added in title order, so index i of both lists describes one tab. A title
        // added without a matching case would add no fragment, and getItem would then run past the
        // end of tabFragments.
        for (String tabIndicator : tabIndicators) {
            switch (tabIndicator) {
                case "全部":
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;

                case "心愿单":
                    // All three cases create the fragment with the same argument "1", so the tabs
                    // differ only by their title.
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;

                case "内容":
                    tabFragments.add(MeCollectItemFragment.newInstance("1"));
                    break;

            }

        }

        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        collectViewPager.setAdapter(contentAdapter);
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
     * 内容切换的适配器
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment. FragmentPagerAdapter calls this only when no fragment
            // for that position is already held by the FragmentManager.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list, so it must equal tabFragments.size().
            return tabIndicators.size();
        }

        /**
         * 这个方法表示的是每个视图的头部
         *
         * @param position
         * @return position视图的名字
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }


}
