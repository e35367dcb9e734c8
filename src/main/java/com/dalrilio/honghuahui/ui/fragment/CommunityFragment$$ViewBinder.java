/*
 * Connects a CommunityFragment to its inflated layout. bind finds each required view by id through
 * the ButterKnife Finder and casts it into the matching field of target. For the four category
 * layouts it also installs a click listener that forwards to target.onViewClicked. unbind later
 * sets the same thirteen fields back to null, so it only makes sense after bind.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;

public class CommunityFragment$$ViewBinder<T extends com.dalrilio.honghuahui.ui.fragment.CommunityFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * bind assigns every view field that unbind later clears, in layout order.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so a listener must be attached before view is reassigned to
    // the next id.
    View view;
    // findRequiredView throws if source has no view with this id, so every view listed here must
    // exist in the layout. The quoted string only names the field in that error.
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    // The layout id mIvImg fills the field mRollViewPager; the message names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.mIvImg, "field 'mRollViewPager'");
    target.mRollViewPager = finder.castView(view, R.id.mIvImg, "field 'mRollViewPager'");
    // The message names both the field and the click method, because this one view serves both
    // uses.
    view = finder.findRequiredView(source, R.id.layonecommunity, "field 'layonecommunity' and method 'onViewClicked'");
    target.layonecommunity = finder.castView(view, R.id.layonecommunity, "field 'layonecommunity'");
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession. All four
    // category listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laytwocommunity, "field 'laytwocommunity' and method 'onViewClicked'");
    target.laytwocommunity = finder.castView(view, R.id.laytwocommunity, "field 'laytwocommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.laythreecommunity, "field 'laythreecommunity' and method 'onViewClicked'");
    target.laythreecommunity = finder.castView(view, R.id.laythreecommunity, "field 'laythreecommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layfourcommunity, "field 'layfourcommunity' and method 'onViewClicked'");
    target.layfourcommunity = finder.castView(view, R.id.layfourcommunity, "field 'layfourcommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.offerTablay, "field 'offerTablay'");
    target.offerTablay = finder.castView(view, R.id.offerTablay, "field 'offerTablay'");
    view = finder.findRequiredView(source, R.id.offerViewPager, "field 'offerViewPager'");
    target.offerViewPager = finder.castView(view, R.id.offerViewPager, "field 'offerViewPager'");
    view = finder.findRequiredView(source, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    target.RecyclebCommunity = finder.castView(view, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    target.RecyclecCommunity = finder.castView(view, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    view = finder.findRequiredView(source, R.id.NestScroll, "field 'NestScroll'");
    target.NestScroll = finder.castView(view, R.id.NestScroll, "field 'NestScroll'");
    // The id is refreshLayoutHome while the field is refreshLayout.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.mRollViewPager = null;
    target.layonecommunity = null;
    target.laytwocommunity = null;
    target.textView = null;
    target.laythreecommunity = null;
    target.layfourcommunity = null;
    target.offerTablay = null;
    target.offerViewPager = null;
    target.RecyclebCommunity = null;
    target.RecyclecCommunity = null;
    target.NestScroll = null;
    target.refreshLayout = null;
  }
}
