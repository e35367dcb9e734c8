/*
 * Binds the message screen's top bar and list to their fields by id in the given source, casting
 * each to its field's type. unbind sets both fields back to null.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class MessageNotificationActivity$$ViewBinder<T extends MessageNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.recyclehome, "field 'recyclehome'");
    target.recyclehome = finder.castView(view, R.id.recyclehome, "field 'recyclehome'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.recyclehome = null;
  }
}
