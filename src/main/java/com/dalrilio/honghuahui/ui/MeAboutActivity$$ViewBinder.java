/*
 * Connects MeAboutActivity's four view fields to views found by id in the given source, and
 * attaches click handlers to the two row layouts. bind looks each view up with findRequiredView
 * and casts it to the field's type. For the two clickable rows it installs a
 * DebouncingOnClickListener that passes the clicked view to onViewClicked, so the activity can
 * tell the rows apart by id. unbind nulls the same four fields.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class MeAboutActivity$$ViewBinder<T extends MeAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    // The description names both the field and the click method, and findRequiredView uses it in
    // the failure message when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.layGongzhonghao, "field 'layGongzhonghao' and method 'onViewClicked'");
    target.layGongzhonghao = finder.castView(view, R.id.layGongzhonghao, "field 'layGongzhonghao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvphone, "field 'tvphone'");
    target.tvphone = finder.castView(view, R.id.tvphone, "field 'tvphone'");
    view = finder.findRequiredView(source, R.id.layPhone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = finder.castView(view, R.id.layPhone, "field 'layPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners attached in bind stay set on the views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.layGongzhonghao = null;
    target.tvphone = null;
    target.layPhone = null;
  }
}
