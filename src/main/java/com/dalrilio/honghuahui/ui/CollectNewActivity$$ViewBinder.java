/*
 * Wires the top bar, grid list and refresh layout of a CollectNewActivity. bind finds each id as a
 * required view and casts it into the target field, and unbind nulls all three fields. The
 * refreshLayout field is bound from the id refreshLayoutHome, matching the activity's @Bind.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class CollectNewActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CollectNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.RecycleaNew, "field 'RecycleaNew'");
    target.RecycleaNew = finder.castView(view, R.id.RecycleaNew, "field 'RecycleaNew'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBaraa = null;
    target.RecycleaNew = null;
    target.refreshLayout = null;
  }
}
