/*
 * Connects CollectSearchActivity's view fields to the views of its layout and sends clicks on two
 * of them to its onViewClicked handler. bind finds each id under source, casts the view to the
 * field's type and assigns it. unbind clears the same nine fields. findRequiredView fails when an
 * id is absent, so bind must run after the layout that holds these ids has been set.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectSearchActivity$$ViewBinder<T extends com.dalrilio.honghuahui.ui.CollectSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field, so a missing view is reported by field name. The
        // single view variable is reused for every lookup.
        view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
        target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
        view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft'");
        target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
        view = finder.findRequiredView(source, R.id.ImageSearch, "field 'ImageSearch'");
        target.ImageSearch = finder.castView(view, R.id.ImageSearch, "field 'ImageSearch'");
        // This view fills a field and also gets a click listener, so its description names the
        // method as well.
        view = finder.findRequiredView(source, R.id.ImageSearchx, "field 'ImageSearchx' and method 'onViewClicked'");
        target.ImageSearchx = finder.castView(view, R.id.ImageSearchx, "field 'ImageSearchx'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // A quick double tap on the clear icon therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch'");
        target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
        view = finder.findRequiredView(source, R.id.etlay, "field 'etlay'");
        target.etlay = finder.castView(view, R.id.etlay, "field 'etlay'");
        view = finder.findRequiredView(source, R.id.mtv, "field 'mtv' and method 'onViewClicked'");
        target.mtv = finder.castView(view, R.id.mtv, "field 'mtv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
        // The field is named refreshLayout but its id is refreshLayoutHome: the cast uses the id
        // and the description uses the field name.
        view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    }

    /**
     * Drops every view reference set in bind. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.mTopBaraa = null;
        target.topbarIvLeft = null;
        target.ImageSearch = null;
        target.ImageSearchx = null;
        target.editSearch = null;
        target.etlay = null;
        target.mtv = null;
        target.recycle = null;
        target.refreshLayout = null;
    }
}
