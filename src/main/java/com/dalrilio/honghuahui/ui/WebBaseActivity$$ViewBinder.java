/*
 * Fills WebBaseActivity's mTopBar and weblay fields from source by id and casts each view to its
 * field's type; unbind sets both fields back to null so the activity no longer holds the views.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class WebBaseActivity$$ViewBinder<T extends WebBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field if the layout has no view with
    // that id.
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.weblay, "field 'weblay'");
    target.weblay = finder.castView(view, R.id.weblay, "field 'weblay'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.weblay = null;
  }
}
