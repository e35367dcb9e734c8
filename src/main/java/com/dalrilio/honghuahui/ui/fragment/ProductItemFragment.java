/*
 * One category page: a banner image with its caption above a three-column grid of items.
 * newInstance puts the category's banner list and item list into the arguments as parcelable lists
 * under "content" and "contenta". onCreateView reads both back, fills the grid through
 * HomeGirdeAdapter and loads the first banner's image and text. Tapping a grid cell opens
 * MainlistActivity with that item's cid in the "cid" extra.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.HomeGirdeAdapter;
import com.dalrilio.honghuahui.bean.ItemcatProductBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductItemFragment extends LanLoadFragment {
    /**
     * Argument key for the item list; ARG_C below holds the banner list.
     */
    private static final String ARG_d = "contenta";
    private static final String ARG_C = "content";
    @Bind(R.id.RecycleProduct)
    RecyclerView RecycleProduct;
    @Bind(R.id.ImgProduct)
    ImageView ImgProduct;
    @Bind(R.id.toptv)
    TextView toptv;
    HomeGirdeAdapter girdeadapter;
    List<TestInfo> gridelist = new ArrayList<>();
    /**
     * Both lists start empty and are replaced in onCreateView by the lists read from the
     * arguments.
     */
    List<ItemcatProductBean.BannerBean> bannerlist = new ArrayList<>();
    List<ItemcatProductBean.ItemsBean> itemlist = new ArrayList<>();

    public static ProductItemFragment newInstance(ItemcatProductBean content) {
        Bundle args = new Bundle();
        // The cast requires getBanner and getItems to return ArrayLists of Parcelable elements;
        // any other List type throws a ClassCastException here.
        args.putParcelableArrayList(ARG_C, (ArrayList<? extends Parcelable>) content.getBanner());
        args.putParcelableArrayList(ARG_d, (ArrayList<? extends Parcelable>) content.getItems());
        ProductItemFragment fragment = new ProductItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_product_item;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_product_item;
    }

    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Reading from the arguments rather than a held bean means a recreated fragment rebuilds
        // the same page.
        bannerlist = getArguments().getParcelableArrayList(ARG_C);
        itemlist = getArguments().getParcelableArrayList(ARG_d);
        // Three columns: seven items fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        girdeadapter = new HomeGirdeAdapter();
        RecycleProduct.setLayoutManager(gridLayoutManager);
        RecycleProduct.setAdapter(girdeadapter);
        // Handed to the adapter after it is attached, so the grid shows the items as soon as
        // layout runs.
        girdeadapter.setNewData(itemlist);
        girdeadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the adapter's current data, so the position always
                // matches what is shown, and casts it to ItemsBean.
                ItemcatProductBean.ItemsBean bean= (ItemcatProductBean.ItemsBean) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), MainlistActivity.class).putExtra("cid",bean.getCid()));
            }
        });
        // Uses the first banner only, so the banner list must hold at least one entry; an empty
        // list throws IndexOutOfBoundsException. default_error shows while loading and on failure.
        Glide.with(getActivity()).load(bannerlist.get(0).getImage())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(ImgProduct);
        // Caption comes from the same first banner as the image.
        toptv.setText(bannerlist.get(0).getContent());
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound views; nothing here may touch them after this point.
        ButterKnife.unbind(this);
    }

}
