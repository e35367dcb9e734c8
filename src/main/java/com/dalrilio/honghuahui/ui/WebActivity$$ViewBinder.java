/*
 * Binds WebActivity's mTopBar field to the required R.id.mTopBar view in the source, failing if it
 * is absent. unbind sets the field back to null.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class WebActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
  }
}
