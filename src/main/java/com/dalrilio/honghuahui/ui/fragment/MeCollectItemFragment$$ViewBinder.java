/*
 * Looks up the RecyclerView with id RecycleCollect in a MeCollectItemFragment's view and stores it
 * in the fragment's RecycleCollect field; unbind clears that field again.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class MeCollectItemFragment$$ViewBinder<T extends MeCollectItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so the fragment's layout
    // must contain RecycleCollect.
    view = finder.findRequiredView(source, R.id.RecycleCollect, "field 'RecycleCollect'");
    target.RecycleCollect = finder.castView(view, R.id.RecycleCollect, "field 'RecycleCollect'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleCollect = null;
  }
}
