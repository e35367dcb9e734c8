/*
 * Binds the grid RecyclerView, the banner ImageView and the top TextView of a ProductItemFragment
 * by id, and clears all three fields on unbind.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;

public class ProductItemFragment$$ViewBinder<T extends ProductItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, so fragment_product_item must contain all
    // three views.
    view = finder.findRequiredView(source, R.id.RecycleProduct, "field 'RecycleProduct'");
    target.RecycleProduct = finder.castView(view, R.id.RecycleProduct, "field 'RecycleProduct'");
    view = finder.findRequiredView(source, R.id.ImgProduct, "field 'ImgProduct'");
    target.ImgProduct = finder.castView(view, R.id.ImgProduct, "field 'ImgProduct'");
    view = finder.findRequiredView(source, R.id.toptv, "field 'toptv'");
    target.toptv = finder.castView(view, R.id.toptv, "field 'toptv'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleProduct = null;
    target.ImgProduct = null;
    target.toptv = null;
  }
}
