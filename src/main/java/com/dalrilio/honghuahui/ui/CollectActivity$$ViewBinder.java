/*
 * Wires the top bar, tab strip and view pager of a CollectActivity. bind finds each id as a
 * required view and casts it into the matching target field. unbind nulls all three fields again.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class CollectActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
  }

  @Override
  public void unbind(T target) {
    // After unbinding, the target keeps no reference to its views.
    target.mTopBaraa = null;
    target.collectTablay = null;
    target.collectViewPager = null;
  }
}
