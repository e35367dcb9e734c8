/*
 * Finds the RecyclerView with id mrecycleDialog in a CenterRecycleDialog and stores it in the
 * field, throwing if the layout lacks that id. unbind sets the field back to null.
 */
package com.dalrilio.honghuahui.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class CenterRecycleDialog$$ViewBinder<T extends CenterRecycleDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mrecycleDialog, "field 'mrecycleDialog'");
        target.mrecycleDialog = finder.castView(view, R.id.mrecycleDialog, "field 'mrecycleDialog'");
    }

    @Override
    public void unbind(T target) {
        target.mrecycleDialog = null;
    }
}
