/*
 * Links a CenterOptionalDialog's two TextViews and two clickable LinearLayout rows to its fields,
 * and sets both rows to call onViewClicked. unbind sets each field back to null once the views are
 * released.
 */
package com.dalrilio.honghuahui.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;

public class CenterOptionalDialog$$ViewBinder<T extends CenterOptionalDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws an exception naming the missing field if dialog_center_optional has
        // no view with that id, so a layout change must keep all four ids.
        view = finder.findRequiredView(source, R.id.mTvOka, "field 'mTvOka'");
        target.mTvOka = finder.castView(view, R.id.mTvOka, "field 'mTvOka'");
        view = finder.findRequiredView(source, R.id.mTvOkalay, "field 'mTvOkalay' and method 'onViewClicked'");
        target.mTvOkalay = finder.castView(view, R.id.mTvOkalay, "field 'mTvOkalay'");
        // Each row gets its own debouncing listener, but both call the same onViewClicked. A
        // second tap that lands right after the first is ignored instead of starting the action
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mTvOkb, "field 'mTvOkb'");
        target.mTvOkb = finder.castView(view, R.id.mTvOkb, "field 'mTvOkb'");
        view = finder.findRequiredView(source, R.id.mTvOkblay, "field 'mTvOkblay' and method 'onViewClicked'");
        target.mTvOkblay = finder.castView(view, R.id.mTvOkblay, "field 'mTvOkblay'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvOka = null;
        target.mTvOkalay = null;
        target.mTvOkb = null;
        target.mTvOkblay = null;
    }
}
