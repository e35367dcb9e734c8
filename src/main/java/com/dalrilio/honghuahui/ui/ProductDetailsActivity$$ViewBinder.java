/*
 * Connects the views of the product details layout to the fields of a ProductDetailsActivity and
 * detaches them again. bind finds each id in source through the ButterKnife Finder, casts the view
 * to the field's type and stores it on target. Six of the containers and buttons also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, where the view id picks the
 * action. unbind sets the same twenty-two fields back to null, so it belongs after bind and leaves
 * the activity holding no view references.
 */
package com.dalrilio.honghuahui.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;

/**
 * The bound T may be ProductDetailsActivity or any subclass. The fields carry no access modifier,
 * so this binder, which is in the same package, can assign them directly.
 */
public class ProductDetailsActivity$$ViewBinder<T extends ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of calls finds the view and then casts
        // it. The description string goes into the error raised when the id is missing or the view
        // has the wrong type, so the message names the field at fault.
        View view;
        view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
        view = finder.findRequiredView(source, R.id.dianzanTv, "field 'dianzanTv'");
        target.dianzanTv = finder.castView(view, R.id.dianzanTv, "field 'dianzanTv'");
        // The description also names onViewClicked because this view gets a click handler. A
        // missing id therefore reports both the field and the method that could not be bound.
        view = finder.findRequiredView(source, R.id.dianzanlay, "field 'dianzanlay' and method 'onViewClicked'");
        target.dianzanlay = finder.castView(view, R.id.dianzanlay, "field 'dianzanlay'");
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // has run. A quick double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onViewClicked switches on its id, so all six forwarded
                // listeners share that one handler.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shouchangTv, "field 'shouchangTv'");
        target.shouchangTv = finder.castView(view, R.id.shouchangTv, "field 'shouchangTv'");
        view = finder.findRequiredView(source, R.id.shouchanglay, "field 'shouchanglay' and method 'onViewClicked'");
        target.shouchanglay = finder.castView(view, R.id.shouchanglay, "field 'shouchanglay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shareTv, "field 'shareTv'");
        target.shareTv = finder.castView(view, R.id.shareTv, "field 'shareTv'");
        view = finder.findRequiredView(source, R.id.sharelay, "field 'sharelay' and method 'onViewClicked'");
        target.sharelay = finder.castView(view, R.id.sharelay, "field 'sharelay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.messagetv, "field 'messagetv'");
        target.messagetv = finder.castView(view, R.id.messagetv, "field 'messagetv'");
        view = finder.findRequiredView(source, R.id.messageslay, "field 'messageslay' and method 'onViewClicked'");
        target.messageslay = finder.castView(view, R.id.messageslay, "field 'messageslay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linelay and the views after it are plain field bindings, except detailbtn and morelay,
        // which also get click handlers.
        view = finder.findRequiredView(source, R.id.linelay, "field 'linelay'");
        target.linelay = finder.castView(view, R.id.linelay, "field 'linelay'");
        view = finder.findRequiredView(source, R.id.mIvImgDetails, "field 'mIvImgDetails'");
        target.mIvImgDetails = finder.castView(view, R.id.mIvImgDetails, "field 'mIvImgDetails'");
        view = finder.findRequiredView(source, R.id.titletv, "field 'titletv'");
        target.titletv = finder.castView(view, R.id.titletv, "field 'titletv'");
        view = finder.findRequiredView(source, R.id.yuantv, "field 'yuantv'");
        target.yuantv = finder.castView(view, R.id.yuantv, "field 'yuantv'");
        view = finder.findRequiredView(source, R.id.detailbtn, "field 'detailbtn' and method 'onViewClicked'");
        target.detailbtn = finder.castView(view, R.id.detailbtn, "field 'detailbtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.messageatv, "field 'messageatv'");
        target.messageatv = finder.castView(view, R.id.messageatv, "field 'messageatv'");
        // Only the view is found here. The layout manager and adapter for recycle and
        // recycleDetail are set in onCreate after bind returns.
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.morelay, "field 'morelay' and method 'onViewClicked'");
        target.morelay = finder.castView(view, R.id.morelay, "field 'morelay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mIvImgDianzan, "field 'mIvImgDianzan'");
        target.mIvImgDianzan = finder.castView(view, R.id.mIvImgDianzan, "field 'mIvImgDianzan'");
        view = finder.findRequiredView(source, R.id.mIvImgShoucang, "field 'mIvImgShoucang'");
        target.mIvImgShoucang = finder.castView(view, R.id.mIvImgShoucang, "field 'mIvImgShoucang'");
        view = finder.findRequiredView(source, R.id.mIvImgShare, "field 'mIvImgShare'");
        target.mIvImgShare = finder.castView(view, R.id.mIvImgShare, "field 'mIvImgShare'");
        view = finder.findRequiredView(source, R.id.mIvImgMessage, "field 'mIvImgMessage'");
        target.mIvImgMessage = finder.castView(view, R.id.mIvImgMessage, "field 'mIvImgMessage'");
        view = finder.findRequiredView(source, R.id.recycleDetail, "field 'recycleDetail'");
        target.recycleDetail = finder.castView(view, R.id.recycleDetail, "field 'recycleDetail'");
    }

    /**
     * unbind clears the fields in the same order bind set them. It does not remove the click
     * listeners, which stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mTopBar = null;
        target.dianzanTv = null;
        target.dianzanlay = null;
        target.shouchangTv = null;
        target.shouchanglay = null;
        target.shareTv = null;
        target.sharelay = null;
        target.messagetv = null;
        target.messageslay = null;
        target.linelay = null;
        target.mIvImgDetails = null;
        target.titletv = null;
        target.yuantv = null;
        target.detailbtn = null;
        target.messageatv = null;
        target.recycle = null;
        target.morelay = null;
        target.mIvImgDianzan = null;
        target.mIvImgShoucang = null;
        target.mIvImgShare = null;
        target.mIvImgMessage = null;
        target.recycleDetail = null;
    }
}
