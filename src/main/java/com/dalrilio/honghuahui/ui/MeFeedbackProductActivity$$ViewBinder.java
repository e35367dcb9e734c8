/*
 * Connects MeFeedbackProductActivity's top bar, text field and submit button to views looked up by
 * id. Debounced taps on the submit button go to the activity's no-argument onClick. unbind nulls
 * the three fields.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.CapacityEditText;
import com.dalrilio.wllibrary.view.TopBar;

public class MeFeedbackProductActivity$$ViewBinder<T extends MeFeedbackProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.addRemindEdtv, "field 'addRemindEdtv'");
    target.addRemindEdtv = finder.castView(view, R.id.addRemindEdtv, "field 'addRemindEdtv'");
    // The description names the field and the onClick method; findRequiredView reports it if the
    // button's id is missing from the layout.
    view = finder.findRequiredView(source, R.id.addbankcardBtn, "field 'addbankcardBtn' and method 'onClick'");
    target.addbankcardBtn = finder.castView(view, R.id.addbankcardBtn, "field 'addbankcardBtn'");
    // DebouncingOnClickListener ignores taps that arrive while a previous tap is still being
    // handled. The clicked view is not forwarded because onClick takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.addRemindEdtv = null;
    target.addbankcardBtn = null;
  }
}
