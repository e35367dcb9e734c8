/*
 * Connects MeIntegralActivity's six view fields (top bar, avatar, name, points text, list and
 * content container) to views found by id in the source. Each view is cast to its field's type. No
 * click listeners are attached, so bind only assigns fields. unbind nulls the same six fields, so
 * the activity no longer refers to the views.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.wllibrary.view.RoundImgView;
import com.dalrilio.wllibrary.view.TopBar;

public class MeIntegralActivity$$ViewBinder<T extends MeIntegralActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any of these ids is absent from the layout, binding
   * fails rather than leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.roundImgIn, "field 'roundImgIn'");
    target.roundImgIn = finder.castView(view, R.id.roundImgIn, "field 'roundImgIn'");
    view = finder.findRequiredView(source, R.id.mTvNameIn, "field 'mTvNameIn'");
    target.mTvNameIn = finder.castView(view, R.id.mTvNameIn, "field 'mTvNameIn'");
    view = finder.findRequiredView(source, R.id.mTvJifenIn, "field 'mTvJifenIn'");
    target.mTvJifenIn = finder.castView(view, R.id.mTvJifenIn, "field 'mTvJifenIn'");
    view = finder.findRequiredView(source, R.id.RecycleaInt, "field 'RecycleaInt'");
    target.RecycleaInt = finder.castView(view, R.id.RecycleaInt, "field 'RecycleaInt'");
    view = finder.findRequiredView(source, R.id.layintegral, "field 'layintegral'");
    target.layintegral = finder.castView(view, R.id.layintegral, "field 'layintegral'");
  }

  /**
   * Nulls exactly the six fields assigned in bind; a field added to one method must be added to
   * the other.
   */
  @Override public void unbind(T target) {
    target.mTopBaraa = null;
    target.roundImgIn = null;
    target.mTvNameIn = null;
    target.mTvJifenIn = null;
    target.RecycleaInt = null;
    target.layintegral = null;
  }
}
