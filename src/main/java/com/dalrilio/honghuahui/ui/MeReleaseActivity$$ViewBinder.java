/*
 * Binds the release screen's views to its fields: bind finds the top bar, the list and the refresh
 * layout by id in the given source and casts each to its field's type, and unbind sets the same
 * three fields back to null. Every lookup is required, so bind must run after the layout is
 * inflated.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeReleaseActivity$$ViewBinder<T extends MeReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.RecycleaRelease, "field 'RecycleaRelease'");
    target.RecycleaRelease = finder.castView(view, R.id.RecycleaRelease, "field 'RecycleaRelease'");
    // The field is named refreshLayout but is filled from the view with id refreshLayoutHome.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.RecycleaRelease = null;
    target.refreshLayout = null;
  }
}
