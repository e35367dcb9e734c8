/*
 * Binds SearchFragemt's view fields to views found by id in its inflated layout, and wires the
 * etlay click to the fragment's onViewClicked. bind must run before the fragment touches any of
 * these fields. unbind clears the same seven fields so the fragment keeps no views after its view
 * is gone.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFragemt$$ViewBinder<T extends SearchFragemt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the given description, when the id is missing, so every id
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.mEtSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.mEtSearch, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.RecycleSearch, "field 'RecycleSearch'");
    target.RecycleSearch = finder.castView(view, R.id.RecycleSearch, "field 'RecycleSearch'");
    // The field named refreshLayout is bound to the refreshLayoutHome id; the field name and the
    // id differ.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ImageSearch, "field 'ImageSearch'");
    target.ImageSearch = finder.castView(view, R.id.ImageSearch, "field 'ImageSearch'");
    view = finder.findRequiredView(source, R.id.ImageSearchx, "field 'ImageSearchx'");
    target.ImageSearchx = finder.castView(view, R.id.ImageSearchx, "field 'ImageSearchx'");
    view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.etlay, "field 'etlay' and method 'onViewClicked'");
    target.etlay = finder.castView(view, R.id.etlay, "field 'etlay'");
    // The debouncing listener drops a click that follows too closely on an earlier one, so a quick
    // double tap on etlay starts SearchBaseActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the click listener stays attached to the etlay view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mEtSearch = null;
    target.RecycleSearch = null;
    target.refreshLayout = null;
    target.ImageSearch = null;
    target.ImageSearchx = null;
    target.editSearch = null;
    target.etlay = null;
  }
}
