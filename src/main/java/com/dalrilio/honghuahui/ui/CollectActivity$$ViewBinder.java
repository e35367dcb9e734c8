package com.dalrilio.honghuahui.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

/**
 * Binds the top bar, tab layout and pager by id. Each one is required, and castView checks its
 * type.
 */
public class CollectActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = (TopBar) finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = (View) finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = (TabLayout) finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = (View) finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = (ViewPager) finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three fields releases the views when the activity unbinds.
    target.mTopBaraa = null;
    target.collectTablay = null;
    target.collectViewPager = null;
  }
}
