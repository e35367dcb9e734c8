/*
 * Attaches CommunityBaskSingleActivity's six layout views to its fields: the tab strip, the page
 * container, the top bar, the banner carousel, the collapsing toolbar and the app bar. bind finds
 * each id under source, casts it to the field's type and assigns it. unbind clears the same
 * fields. No click listeners are attached here.
 */
package com.dalrilio.honghuahui.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class CommunityBaskSingleActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CommunityBaskSingleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.offerTablay, "field 'offerTablay'");
        target.offerTablay = finder.castView(view, R.id.offerTablay, "field 'offerTablay'");
        view = finder.findRequiredView(source, R.id.offerViewPager, "field 'offerViewPager'");
        target.offerViewPager = finder.castView(view, R.id.offerViewPager, "field 'offerViewPager'");
        view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
        // The carousel field mRollViewPager is bound to the id mIvImg. Renaming either one must
        // keep this pairing.
        view = finder.findRequiredView(source, R.id.mIvImg, "field 'mRollViewPager'");
        target.mRollViewPager = finder.castView(view, R.id.mIvImg, "field 'mRollViewPager'");
        view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
        target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    }

    /**
     * Clears the six references, so the activity no longer holds these views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.offerTablay = null;
        target.offerViewPager = null;
        target.mTopBar = null;
        target.mRollViewPager = null;
        target.toolbarLayout = null;
        target.appBar = null;
    }
}
