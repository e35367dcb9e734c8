/*
 * Wires the views of a ProductFragment to its fields and its click handler. bind looks up each of
 * the eleven ids in the given source, casts the view to the field's type and stores it. The search
 * bar container etlay and the text view mtv also get click listeners that forward to the
 * fragment's onViewClicked. unbind sets all eleven fields back to null, which the fragment's
 * network callback tests before touching the views.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.dalrilio.wllibrary.view.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when the id is missing, so every id here must exist in
    // fragment_product.
    view = finder.findRequiredView(source, R.id.tab, "field 'pageNavigationView'");
    target.pageNavigationView = finder.castView(view, R.id.tab, "field 'pageNavigationView'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_material_design, "field 'activityMaterialDesign'");
    target.activityMaterialDesign = finder.castView(view, R.id.activity_material_design, "field 'activityMaterialDesign'");
    view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    view = finder.findRequiredView(source, R.id.mEtSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.mEtSearch, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.scorll, "field 'scorll'");
    target.scorll = finder.castView(view, R.id.scorll, "field 'scorll'");
    view = finder.findRequiredView(source, R.id.ImageSearch, "field 'ImageSearch'");
    target.ImageSearch = finder.castView(view, R.id.ImageSearch, "field 'ImageSearch'");
    view = finder.findRequiredView(source, R.id.ImageSearchx, "field 'ImageSearchx'");
    target.ImageSearchx = finder.castView(view, R.id.ImageSearchx, "field 'ImageSearchx'");
    view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
    // The description string names both the field and the method, so a missing view reports both
    // uses in the exception.
    view = finder.findRequiredView(source, R.id.etlay, "field 'etlay' and method 'onViewClicked'");
    target.etlay = finder.castView(view, R.id.etlay, "field 'etlay'");
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtv, "field 'mtv' and method 'onViewClicked'");
    target.mtv = finder.castView(view, R.id.mtv, "field 'mtv'");
    // Same forwarding as for etlay; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners stay on the views, which go away with the destroyed
    // view hierarchy.
    target.pageNavigationView = null;
    target.viewPager = null;
    target.activityMaterialDesign = null;
    target.topbarIvLeft = null;
    target.mEtSearch = null;
    target.scorll = null;
    target.ImageSearch = null;
    target.ImageSearchx = null;
    target.editSearch = null;
    target.etlay = null;
    target.mtv = null;
  }
}
