/*
 * Binds PublishActivity's view fields to the views found in the given source by resource id, and
 * routes clicks on four of them to the activity's single onViewClicked handler. bind must run
 * before any bound field is used. unbind sets every field back to null.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;

/**
 * T is bounded to PublishActivity so the binder can assign the activity's package-private fields
 * directly.
 */
public class PublishActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.PublishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if its id is missing from source, and the description string
   * names the field and method in that error. Views are looked up in the order listed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ImgPhone, "field 'ImgPhone' and method 'onViewClicked'");
    target.ImgPhone = finder.castView(view, R.id.ImgPhone, "field 'ImgPhone'");
    // The same listener is attached to ImgPhone, ImgBiaoqing, topbar_tv_left and topbar_tv_right,
    // and all of them call onViewClicked, which switches on the view id. DebouncingOnClickListener
    // drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ImgBiaoqing, "field 'ImgBiaoqing' and method 'onViewClicked'");
    target.ImgBiaoqing = finder.castView(view, R.id.ImgBiaoqing, "field 'ImgBiaoqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields, except topbar_tv_left and topbar_tv_right, which
    // also get a click handler.
    view = finder.findRequiredView(source, R.id.laypublish, "field 'laypublish'");
    // castView converts the found view to the field's declared type, so a layout view of another
    // type fails here rather than later.
    target.laypublish = finder.castView(view, R.id.laypublish, "field 'laypublish'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.meditTitle, "field 'meditTitle'");
    target.meditTitle = finder.castView(view, R.id.meditTitle, "field 'meditTitle'");
    view = finder.findRequiredView(source, R.id.meditMessage, "field 'meditMessage'");
    target.meditMessage = finder.castView(view, R.id.meditMessage, "field 'meditMessage'");
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    view = finder.findRequiredView(source, R.id.topbar_tv_left, "field 'topbarTvLeft' and method 'onViewClicked'");
    target.topbarTvLeft = finder.castView(view, R.id.topbar_tv_left, "field 'topbarTvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_img_left, "field 'topbarImgLeft'");
    target.topbarImgLeft = finder.castView(view, R.id.topbar_img_left, "field 'topbarImgLeft'");
    view = finder.findRequiredView(source, R.id.topbar_tv_right, "field 'topbarTvRight' and method 'onViewClicked'");
    target.topbarTvRight = finder.castView(view, R.id.topbar_tv_right, "field 'topbarTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_iv_right, "field 'topbarIvRight'");
    target.topbarIvRight = finder.castView(view, R.id.topbar_iv_right, "field 'topbarIvRight'");
    view = finder.findRequiredView(source, R.id.layoutRight, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layoutRight, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.mTopBarcc, "field 'mTopBarcc'");
    target.mTopBarcc = finder.castView(view, R.id.mTopBarcc, "field 'mTopBarcc'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ImgPhone = null;
    target.ImgBiaoqing = null;
    target.laypublish = null;
    target.gridView = null;
    target.meditTitle = null;
    target.meditMessage = null;
    target.topbarTvTitle = null;
    target.topbarIvLeft = null;
    target.topbarTvLeft = null;
    target.topbarImgLeft = null;
    target.topbarTvRight = null;
    target.topbarIvRight = null;
    target.layoutRight = null;
    target.mTopBarcc = null;
  }
}
