/*
 * Binds the settings screen's views to its fields and routes clicks on the two clickable rows to
 * the activity. bind finds each view by id, casts it to its field's type, and gives LayRegard and
 * LayCache a listener that calls onViewClicked. unbind nulls all five fields.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class MeSettingActivity$$ViewBinder<T extends MeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.sb_default, "field 'sbDefault'");
    target.sbDefault = finder.castView(view, R.id.sb_default, "field 'sbDefault'");
    view = finder.findRequiredView(source, R.id.LayRegard, "field 'LayRegard' and method 'onViewClicked'");
    target.LayRegard = finder.castView(view, R.id.LayRegard, "field 'LayRegard'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap leads to a single
    // onViewClicked call. Both rows share that method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LayCache, "field 'LayCache' and method 'onViewClicked'");
    target.LayCache = finder.castView(view, R.id.LayCache, "field 'LayCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crashTv, "field 'crashTv'");
    target.crashTv = finder.castView(view, R.id.crashTv, "field 'crashTv'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.sbDefault = null;
    target.LayRegard = null;
    target.LayCache = null;
    target.crashTv = null;
  }
}
