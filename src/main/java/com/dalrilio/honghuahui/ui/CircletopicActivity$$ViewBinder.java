/*
 * Wires the two views a CircletopicActivity binds from its layout: bind looks up each id as a
 * required view and casts it into the matching target field. unbind sets both fields back to null
 * so the target no longer holds the views.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class CircletopicActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CircletopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.recycleTop, "field 'recycleTop'");
    target.recycleTop = finder.castView(view, R.id.recycleTop, "field 'recycleTop'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.recycleTop = null;
  }
}
