/*
 * Connects the search screen's layout views to the fields of a SearchBaseActivity and sends their
 * clicks back to it. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on target. For ids the activity handles, bind also installs a
 * DebouncingOnClickListener that forwards the click. Most listeners call onViewClicked(View), but
 * the refreshLayoutHome listener calls the no-argument overload. unbind sets every field bound
 * here back to null, so activity code that runs after it must expect null views.
 */
package com.dalrilio.honghuahui.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.honghuahui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets one binder serve SearchBaseActivity and any subclass, since every field
 * and handler it touches is reached through target.
 */
public class SearchBaseActivity$$ViewBinder<T extends SearchBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft' and method 'onViewClicked'");
    target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    // Each listener is a fresh DebouncingOnClickListener that captures target. ButterKnife's
    // debouncing drops further clicks on this or any other such listener until the main thread has
    // run the re-enable step it posts, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SearchTv, "field 'SearchTv' and method 'onViewClicked'");
    target.SearchTv = finder.castView(view, R.id.SearchTv, "field 'SearchTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ImageSearch is bound as a field only and gets no listener, so taps on it never reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ImageSearch, "field 'ImageSearch'");
    target.ImageSearch = finder.castView(view, R.id.ImageSearch, "field 'ImageSearch'");
    // ImageSearchx forwards to onViewClicked, where its case clears the search box.
    view = finder.findRequiredView(source, R.id.ImageSearchx, "field 'ImageSearchx' and method 'onViewClicked'");
    target.ImageSearchx = finder.castView(view, R.id.ImageSearchx, "field 'ImageSearchx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editSearch gets no listener; the activity reads its text when a search, refresh, load-more
    // or sort tab runs.
    view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.TvClear, "field 'TvClear' and method 'onViewClicked'");
    target.TvClear = finder.castView(view, R.id.TvClear, "field 'TvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tag flow layouts are bound without listeners here, because the activity sets their
    // adapters and tag-click listeners itself in onCreate.
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.id_flowlayouta, "field 'idFlowlayouta'");
    target.idFlowlayouta = finder.castView(view, R.id.id_flowlayouta, "field 'idFlowlayouta'");
    view = finder.findRequiredView(source, R.id.activity_material_design, "field 'activityMaterialDesign'");
    target.activityMaterialDesign = finder.castView(view, R.id.activity_material_design, "field 'activityMaterialDesign'");
    view = finder.findRequiredView(source, R.id.searchlayqian, "field 'searchlayqian'");
    target.searchlayqian = finder.castView(view, R.id.searchlayqian, "field 'searchlayqian'");
    view = finder.findRequiredView(source, R.id.tvtuijian, "field 'tvtuijian'");
    target.tvtuijian = finder.castView(view, R.id.tvtuijian, "field 'tvtuijian'");
    view = finder.findRequiredView(source, R.id.imgtuijian, "field 'imgtuijian'");
    target.imgtuijian = finder.castView(view, R.id.imgtuijian, "field 'imgtuijian'");
    // For each sort tab, only the enclosing layout (laytuijian, layxiaoliang, layjiage, layfanli)
    // gets a listener. Its text and icon children are bound as plain fields so the handler can
    // recolour and rotate them.
    view = finder.findRequiredView(source, R.id.laytuijian, "field 'laytuijian' and method 'onViewClicked'");
    target.laytuijian = finder.castView(view, R.id.laytuijian, "field 'laytuijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvxiaoliang, "field 'tvxiaoliang'");
    target.tvxiaoliang = finder.castView(view, R.id.tvxiaoliang, "field 'tvxiaoliang'");
    view = finder.findRequiredView(source, R.id.imgxiaoshou, "field 'imgxiaoshou'");
    target.imgxiaoshou = finder.castView(view, R.id.imgxiaoshou, "field 'imgxiaoshou'");
    view = finder.findRequiredView(source, R.id.layxiaoliang, "field 'layxiaoliang' and method 'onViewClicked'");
    target.layxiaoliang = finder.castView(view, R.id.layxiaoliang, "field 'layxiaoliang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvjiage, "field 'tvjiage'");
    target.tvjiage = finder.castView(view, R.id.tvjiage, "field 'tvjiage'");
    view = finder.findRequiredView(source, R.id.imgjiage, "field 'imgjiage'");
    target.imgjiage = finder.castView(view, R.id.imgjiage, "field 'imgjiage'");
    view = finder.findRequiredView(source, R.id.layjiage, "field 'layjiage' and method 'onViewClicked'");
    target.layjiage = finder.castView(view, R.id.layjiage, "field 'layjiage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvfanli, "field 'tvfanli'");
    target.tvfanli = finder.castView(view, R.id.tvfanli, "field 'tvfanli'");
    view = finder.findRequiredView(source, R.id.imgfanli, "field 'imgfanli'");
    target.imgfanli = finder.castView(view, R.id.imgfanli, "field 'imgfanli'");
    view = finder.findRequiredView(source, R.id.layfanli, "field 'layfanli' and method 'onViewClicked'");
    target.layfanli = finder.castView(view, R.id.layfanli, "field 'layfanli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // DianpuLay, XiaodianLay and JifenLay forward clicks to onViewClicked(View) like the other
    // clickable views.
    view = finder.findRequiredView(source, R.id.DianpuLay, "field 'DianpuLay' and method 'onViewClicked'");
    target.DianpuLay = finder.castView(view, R.id.DianpuLay, "field 'DianpuLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.XiaodianLay, "field 'XiaodianLay' and method 'onViewClicked'");
    target.XiaodianLay = finder.castView(view, R.id.XiaodianLay, "field 'XiaodianLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JifenLay, "field 'JifenLay' and method 'onViewClicked'");
    target.JifenLay = finder.castView(view, R.id.JifenLay, "field 'JifenLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecycleSearch, "field 'RecycleSearch'");
    target.RecycleSearch = finder.castView(view, R.id.RecycleSearch, "field 'RecycleSearch'");
    view = finder.findRequiredView(source, R.id.searchlay, "field 'searchlay'");
    target.searchlay = finder.castView(view, R.id.searchlay, "field 'searchlay'");
    // The id refreshLayoutHome is stored in a field named refreshLayout, and its listener calls
    // the no-argument onViewClicked rather than the View overload.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout' and method 'onViewClicked'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.classhead, "field 'classhead'");
    target.classhead = finder.castView(view, R.id.classhead, "field 'classhead'");
  }

  @Override
  public void unbind(T target) {
    target.topbarIvLeft = null;
    target.SearchTv = null;
    target.ImageSearch = null;
    target.ImageSearchx = null;
    target.editSearch = null;
    target.TvClear = null;
    target.idFlowlayout = null;
    target.idFlowlayouta = null;
    target.activityMaterialDesign = null;
    target.searchlayqian = null;
    target.tvtuijian = null;
    target.imgtuijian = null;
    target.laytuijian = null;
    target.tvxiaoliang = null;
    target.imgxiaoshou = null;
    target.layxiaoliang = null;
    target.tvjiage = null;
    target.imgjiage = null;
    target.layjiage = null;
    target.tvfanli = null;
    target.imgfanli = null;
    target.layfanli = null;
    target.DianpuLay = null;
    target.XiaodianLay = null;
    target.JifenLay = null;
    target.RecycleSearch = null;
    target.searchlay = null;
    target.refreshLayout = null;
    target.classhead = null;
  }
}
