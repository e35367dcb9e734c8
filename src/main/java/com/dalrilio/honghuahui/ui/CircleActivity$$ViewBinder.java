/*
 * Looks up each view the circle screen needs by id and casts it into the matching activity field.
 * Clicks on BtaCircle and Imgbtn go to the activity's onViewClicked. bind must run after the
 * layout is set, since every lookup is required; unbind clears the same fields afterwards.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CircleActivity$$ViewBinder<T extends CircleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description if the id is absent from the source, so a
   * missing view fails here instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.ImgCircle, "field 'ImgCircle'");
    target.ImgCircle = finder.castView(view, R.id.ImgCircle, "field 'ImgCircle'");
    view = finder.findRequiredView(source, R.id.TvaCircle, "field 'TvaCircle'");
    target.TvaCircle = finder.castView(view, R.id.TvaCircle, "field 'TvaCircle'");
    view = finder.findRequiredView(source, R.id.TvbCircle, "field 'TvbCircle'");
    target.TvbCircle = finder.castView(view, R.id.TvbCircle, "field 'TvbCircle'");
    view = finder.findRequiredView(source, R.id.BtaCircle, "field 'BtaCircle' and method 'onViewClicked'");
    target.BtaCircle = finder.castView(view, R.id.BtaCircle, "field 'BtaCircle'");
    // The debouncing listener drops further clicks until a posted reset runs on the main thread,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecycleCircle, "field 'RecycleCircle'");
    target.RecycleCircle = finder.castView(view, R.id.RecycleCircle, "field 'RecycleCircle'");
    view = finder.findRequiredView(source, R.id.Imgbtn, "field 'Imgbtn' and method 'onViewClicked'");
    target.Imgbtn = finder.castView(view, R.id.Imgbtn, "field 'Imgbtn'");
    // Both listeners pass the clicked view, and onViewClicked tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named refreshLayout is bound to the view with id refreshLayoutHome.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.mIvImgBj, "field 'mIvImgBj'");
    target.mIvImgBj = finder.castView(view, R.id.mIvImgBj, "field 'mIvImgBj'");
    view = finder.findRequiredView(source, R.id.framlay, "field 'framlay'");
    target.framlay = finder.castView(view, R.id.framlay, "field 'framlay'");
    view = finder.findRequiredView(source, R.id.classhead, "field 'classhead'");
    target.classhead = finder.castView(view, R.id.classhead, "field 'classhead'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.ImgCircle = null;
    target.TvaCircle = null;
    target.TvbCircle = null;
    target.BtaCircle = null;
    target.RecycleCircle = null;
    target.Imgbtn = null;
    target.refreshLayout = null;
    target.mIvImgBj = null;
    target.framlay = null;
    target.classhead = null;
  }
}
