/*
 * Connects HomeFragemt's view fields and its click handler to an inflated layout, and later clears
 * them. bind finds each id in source through the Finder, casts the view to the field's type and
 * stores it on target. Four of those views also get a debouncing listener that passes the tapped
 * view to target.onViewClicked, which branches on the view id. unbind nulls the same fourteen
 * fields, so the fields are usable only between a bind and the next unbind.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.widgit.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The bound on T lets this binder serve HomeFragemt or any subclass, since it only touches fields
 * and a method declared there.
 */
public class HomeFragemt$$ViewBinder<T extends com.dalrilio.honghuahui.ui.fragment.HomeFragemt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when source has no view with the id, and the quoted text names
        // the field in that message. A layout that lacks an id therefore fails here at bind time
        // rather than on first use.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        // The field topbarTvTitlea is declared as an ImageView in HomeFragemt, so castView needs
        // this layout element to be an ImageView whatever its id suggests.
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
        target.mRollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'mRollViewPager'");
        view = finder.findRequiredView(source, R.id.RecycleaHome, "field 'RecycleaHome'");
        target.RecycleaHome = finder.castView(view, R.id.RecycleaHome, "field 'RecycleaHome'");
        view = finder.findRequiredView(source, R.id.ImgMainHome, "field 'ImgMainHome'");
        target.ImgMainHome = finder.castView(view, R.id.ImgMainHome, "field 'ImgMainHome'");
        // The description names both the field and the method because this one view feeds the
        // field below and the click listener.
        view = finder.findRequiredView(source, R.id.ImgleftHome, "field 'ImgleftHome' and method 'onViewClicked'");
        target.ImgleftHome = finder.castView(view, R.id.ImgleftHome, "field 'ImgleftHome'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap starts one activity instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ImgRightHome, "field 'ImgRightHome' and method 'onViewClicked'");
        target.ImgRightHome = finder.castView(view, R.id.ImgRightHome, "field 'ImgRightHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome' and method 'onViewClicked'");
        target.ImgRightbottomHome = finder.castView(view, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.RecyclebHome, "field 'RecyclebHome'");
        target.RecyclebHome = finder.castView(view, R.id.RecyclebHome, "field 'RecyclebHome'");
        // The id refreshLayoutHome goes into the field refreshLayout; the quoted text follows the
        // field name, not the id.
        view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.NestScroll, "field 'NestScroll'");
        target.NestScroll = finder.castView(view, R.id.NestScroll, "field 'NestScroll'");
        view = finder.findRequiredView(source, R.id.mRecyclelay, "field 'mRecyclelay' and method 'onViewClicked'");
        target.mRecyclelay = finder.castView(view, R.id.mRecyclelay, "field 'mRecyclelay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the destroyed view tree be collected while the fragment lives
        // on; the click listeners set in bind stay on the views.
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.mRollViewPager = null;
        target.RecycleaHome = null;
        target.ImgMainHome = null;
        target.ImgleftHome = null;
        target.ImgRightHome = null;
        target.ImgRightbottomHome = null;
        target.RecyclebHome = null;
        target.refreshLayout = null;
        target.NestScroll = null;
        target.mRecyclelay = null;
    }
}
