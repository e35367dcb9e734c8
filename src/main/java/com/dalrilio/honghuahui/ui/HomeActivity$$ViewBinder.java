/*
 * Assigns HomeActivity's top bar and message list fields from the views under source, and clears
 * both fields in unbind. Each lookup uses findRequiredView, so binding fails when either id is
 * missing from the layout. No click listeners are attached.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;

public class HomeActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.HomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
        view = finder.findRequiredView(source, R.id.recyclehome, "field 'recyclehome'");
        target.recyclehome = finder.castView(view, R.id.recyclehome, "field 'recyclehome'");
    }

    @Override
    public void unbind(T target) {
        target.mTopBar = null;
        target.recyclehome = null;
    }
}
