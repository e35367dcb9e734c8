/*
 * Lets the user search their saved favorites by title and shows the matches in a two-column grid.
 * onCreate binds the views, reads the stored openId and wires the adapter. Tapping the search text
 * calls serchMyFavorites, which asks for page page with size 10 for that openId and title, then
 * fills the shared list in its callback. Tapping a grid item opens WebBaseActivity with that
 * item's coupon click URL, and the clear icon empties the search box.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.SerchMyFavoritesBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索收藏
 */
public class CollectSearchActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.ImageSearch)
    ImageView ImageSearch;
    @Bind(R.id.ImageSearchx)
    ImageView ImageSearchx;
    @Bind(R.id.editSearch)
    EditText editSearch;
    @Bind(R.id.etlay)
    RelativeLayout etlay;
    @Bind(R.id.mtv)
    TextView mtv;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    /**
     * Page index sent as a string with each search, so 0 is sent as "0". A new activity starts at
     * page 0.
     */
    private int page = 0;
    /**
     * Read from shared preferences in onCreate and passed with every search request.
     */
    private String openid = "";
    /**
     * Backing list for the adapter. Each result page is appended here, and a refresh clears it
     * first.
     */
    List<SerchMyFavoritesBean.FavoritesListBean> list = new ArrayList<>();
    MeCollectItemaaAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_search);
        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        // A span count of 2 lays the items out in two columns, so items 0 and 1 share the first
        // row.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 2);
        adapter = new MeCollectItemaaAdapter();
        recycle.setLayoutManager(gridLayoutManagera);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked item from the adapter's current data, which is list after a
                // search, so position matches the tapped cell.
                SerchMyFavoritesBean.FavoritesListBean bean = (SerchMyFavoritesBean.FavoritesListBean) adapter.getData().get(position);
                startActivity(new Intent(CollectSearchActivity.this, WebBaseActivity.class).putExtra("url", bean.getCouponClickUrl()));
            }
        });

    }

    /**
     * Renders one favorite per cell from item_me_collect. Passing null data starts the adapter
     * empty until setNewData supplies results.
     */
    public class MeCollectItemaaAdapter extends BaseQuickAdapter<SerchMyFavoritesBean.FavoritesListBean, BaseViewHolder> {

        public MeCollectItemaaAdapter() {
            super(R.layout.item_me_collect, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, SerchMyFavoritesBean.FavoritesListBean item) {
            helper.setText(R.id.TvItemHome, item.getTitle());
            // Sets a placeholder drawable first, so a recycled cell does not keep showing the
            // previous item's picture while Glide loads the new one.
            helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
            helper.setText(R.id.quanhoutv, "劵后" + item.getZkFinalPrice());
            ImageView ImgItemHome = helper.getView(R.id.ImgItemHome);
            // Loads the picture with both memory and disk caching turned off, so every bind
            // fetches it again. default_error is shown while loading and on failure.
            Glide.with(mContext).load(item.getPictUrl())
                    .placeholder(R.mipmap.default_error) //占位图
                    .error(R.mipmap.default_error)       //错误占位图
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ImgItemHome);
        }
    }

    /**
     * 按标题搜索我的收藏
     */
    private void serchMyFavorites(final Boolean isRefresh, String title) {
        // onResult receives the parsed response of the request that is passed to processResult
        // below.
        new ResponseProcess<SerchMyFavoritesBean>(this, true) {
            @Override
            public void onResult(SerchMyFavoritesBean t) {
                List<SerchMyFavoritesBean.FavoritesListBean> favoritesList = t.getFavoritesList();
                // A refresh replaces earlier results: searching "a" and then "b" leaves only the
                // "b" matches. The pull-to-refresh indicator is then closed.
                if (isRefresh) {
                    list.clear();
                    refreshLayout.finishRefresh();
                } else {
                    if (page >= 0) {
                        Log.e("---refresh---", "-true-");
                        refreshLayout.finishLoadmore();
                    }

                }
                list.addAll(favoritesList);
                // The list is made visible only when it holds at least one favorite. An empty
                // result leaves visibility as it was.
                if (list.size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                // Hands list to the adapter and redraws every cell.
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.serchMyFavorites(page+"","10",openid,title));
    }


    /**
     * The top bar's back arrow closes this screen the same way the system back key does.
     */
    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }

    /**
     * The view binder wires both ids and forwards each click here, and the switch tells them apart
     * by id.
     */
    @OnClick({R.id.ImageSearchx, R.id.mtv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImageSearchx:
                editSearch.setText("");
                break;
            case R.id.mtv:
                //点击搜索
                if(editSearch.getText()!=null){
                    serchMyFavorites(true, editSearch.getText().toString());
                }
                break;
        }
    }
}
