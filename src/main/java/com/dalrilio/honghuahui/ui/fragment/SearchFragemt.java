/*
 * Shows a paged two-column grid of favorites items fetched from the server, with pull-to-refresh,
 * load-more, per-item favorite toggling and a tap area that opens a separate search screen.
 * onCreateView binds the views, resets page to 0, requests the first page, and then attaches the
 * adapter and listeners. The refresh and load-more callbacks adjust page and call
 * getfavoriteslist. Its result callback replaces or extends favorlist and hands that list to the
 * adapter. Toggling a favorite passes through the shared type field: the child-click handler sets
 * it, then savelike sends it and flips isColle in favorlist when the result arrives.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.FootHttp;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.SearchBaseActivity;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchFragemt extends LanLoadFragment {

    /**
     * Bundle key under which newInstance stores its content string.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.mEtSearch)
    CustomSearchEditText mEtSearch;
    @Bind(R.id.RecycleSearch)
    RecyclerView RecycleSearch;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ImageSearch)
    ImageView ImageSearch;
    @Bind(R.id.ImageSearchx)
    ImageView ImageSearchx;
    @Bind(R.id.editSearch)
    TextView editSearch;
    @Bind(R.id.etlay)
    RelativeLayout etlay;
    List<TestInfo> gridelist = new ArrayList<TestInfo>();
    /**
     * Page index sent to the server, with 0 as the first page. Refresh resets it to 0, and
     * load-more increments it before requesting.
     */
    private int page = 0;

    MyHomeItemAdapter itemadapter;
    /**
     * Backing list for the adapter. savelike indexes it by adapter position, so its order must
     * match what the grid shows.
     */
    List<FavoriteslistBean.FavoritesListBean> favorlist = new ArrayList<>();

    /**
     * isRefresh chooses between replacing and appending the items, and which refresh-layout
     * animation to end. Each request asks for 10 items for the openId kept in shared preferences.
     * For example, after two load-mores page is 2, so the request sends "2".
     */
    private void getfavoriteslist(final Boolean isRefresh) {
        new ResponseProcess<FavoriteslistBean>(getContext(), true) {
            @Override
            public void onResult(FavoriteslistBean bean) {
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    if (page >= 0) {
                        refreshLayout.finishLoadmore();
                    }
                }
                // A refresh result leaves favorlist holding one page, while a load-more result
                // adds its items after the existing ones.
                favorlist.addAll(bean.getFavoritesList());
                // Passing favorlist itself makes it the adapter's data list, so adapter.getData()
                // in the click handlers reads these same items.
                itemadapter.setNewData(favorlist);
                itemadapter.notifyDataSetChanged();

            }
        }.processResult(apiManager.getfavoriteslist(page + "", "10", SharedPreferenceUtil.getSharedStringData(getContext(), "openId")));
    }


    /**
     * Stores content in the arguments bundle under ARG_C before the fragment is returned.
     */
    public static SearchFragemt newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        SearchFragemt fragment = new SearchFragemt();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Both layout hooks return fragment_search, so the base class inflates that layout whichever
     * hook it uses.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView(View rootView) {
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_search;
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. ButterKnife.bind must follow before any bound field,
        // such as RecycleSearch or refreshLayout, is used.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 2);
        // The adapter is kept on the fragment instance, so a recreated view reuses it instead of
        // building a new one.
        if (itemadapter == null) {
            itemadapter = new MyHomeItemAdapter();
        }
        // The request goes out before the adapter is attached; the result reaches the adapter
        // through setNewData whenever it arrives. A recreated view starts again from page 0.
        page = 0;
        getfavoriteslist(true);
        RecycleSearch.setLayoutManager(gridLayoutManagera);
        RecycleSearch.setAdapter(itemadapter);
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's numIid and coupon click URL go to FootHttp.getfoot together
                // with the host activity.
                List<FavoriteslistBean.FavoritesListBean> list = adapter.getData();
                FootHttp http = new FootHttp();
                http.getfoot(getActivity(), list.get(position).getNumIid(), list.get(position).getCouponClickUrl());
            }

        });


        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggling a favorite needs a logged-in session. Otherwise a toast is shown and no
                // request is sent.
                if (AlibcLogin.getInstance().isLogin()) {
                    FavoriteslistBean.FavoritesListBean bean = (FavoriteslistBean.FavoritesListBean) adapter.getData().get(position);
                    // type holds the requested new state, the inverse of the current one. An item
                    // with isColle "0" sends type "1"; any other value sends "0".
                    if(bean.getIsColle().equals("0")){
                        type="1";
                    }else {
                        type="0";
                    }

                    savelike(bean.getNumIid(), position);
                } else {
                    toast("请先去淘宝授权");
                }

            }
        });


        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;

                getfavoriteslist(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                getfavoriteslist(true);

            }
        });

        return rootView;
    }

    /**
     * Set by the child-click handler just before savelike is called; savelike reads it when
     * building the request.
     */
    private String type="";
    /**
     * cid is the item's numIid and position is its index in favorlist. The third request argument
     * is always "1". On a result, the item's isColle is flipped from its current value, "0" to "1"
     * or anything else to "0", and only that row is redrawn.
     */
    private void savelike(String cid, final int position) {
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {
                if (favorlist.get(position).getIsColle().equals("0")) {
                    favorlist.get(position).setIsColle("1");
                } else {
                    favorlist.get(position).setIsColle("0");
                }
                itemadapter.setNewData(favorlist);
                itemadapter.notifyItemChanged(position);

            }
        }.processResult(apiManager.savelike(cid, SharedPreferenceUtil.getSharedStringData(getContext(), "openId"), "1",type));
    }


    /**
     * Fills each item_home_item row with title, final price, volume and coupon text.
     * addOnClickListener routes clicks on the favorite icon to the fragment's child-click
     * listener.
     */
    public class MyHomeItemAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean, BaseViewHolder> {
        public MyHomeItemAdapter() {
            super(R.layout.item_home_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {
            helper.setText(R.id.TvItemHome, item.getTitle());
            helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.ImgItemHome);
            helper.setText(R.id.quanhoutv, item.getzkFinalPrice());
            helper.setText(R.id.quantva, item.getVolume());
            helper.setText(R.id.itemServiceLogTvBtn, item.getCouponInfo());
            helper.addOnClickListener(R.id.shouchangImg);
            // Only the exact string "1" shows home_collection_r; any other value shows
            // home_collection_g.
            if (item.getIsColle().equals("1")) {
                helper.setImageResource(R.id.shouchangImg, R.drawable.home_collection_r);
            } else {
                helper.setImageResource(R.id.shouchangImg, R.drawable.home_collection_g);
            }


            // Loads pictUrl into the row's image with a center crop, showing default_error while
            // loading and if the load fails.
            Glide.with(getActivity())
                    .load(item.getPictUrl())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed; the adapter, favorlist and page
        // stay on the fragment.
        ButterKnife.unbind(this);
    }

    /**
     * Tapping the etlay area opens SearchBaseActivity.
     */
    @OnClick(R.id.etlay)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SearchBaseActivity.class));
    }
}
