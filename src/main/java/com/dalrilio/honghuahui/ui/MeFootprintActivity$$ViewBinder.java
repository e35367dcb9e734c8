/*
 * Connects MeFootprintActivity's top bar, list, delete bar, refresh container and delete button to
 * views found by id. Debounced taps on the delete button go to onViewClicked. unbind nulls all
 * five fields.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFootprintActivity$$ViewBinder<T extends MeFootprintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.mRecycleFoot, "field 'mRecycleFoot'");
    target.mRecycleFoot = finder.castView(view, R.id.mRecycleFoot, "field 'mRecycleFoot'");
    view = finder.findRequiredView(source, R.id.delectLay, "field 'delectLay'");
    target.delectLay = finder.castView(view, R.id.delectLay, "field 'delectLay'");
    // Field and id names differ here: the field refreshLayout takes the view whose id is
    // refreshLayoutHome, so the id, not the field name, must match the layout.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.laydelect, "field 'laydelect' and method 'onViewClicked'");
    target.laydelect = finder.castView(view, R.id.laydelect, "field 'laydelect'");
    // onViewClicked takes no argument, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTopBaraa = null;
    target.mRecycleFoot = null;
    target.delectLay = null;
    target.refreshLayout = null;
    target.laydelect = null;
  }
}
