/*
 * Connects CommunityItemFragment's RecycleCommunity field to the view with that id in source,
 * failing if the id is absent. unbind clears the field so the fragment drops the view reference.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class CommunityItemFragment$$ViewBinder<T extends CommunityItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleCommunity = null;
  }
}
