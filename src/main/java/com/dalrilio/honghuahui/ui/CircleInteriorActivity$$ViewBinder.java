/*
 * Connects CircleInteriorActivity's view fields to the views in its layout, wires clicks, and
 * later clears those references. bind looks up each id in the source, casts the view to the
 * field's declared type and stores it on the target. Four of the views (bottomlay, editlay,
 * morelay and mIvImgDianzan) also get a click listener that forwards the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind only nulls fields, so it belongs
 * after bind, once the target no longer touches its views.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.widgit.ClickShowMoreLayout;
import com.dalrilio.wllibrary.view.TopBar;

import razerdp.github.com.widget.PhotoContents;

/**
 * The type parameter lets the same binder fill any subclass of the activity, since it only reads
 * and writes fields declared there.
 */
public class CircleInteriorActivity$$ViewBinder<T extends CircleInteriorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup so each listener is attached to the view
    // just found, before the next lookup replaces it.
    View view;
    // findRequiredView fails with this description if the id is absent from the source, so a
    // layout missing any of these ids fails during bind rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.ImgCircle, "field 'ImgCircle'");
    // castView converts the found View to the field's declared type; if the layout puts this id on
    // an incompatible widget, the failure surfaces here, named by the description.
    target.ImgCircle = finder.castView(view, R.id.ImgCircle, "field 'ImgCircle'");
    view = finder.findRequiredView(source, R.id.TvtitleCircle, "field 'TvtitleCircle'");
    target.TvtitleCircle = finder.castView(view, R.id.TvtitleCircle, "field 'TvtitleCircle'");
    view = finder.findRequiredView(source, R.id.TvaCircle, "field 'TvaCircle'");
    target.TvaCircle = finder.castView(view, R.id.TvaCircle, "field 'TvaCircle'");
    view = finder.findRequiredView(source, R.id.TvtimeCircle, "field 'TvtimeCircle'");
    target.TvtimeCircle = finder.castView(view, R.id.TvtimeCircle, "field 'TvtimeCircle'");
    view = finder.findRequiredView(source, R.id.RecycleaCircle, "field 'RecycleaCircle'");
    target.RecycleaCircle = finder.castView(view, R.id.RecycleaCircle, "field 'RecycleaCircle'");
    // The description names both the field and the method because this view is stored and also
    // gets a click handler.
    view = finder.findRequiredView(source, R.id.bottomlay, "field 'bottomlay' and method 'onViewClicked'");
    target.bottomlay = finder.castView(view, R.id.bottomlay, "field 'bottomlay'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; passing the clicked view lets
        // onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.editlay, "field 'editlay' and method 'onViewClicked'");
    target.editlay = finder.castView(view, R.id.editlay, "field 'editlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.morelay, "field 'morelay' and method 'onViewClicked'");
    target.morelay = finder.castView(view, R.id.morelay, "field 'morelay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.linlay, "field 'linlay'");
    target.linlay = finder.castView(view, R.id.linlay, "field 'linlay'");
    view = finder.findRequiredView(source, R.id.mtvmessage, "field 'mtvmessage'");
    target.mtvmessage = finder.castView(view, R.id.mtvmessage, "field 'mtvmessage'");
    view = finder.findRequiredView(source, R.id.mIvImgDianzan, "field 'mIvImgDianzan' and method 'onViewClicked'");
    target.mIvImgDianzan = finder.castView(view, R.id.mIvImgDianzan, "field 'mIvImgDianzan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTvdianzan, "field 'mTvdianzan'");
    target.mTvdianzan = finder.castView(view, R.id.mTvdianzan, "field 'mTvdianzan'");
    view = finder.findRequiredView(source, R.id.item_text_field, "field 'itemTextField'");
    target.itemTextField = finder.castView(view, R.id.item_text_field, "field 'itemTextField'");
    view = finder.findRequiredView(source, R.id.circle_image_container, "field 'circleImageContainer'");
    target.circleImageContainer = finder.castView(view, R.id.circle_image_container, "field 'circleImageContainer'");
    view = finder.findRequiredView(source, R.id.mIvImgBj, "field 'mIvImgBj'");
    target.mIvImgBj = finder.castView(view, R.id.mIvImgBj, "field 'mIvImgBj'");
  }

  /**
   * Drops only the target's references; the click listeners set in bind remain on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.ImgCircle = null;
    target.TvtitleCircle = null;
    target.TvaCircle = null;
    target.TvtimeCircle = null;
    target.RecycleaCircle = null;
    target.bottomlay = null;
    target.more = null;
    target.editlay = null;
    target.morelay = null;
    target.mTopBar = null;
    target.title = null;
    target.linlay = null;
    target.mtvmessage = null;
    target.mIvImgDianzan = null;
    target.mTvdianzan = null;
    target.itemTextField = null;
    target.circleImageContainer = null;
    target.mIvImgBj = null;
  }
}
