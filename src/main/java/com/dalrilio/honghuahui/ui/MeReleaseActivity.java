/*
 * Shows the signed-in user's posted topics in a paged list with pull-to-refresh and load-more, and
 * lets the user toggle a like on each row. onCreate binds the views, reads the openId from shared
 * preferences, attaches the adapter to itemlist and asks for page 0. getDiscussAll fetches a page
 * of up to 10 topics and either replaces or extends favorlist and itemlist, adding to both in the
 * same order so index i names the same topic in each. Refresh resets page to 0 and load-more
 * raises it before the request. savelike sends a like toggle and, once the server answers, flips
 * the row's like state and count.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CircleReleaseAdapter;
import com.dalrilio.honghuahui.bean.GetMyHuatiListBean;
import com.dalrilio.honghuahui.bean.MultipleAItem;
import com.dalrilio.honghuahui.bean.MultipleItem;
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

public class MeReleaseActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {
    List<TestInfo> gridelist = new ArrayList<>();
    /**
     * Adapter over itemlist; it is created in onCreate and reused for every page.
     */
    CircleReleaseAdapter girdeadapter;
    /**
     * backimage is the first small image of the first loaded topic, passed on to the detail
     * screen.
     */
    private String openid = "", backimage;
    /**
     * Zero-based page index sent with each list request.
     */
    private int page = 0;
    /**
     * Raw topics in the order they were received; savelike reads the like count from here by row
     * position.
     */
    List<GetMyHuatiListBean.HuatiListBean> favorlist = new ArrayList<>();
    /**
     * Rows the adapter shows, each wrapping one topic with a view type.
     */
    List<MultipleAItem> itemlist = new ArrayList<>();
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.RecycleaRelease)
    RecyclerView RecycleaRelease;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_release);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        // Read once here and reused for every list and like request.
        openid = SharedPreferenceUtil.getSharedStringData(this,"openId");
        girdeadapter=new CircleReleaseAdapter(itemlist);

        RecycleaRelease.setLayoutManager(new LinearLayoutManager(RecycleaRelease.getContext()));
        RecycleaRelease.setAdapter(girdeadapter);
        // First load uses the refresh path, so both lists are cleared before page 0 is added.
        getDiscussAll(true,false);
        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItem item= (MultipleItem) adapter.getData().get(position);
                int type;
                if(item.getBean().getIsLike()==0){
                    type=1;
                }else {
                    type=0;
                }
                savelike(item.getBean().getNewsId(),openid,position,""+type);
            }
        });
        girdeadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the topic's detail screen with its newsId; backimage is null if no loaded
                // topic has images.
                MultipleAItem item= (MultipleAItem) adapter.getData().get(position);
               startActivity(new Intent(MeReleaseActivity.this,CircleInteriorActivity.class).putExtra("newid",item.getBean().getNewsId()).putExtra("imgbj",backimage));
            }
        });
        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Asks for the opposite of the current state: isLike 0 sends "1", any other value
                // sends "0".
                MultipleAItem bean= (MultipleAItem)adapter.getData().get(position);
                String type;
                if(bean.getBean().getIsLike()==0){
                    type="1";
                }else {
                    type="0";
                }
                savelike(bean.getBean().getNewsId(),openid,position,type);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request, so after page 0 the next call asks for page "1".
                page++;
                getDiscussAll(false,true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again from 0 lets the refresh branch in getDiscussAll replace both
                // lists.
                page=0;
                getDiscussAll(true,true);
            }
        });

    }

    /**
     * Sends the toggle for topic cid with the fixed argument "2". The local row changes only in
     * onResult, so nothing moves until the server answers.
     */
    private void savelike(String cid,String openid, final int position,String type){
        new ResponseProcess<String>(this){

            @Override
            public void onResult(String bean) {
                // Flips by the row's current isLike, not by the type that was sent. With isLike 0
                // and a count of "5", the row becomes isLike 1 with "6". A count that is not an
                // integer makes Integer.valueOf throw.
                if(itemlist.get(position).getBean().getIsLike()==0){
                    itemlist.get(position).getBean().setIsLike(1);
                    itemlist.get(position).getBean().setVolume(""+(Integer.valueOf(favorlist.get(position).getVolume())+1));
                }else {
                    itemlist.get(position).getBean().setIsLike(0);
                    itemlist.get(position).getBean().setVolume(""+(Integer.valueOf(favorlist.get(position).getVolume())-1));
                }

                // The list is already the adapter's data; notifyItemChanged redraws just the
                // touched row.
                girdeadapter.setNewData(itemlist);
                girdeadapter.notifyItemChanged(position);
            }
        }.processResult(apiManager.savelike(cid, openid, "2",type));
    }

    /**
     * isRefresh chooses between replacing and appending the lists; type is only handed on to
     * ResponseProcess.
     */
    private void getDiscussAll( Boolean isRefresh,boolean type) {
        new ResponseProcess<GetMyHuatiListBean>(this,type) {
            @Override
            public void onResult(GetMyHuatiListBean bean) {
                List<GetMyHuatiListBean.HuatiListBean> list=bean.getHuatiList();
                // On refresh both lists are cleared together, which keeps their indexes matched,
                // and the refresh animation stops. Otherwise the load-more animation stops.
                if (isRefresh) {
                    favorlist.clear();
                    itemlist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    if (page >= 0) {
                        Log.e("---refresh---", "-true-");
                        refreshLayout.finishLoadmore();
                    }

                }
                favorlist.addAll(list);
                // Taken from the first topic only when it has an image; otherwise the earlier
                // backimage stays.
                if (favorlist.size() > 0 && favorlist.get(0).getSmallImages().size() > 0) {
                    backimage=favorlist.get(0).getSmallImages().get(0);
                }
                int len=list.size();
                // item type 2 shows images, type 1 is text only
                for (int i=0;i<len;i++){
                    List<String> imgs=list.get(i).getSmallImages();
                    int img=imgs.size();
                    if(img>0){
                        itemlist.add(new MultipleAItem(2,list.get(i)));
                    }else {
                        itemlist.add(new MultipleAItem(1,list.get(i)));
                    }
                }
                // The layout is made visible once any topic is loaded and is not hidden again
                // here.
                if(favorlist.size()>0){
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                // A full redraw, because a refresh may have replaced every row.
                girdeadapter.setNewData(itemlist);
                girdeadapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getMyHuatiList(""+page,"10",openid));
    }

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
}
