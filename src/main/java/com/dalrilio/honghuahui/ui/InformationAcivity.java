/*
 * Shows a paged list of news items of the type given in the intent extra "type", with
 * pull-to-refresh, load-more, liking, and opening an item's details. onCreate binds the views,
 * reads the stored openId, sets up the adapter and its click listeners, and then loads page 0.
 * getNewsByTypeId requests the current page of 10 items and either replaces favorlist or appends
 * to it, and favorlist is then handed to the adapter as its data. savelike sends a like or unlike,
 * and its result handler flips that item's like flag and count in favorlist in place. The refresh
 * and load-more listeners change the shared page field before each request.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CommunityInformationAdapter;
import com.dalrilio.honghuahui.bean.NewsByTypeIdBean;
import com.dalrilio.honghuahui.bean.TestInfo;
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

public class InformationAcivity extends BaseActivity implements TopBar.OnTopBarClickListenner {
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.RecycleCommunityin)
    RecyclerView RecycleCommunityin;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in onCreate; after each load it is given favorlist as its data.
     */
    CommunityInformationAdapter adapter;
    List<TestInfo> gridelist = new ArrayList<>();
    private String type;
    private  String openid;
    /**
     * Zero-based page index sent with each news request. Refresh resets it to 0 and each load-more
     * adds 1, so after two load-mores the request asks for page "2".
     */
    private int page =0 ;
    /**
     * Backing list for the adapter; the positions passed to savelike index into it.
     */
    List<NewsByTypeIdBean.NewsListBean> favorlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_information);
        // Must follow setContentView so the bound views exist before mTopBar and the recycler are
        // used below.
        ButterKnife.bind(this);
        this.type =getIntent().getStringExtra("type");
        mTopBar.setOnTopBarClickListenner(this);
        if (adapter == null) {
            adapter = new CommunityInformationAdapter();
        }
        // May be empty if no openId was stored, in which case liking is refused with a toast.
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        RecycleCommunityin.setLayoutManager(new LinearLayoutManager(RecycleCommunityin.getContext()));
        RecycleCommunityin.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.mIvImgdianzan:
                        // Without an openid, no like request is sent.
                        if (TextUtils.isEmpty(openid)) {
                            toast("请去淘宝授权");
                        } else {
                            NewsByTypeIdBean.NewsListBean newsListBean = (NewsByTypeIdBean.NewsListBean) adapter.getData().get(position);
                            // The requested state is the opposite of the current one: an isLike of
                            // 0 sends "1", and any other value sends "0".
                            String isLike = "1";
                            if (newsListBean.getIsLike() == 0) {
                                isLike = "1";
                            } else {
                                isLike = "0";
                            }
                            savelike("" + newsListBean.getNewsId(), openid, position, isLike);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsByTypeIdBean.NewsListBean newsListBean = (NewsByTypeIdBean.NewsListBean) adapter.getData().get(position);
                // Passes the news id and the current like flag, as a string, to the details
                // screen. It then finishes this screen, so back will not return here.
                startActivity(new Intent(InformationAcivity.this,ProductDetailsActivity.class)
                        .putExtra("newid",newsListBean.getNewsId())
                        .putExtra("islike",""+newsListBean.getIsLike()));
                finish();
            }
        });
        // The first load clears the list.
        getNewsByTypeId(true,false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request so that the next page is fetched; its result is
                // appended rather than replacing the list.
                page ++ ;
                getNewsByTypeId(false,true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page; the list is cleared when the result
                // arrives.
                page = 0;
                getNewsByTypeId(true,true);
            }
        });
    }

    /**
     * Sends the like change with type "2"; the local item is changed only inside onResult.
     */
    private void savelike(String btid, String openid, final int position, final  String isLike) {
        new ResponseProcess<String>(InformationAcivity.this) {
            @Override
            public void onResult(String bean) {
                // toggle the like state locally and adjust the like count
                if(favorlist.get(position).getIsLike() == 0){
                    favorlist.get(position).setIsLike(1);
                    // Volume is stored as a numeric string, so "5" becomes "6" on like, and "5"
                    // becomes "4" on unlike.
                    favorlist.get(position).setVolume(""+(Integer.valueOf(favorlist.get(position).getVolume())+1));
                }else{
                    favorlist.get(position).setIsLike(0);
                    favorlist.get(position).setVolume(""+(Integer.valueOf(favorlist.get(position).getVolume())-1));
                }
               // The data is reset, and then only the changed row is redrawn.
               adapter.setNewData(favorlist);
                adapter.notifyItemChanged(position);
            }
        }.processResult(apiManager.savelike(btid, openid, "2",isLike));
    }

    /**
     * isRefresh decides whether the result replaces the list or extends it; tishi is only passed
     * on to ResponseProcess.
     */
    private void getNewsByTypeId(final Boolean isRefresh, boolean tishi){
        new ResponseProcess<NewsByTypeIdBean>(InformationAcivity.this,tishi) {
            @Override
            public void onResult(NewsByTypeIdBean bean) {
                // On a refresh, the old items are dropped before the new page is added, and the
                // refresh animation is stopped.
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                }else {
                    if (page >= 0) {
                        Log.e("---refresh---","-true-");
                        // Ends the load-more animation that the load-more listener started.
                        refreshLayout.finishLoadmore();
                    }
                }
                // The new items go after any kept ones, so each load-more grows the list.
                favorlist.addAll(bean.getNewsList());
                adapter.setNewData(favorlist);
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getNewsByTypeId(""+page,"10",type,openid));
    }

    @Override
    public void onLeftClicked() {
        // The top bar's left button acts like the back key.
        onBackPressed();
    }

    /**
     * The right text and image buttons do nothing on this screen.
     */
    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }
}
