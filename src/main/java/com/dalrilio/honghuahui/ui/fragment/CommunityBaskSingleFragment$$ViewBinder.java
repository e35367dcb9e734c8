/*
 * Fills CommunityBaskSingleFragment's RecyclerView and SmartRefreshLayout fields from the inflated
 * view and clears them on unbind. The fragment's reply handler reads a null refreshLayout as a
 * sign that unbind has already run.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityBaskSingleFragment$$ViewBinder<T extends CommunityBaskSingleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.RecycleCommunitybask, "field 'RecycleCommunitybask'");
    target.RecycleCommunitybask = finder.castView(view, R.id.RecycleCommunitybask, "field 'RecycleCommunitybask'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleCommunitybask = null;
    target.refreshLayout = null;
  }
}
