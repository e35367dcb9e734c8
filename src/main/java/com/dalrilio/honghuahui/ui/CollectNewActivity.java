/*
 * Lists the user's saved favourites in a two-column grid with pull-to-refresh and load-more
 * paging. Tapping an item opens its coupon link in WebBaseActivity. The screen needs a stored
 * openId; without one it only shows a toast. The page field is shared by both listeners and the
 * request, which asks for ten items of that page. Each result either replaces or extends the
 * shared list and hands it to the adapter.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MeCollectItemAdapter;
import com.dalrilio.honghuahui.bean.MyFavoritesListBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectNewActivity extends BaseActivity implements TopBar.OnTopBarClickListenner{


    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.RecycleaNew)
    RecyclerView RecycleaNew;

    MeCollectItemAdapter adapter;

    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    private  int page=0;//请求页
    private   String openid="";
    List<MyFavoritesListBean.HuatiListBean> list=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_collect_new);
        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);
        openid=SharedPreferenceUtil.getSharedStringData(this,"openId");
        // With an empty openid, the adapter, listeners and first request are all skipped, so
        // adapter stays null and the grid stays blank.
        if (TextUtils.isEmpty(openid)) {
            toast("请去淘宝授权");
        }else {

        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 2);

        adapter=new MeCollectItemAdapter();
        RecycleaNew.setLayoutManager(gridLayoutManagera);
        RecycleaNew.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyFavoritesListBean.HuatiListBean bean= (MyFavoritesListBean.HuatiListBean) adapter.getData().get(position);

                startActivity(new Intent(CollectNewActivity.this,WebBaseActivity.class).putExtra("url",bean.getCouponClickUrl()));
            }
        });
        // The first load uses page 0 with isRefresh true, and passes type false to
        // ResponseProcess, while both listeners pass true.
        getMyFavoritesList(true,false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request reads it, so from a fresh start one
                // load-more asks for page 1 and the next asks for page 2.
                page++;
                getMyFavoritesList(false,true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 0, and its result replaces the list.
                page=0;
                getMyFavoritesList(true,true);
            }
        });

         }

    }

    /**
     * isRefresh decides whether the result replaces the list or is appended to it, and type is
     * only passed on to ResponseProcess. The request reads page when the call is built: with page
     * 2 it asks for page "2" with size "10" for this openid.
     */
    private void getMyFavoritesList(Boolean isRefresh,boolean type) {
        new ResponseProcess<MyFavoritesListBean>(this,type) {
            @Override
            public void onResult(MyFavoritesListBean bean) {
               List<MyFavoritesListBean.HuatiListBean> lista=bean.getHuatiList();

                if (isRefresh){
                    list.clear();
                    refreshLayout.finishRefresh();
                }else {
                    // page only counts up from 0 or is reset to 0, so this check always passes and
                    // every load-more result ends the load-more state.
                    if (page>=0){
                        refreshLayout.finishLoadmore();
                    }

                }
                list.addAll(lista);
                // The refresh layout is made visible only once the list holds an item. Nothing
                // here hides it again, so an empty result leaves its visibility unchanged.
                if (list.size()>0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                // The adapter is given the activity's own list each time and then redrawn in full.
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getMyFavoritesList(page+"","10",openid));
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {
        // The right top bar action opens the favourites search screen.
        startActivity(new Intent(this,CollectSearchActivity.class));
    }

    @Override
    public void onRightImgClicked() {

    }
}
