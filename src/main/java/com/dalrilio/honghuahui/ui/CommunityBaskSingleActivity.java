/*
 * Shows the community posting screen: an auto-scrolling banner carousel above three tabs, each
 * holding a CommunityBaskSingleFragment. onCreate binds the views, takes baskSinglelist from the
 * starting intent and sets up the tab strip and its ViewPager. It then requests the banners, and
 * their callback installs the carousel adapter. The tab label list and the fragment list are built
 * together, so index i in one matches index i in the other. Both adapters read the activity's
 * fields directly. The top bar's right action opens PublishActivity with the same baskSinglelist.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.BaskSingleBean;
import com.dalrilio.honghuahui.bean.CummunBannersBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.ui.fragment.CommunityBaskSingleFragment;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区晒单
 */

public class CommunityBaskSingleActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.mIvImg)
    RollPagerView mRollViewPager;
    @Bind(R.id.offerTablay)
    TabLayout offerTablay;
    @Bind(R.id.offerViewPager)
    ViewPager offerViewPager;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Tab titles and their fragments. Both are filled in klineinitContent in matching order and
     * read by ContentPagerAdapter.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;

    ContentPagerAdapter contentAdapter;


    List<CummunBannersBean.BannerListBean> beanlist = new ArrayList<>();

    private List<BaskSingleBean> baskSinglelist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_basksingle);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        // Replaces the empty default with the list the caller put in the intent. If that extra is
        // absent, this yields null.
        baskSinglelist = getIntent().getParcelableArrayListExtra("baskSinglelist");

        // The carousel advances every 3000 ms, using a 500 ms slide animation.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        // klineinitTab links the tab strip to offerViewPager before klineinitContent gives the
        // pager its adapter. The tab strip picks up the titles when that adapter is set
        // afterwards.
        klineinitTab();
        klineinitContent();
        getbannerlist();
    }

    public void klineinitTab() {
        offerTablay.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tabs use text_gray. The selected tab and its indicator use orangered.
        offerTablay.setTabTextColors(ContextCompat.getColor(this,R.color.text_gray),
                ContextCompat.getColor(this,R.color.orangered));
        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.orangered));
        ViewCompat.setElevation(offerTablay, 10);
        offerTablay.setupWithViewPager(offerViewPager);
    }

    /**
     * Fetches the banner list. The carousel has no adapter until this response arrives.
     */
    private void getbannerlist() {
        new ResponseProcess<CummunBannersBean>(this) {

            @Override
            public void onResult(CummunBannersBean t) {
                // beanlist is replaced before the adapter is created, because TestNormalAdapter
                // reads it for both the page count and the images.
                beanlist = t.getBannerList();
                mRollViewPager.setAdapter(new TestNormalAdapter());
                mRollViewPager.setHintView(new ColorPointHintView(CommunityBaskSingleActivity.this,
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.orangered)));

                //实现点击事件
                mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
            }
        }.processResult(apiManager.shaidanBanners());

    }


    public void klineinitContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("推荐");
        tabIndicators.add("最新");
        tabIndicators.add("我的");

        tabFragments = new ArrayList<>();
        // Each label becomes a fragment made with a type code: 推荐 gives "1", 最新 gives "2" and 我的
        // gives "3". This keeps tabFragments in the same order as tabIndicators.
        for (String anIndicatorArray : tabIndicators) {
            switch (anIndicatorArray) {
                case "推荐":
                    tabFragments.add(CommunityBaskSingleFragment.newInstance("1"));
                    break;
                case "最新":
                    tabFragments.add(CommunityBaskSingleFragment.newInstance("2"));
                    break;
                case "我的":
                    tabFragments.add(CommunityBaskSingleFragment.newInstance("3"));
                    break;
            }
        }
        // Uses the support fragment manager, so the pager's fragments live under this activity.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        offerViewPager.setAdapter(contentAdapter);
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

        // Forwards the list received in onCreate. The cast is needed because the field is declared
        // as a List rather than an ArrayList.
        startActivity(new Intent(this, PublishActivity.class).putParcelableArrayListExtra("baskSinglelist", (ArrayList<? extends Parcelable>) baskSinglelist));
    }

    @Override
    public void onRightImgClicked() {

    }

    /**
     * 图片轮播的适配器
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        /**
         * Builds a new full-size, center-cropped ImageView for each banner position. It loads that
         * banner's image with Glide, with a cross-fade, showing default_error while loading or on
         * failure.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(CommunityBaskSingleActivity.this)
                    .load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error) //占位图
                    .error(R.mipmap.default_error)       //错误占位图
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count equals the number of banners, so an empty banner list shows no pages.
            return beanlist.size();
        }
    }


    /**
     * Serves the prebuilt fragments by position: position 1 returns the 最新 fragment, titled 最新.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }


}
