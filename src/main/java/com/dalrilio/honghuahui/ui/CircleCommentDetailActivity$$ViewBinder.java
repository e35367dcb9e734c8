/*
 * Binds the comment screen's top bar, comment list, input row, comment area and refresh layout
 * into the activity's fields. Clicks on the input row go to the no-argument onViewClicked, and
 * unbind nulls the same fields.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleCommentDetailActivity$$ViewBinder<T extends CircleCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids fails during bind.
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.RecycleaCircledetail, "field 'RecycleaCircledetail'");
    target.RecycleaCircledetail = finder.castView(view, R.id.RecycleaCircledetail, "field 'RecycleaCircledetail'");
    view = finder.findRequiredView(source, R.id.editlay, "field 'editlay' and method 'onViewClicked'");
    target.editlay = finder.castView(view, R.id.editlay, "field 'editlay'");
    // The debounced listener ignores repeat clicks until its reset is posted back on the main
    // thread, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pinglvlay, "field 'pinglvlay'");
    target.pinglvlay = finder.castView(view, R.id.pinglvlay, "field 'pinglvlay'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * The input row keeps its click listener after unbind; only the references held by the activity
   * are cleared.
   */
  @Override public void unbind(T target) {
    target.mTopBaraa = null;
    target.RecycleaCircledetail = null;
    target.editlay = null;
    target.pinglvlay = null;
    target.refreshLayout = null;
  }
}
