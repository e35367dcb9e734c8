/*
 * Connects the three views that InformationAcivity marks with Bind to their layout ids, and clears
 * them again on unbind. bind looks the views up in source, so it must run after the layout has
 * been set.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationAcivity$$ViewBinder<T extends InformationAcivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by its id in source and cast to the field's type. The quoted text names the
   * field in the error ButterKnife raises when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.RecycleCommunityin, "field 'RecycleCommunityin'");
    target.RecycleCommunityin = finder.castView(view, R.id.RecycleCommunityin, "field 'RecycleCommunityin'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.RecycleCommunityin = null;
    target.refreshLayout = null;
  }
}
