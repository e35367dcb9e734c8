/*
 * Binds the views of the MainlistActivity layout to the activity's fields, wires their clicks, and
 * clears those fields again on unbind. bind looks up each view by id in source through the Finder,
 * casts it to the field's type and stores it on target. Six of the views also get a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, which then
 * switches on the view id. unbind nulls every field that bind set, so the target holds no view
 * references afterwards.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

/**
 * T is bounded to MainlistActivity so that each field can be written directly on target, which
 * means none of those fields can be private.
 */
public class MainlistActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.MainlistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in and is handed to the Finder unchanged; for
   * ButterKnife.bind(this) in the activity it is the activity itself. findRequiredView fails with
   * the quoted description when an id is missing, so every id listed here must exist in the
   * inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its cast and
    // before the next lookup overwrites view.
    View view;
    // The description names both the field and the method because this id feeds both; the text is
    // used only in the error raised for a missing view.
    view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft' and method 'onViewClicked'");
    target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvzhonghe, "field 'tvzhonghe'");
    target.tvzhonghe = finder.castView(view, R.id.tvzhonghe, "field 'tvzhonghe'");
    view = finder.findRequiredView(source, R.id.imgzhonghe, "field 'imgzhonghe'");
    target.imgzhonghe = finder.castView(view, R.id.imgzhonghe, "field 'imgzhonghe'");
    view = finder.findRequiredView(source, R.id.layzhonghe, "field 'layzhonghe' and method 'onViewClicked'");
    target.layzhonghe = finder.castView(view, R.id.layzhonghe, "field 'layzhonghe'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvxiaoshou, "field 'tvxiaoshou'");
    target.tvxiaoshou = finder.castView(view, R.id.tvxiaoshou, "field 'tvxiaoshou'");
    view = finder.findRequiredView(source, R.id.imgxiaoshou, "field 'imgxiaoshou'");
    target.imgxiaoshou = finder.castView(view, R.id.imgxiaoshou, "field 'imgxiaoshou'");
    view = finder.findRequiredView(source, R.id.layxiaoshou, "field 'layxiaoshou' and method 'onViewClicked'");
    target.layxiaoshou = finder.castView(view, R.id.layxiaoshou, "field 'layxiaoshou'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvjiage, "field 'tvjiage'");
    target.tvjiage = finder.castView(view, R.id.tvjiage, "field 'tvjiage'");
    view = finder.findRequiredView(source, R.id.imgjiage, "field 'imgjiage'");
    target.imgjiage = finder.castView(view, R.id.imgjiage, "field 'imgjiage'");
    view = finder.findRequiredView(source, R.id.layjiage, "field 'layjiage' and method 'onViewClicked'");
    target.layjiage = finder.castView(view, R.id.layjiage, "field 'layjiage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Recyclelist, "field 'Recyclelist'");
    target.Recyclelist = finder.castView(view, R.id.Recyclelist, "field 'Recyclelist'");
    // The id is refreshLayoutHome while the field is refreshLayout; the description text uses the
    // field name.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ImageSearch, "field 'ImageSearch'");
    target.ImageSearch = finder.castView(view, R.id.ImageSearch, "field 'ImageSearch'");
    view = finder.findRequiredView(source, R.id.ImageSearchx, "field 'ImageSearchx'");
    target.ImageSearchx = finder.castView(view, R.id.ImageSearchx, "field 'ImageSearchx'");
    view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etlay, "field 'etlay'");
    target.etlay = finder.castView(view, R.id.etlay, "field 'etlay'");
    view = finder.findRequiredView(source, R.id.layetsearch, "field 'layetsearch' and method 'onViewClicked'");
    target.layetsearch = finder.castView(view, R.id.layetsearch, "field 'layetsearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field that bind set; the click listeners stay on the views themselves, which this
   * method leaves alone.
   */
  @Override public void unbind(T target) {
    target.topbarIvLeft = null;
    target.tvzhonghe = null;
    target.imgzhonghe = null;
    target.layzhonghe = null;
    target.tvxiaoshou = null;
    target.imgxiaoshou = null;
    target.layxiaoshou = null;
    target.tvjiage = null;
    target.imgjiage = null;
    target.layjiage = null;
    target.Recyclelist = null;
    target.refreshLayout = null;
    target.ImageSearch = null;
    target.ImageSearchx = null;
    target.editSearch = null;
    target.etlay = null;
    target.layetsearch = null;
  }
}
