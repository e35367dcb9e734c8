/*
 * Shows a paged, pull-to-refresh list of favorites for the pid or cid passed in the starting
 * Intent, and lets the user re-sort it with three header tabs. onCreate binds the views, builds
 * the two arrow animations, attaches MainlistAdapter to the RecyclerView and loads page 0. The
 * refresh and load-more listeners then reset or advance the shared page counter and call the same
 * two loaders. Both loaders send page, a page size of "10" and the current priceOrder, volumeOrder
 * and countOrder strings to apiManager; on each result they clear or extend favorlist and hand it
 * to the adapter. onViewClicked handles back, search and the tabs, and a tab click rewrites the
 * three order strings and reloads from page 0.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MainlistAdapter;
import com.dalrilio.honghuahui.bean.FavoritesByPidBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.FootHttp;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * apiManager, used by both loaders, is not declared in this class and is inherited from
 * BaseActivity.
 */
public class MainlistActivity extends BaseActivity {


    @Bind(R.id.Recyclelist)
    RecyclerView Recyclelist;
    List<TestInfo> gridelist = new ArrayList<>();
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page index shared by both loaders and both refresh listeners; it goes into the
     * request as a decimal string such as "2".
     */
    private int  page=0;
    /**
     * Rows from every page loaded so far; the same instance is passed to adapter.setNewData after
     * each response.
     */
    private List<FavoritesByPidBean.FavoritesListBean> favorlist=new ArrayList<>();
    MainlistAdapter adapter;
    /**
     * Both are overwritten from the Intent in onCreate and become null if the extra is absent;
     * TextUtils.isEmpty treats null and "" alike, so either value sends pid-less requests to the
     * cid query.
     */
    String pid="";
    String cid="";
    @Bind(R.id.ImageSearch)
    ImageView ImageSearch;
    @Bind(R.id.ImageSearchx)
    ImageView ImageSearchx;
    @Bind(R.id.editSearch)
    TextView editSearch;
    @Bind(R.id.etlay)
    RelativeLayout etlay;
    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.tvzhonghe)
    TextView tvzhonghe;
    @Bind(R.id.imgzhonghe)
    ImageView imgzhonghe;
    @Bind(R.id.layzhonghe)
    LinearLayout layzhonghe;
    @Bind(R.id.tvxiaoshou)
    TextView tvxiaoshou;
    @Bind(R.id.imgxiaoshou)
    ImageView imgxiaoshou;
    @Bind(R.id.layxiaoshou)
    LinearLayout layxiaoshou;
    @Bind(R.id.tvjiage)
    TextView tvjiage;
    @Bind(R.id.imgjiage)
    ImageView imgjiage;
    @Bind(R.id.layjiage)
    LinearLayout layjiage;
    @Bind(R.id.layetsearch)
    LinearLayout layetsearch;
    /**
     * Sort parameters sent with every request. Each tab handler sets exactly one of them to "0" or
     * "1" and the other two to "". At start only priceOrder is set.
     */
    private String priceOrder="1";
    private String volumeOrder="";
    private String countOrder="";
    RotateAnimation rotate;
    RotateAnimation  revertrotate;
    /**
     * Per tab, true means a repeat tap on that tab sends "1" and runs rotate, while false means it
     * sends "0" and runs revertrotate.
     */
    private boolean  typea=true;
    private boolean  typeb=true;
    private boolean  typec=true;
    /**
     * Each is true for a tab that is not selected. Every handler leaves exactly one of them false,
     * and at start that is typea1, so the first tab counts as selected.
     */
    private boolean  typea1=false;
    private boolean  typeb1=true;
    private boolean  typec1=true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; every @Bind field is null before this call.
        ButterKnife.bind(this);
        cid=getIntent().getStringExtra("cid");
        pid=getIntent().getStringExtra("pid");
        // Turns an image half a turn about its own center to flip a tab arrow, and revertrotate
        // turns it back. The three arrows share these two instances.
        rotate = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f ,Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(300);//设置动画持续时间
        rotate.setRepeatCount(0);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态


        revertrotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f ,Animation.RELATIVE_TO_SELF, 0.5f);
        revertrotate.setInterpolator(lin);
        revertrotate.setDuration(300);//设置动画持续时间
        revertrotate.setRepeatCount(0);//设置重复次数
        revertrotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态







        adapter = new MainlistAdapter();
        Recyclelist.setLayoutManager(new LinearLayoutManager(Recyclelist.getContext()));
        Recyclelist.setAdapter(adapter);
        // The adapter parameter shadows the field; the tapped row is read from that adapter's
        // data, and its numIid and coupon click url go to FootHttp.getfoot.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FavoritesByPidBean.FavoritesListBean> list=adapter.getData();
                FootHttp http=new FootHttp();
                http.getfoot(MainlistActivity.this,list.get(position).getNumIid(),list.get(position).getCouponClickUrl());

            }
        });


        // The first load runs as a refresh of page 0 with type false, while the pull listeners
        // below pass true.
        if (TextUtils.isEmpty(pid)){
            getfavoriteslistcid(true,cid,false);
        }else{
            getfavoriteslist(true,pid,false);
        }



        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request so the loader asks for the next page, and
                // passing isRefresh false keeps the rows already in favorlist.
                page++;
                if (TextUtils.isEmpty(pid)){
                    getfavoriteslistcid(false,cid,true);
                }else{
                    getfavoriteslist(false,pid,true);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                page=0;
                // page is reset here and again inside the loader, and the response then replaces
                // favorlist instead of extending it.
                if (TextUtils.isEmpty(pid)){
                    getfavoriteslistcid(true,cid,true);
                }else{
                    getfavoriteslist(true,pid,true);
                }
            }
        });



    }
    /**
     * When isRefresh is true page 0 is requested and the list is cleared before the response is
     * appended, otherwise the response is appended. type is passed to ResponseProcess unchanged.
     * An empty pid (a list opened by cid) goes to the cid query.
     */
    private void getfavoriteslist(Boolean isRefresh, String pid, Boolean type) {
        // Sort-tab clicks always call this method, so when pid is empty they reach the cid query
        // through this guard.
        if (TextUtils.isEmpty(pid)) {
            getfavoriteslistcid(isRefresh, cid, type);
            return;
        }
        // Makes every refresh start at page 0 even when the caller did not reset page.
        if (isRefresh) page = 0;
        // page+"" is evaluated when the request is built, while onResult reads page again when the
        // response arrives; a load-more fired in between can change it.
        new ResponseProcess<FavoritesByPidBean>(this, type) {
            @Override
            public void onResult(FavoritesByPidBean bean) {

                // favorlist is cleared only when the response arrives, so the old rows stay in the
                // list until then; finishRefresh ends the pull-to-refresh state.
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                }else{
                    // A load-more call always has page of at least 1 after its increment, so this
                    // ends the load-more state.
                    if (page>0){
                        refreshLayout.finishLoadmore();
                    }
                }

                // Rows are appended as they come; for example, 20 rows already loaded plus a page
                // of 10 leaves 30.
                favorlist.addAll(bean.getFavoritesList());

                // The same favorlist instance is handed over each time and followed by a full
                // notifyDataSetChanged.
                adapter.setNewData(favorlist);
                adapter.notifyDataSetChanged();

            }
        }.processResult(apiManager.getfavoritesByPid(pid,page+"", "10", priceOrder,volumeOrder,countOrder));
    }
    /**
     * Same flow as getfavoriteslist but against getfavoritesByCid, with no check on cid, so a null
     * or empty cid is sent as given.
     */
    private void getfavoriteslistcid(Boolean isRefresh,String cid,boolean type){
        if (isRefresh) page = 0;
        new ResponseProcess<FavoritesByPidBean>(this, type) {
            @Override
            public void onResult(FavoritesByPidBean bean) {
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                }else{
                    if (page>0){
                        refreshLayout.finishLoadmore();
                    }
                }
                favorlist.addAll(bean.getFavoritesList());
                adapter.setNewData(favorlist);
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getfavoritesByCid(cid,page+"", "10", priceOrder,volumeOrder,countOrder));
    }

    /**
     * Only these six ids reach this method, each through the binder's debouncing listener.
     */
    @OnClick({R.id.topbar_iv_left,R.id.layetsearch ,R.id.editSearch, R.id.layzhonghe, R.id.layxiaoshou, R.id.layjiage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_left:
                onBackPressed();
                break;
            // The search text and the layout around it both open the same search screen.
            case R.id.editSearch:
                startActivity(new Intent(this, SearchBaseActivity.class));
                break;
            case R.id.layetsearch:
                startActivity(new Intent(this, SearchBaseActivity.class));
                break;
            // First tab: recolor all three labels, then either select this tab or, when it is
            // already selected, flip its order.
            case R.id.layzhonghe:
                tvzhonghe.setTextColor(getResources().getColor(R.color.red));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                // Tapping a tab that was not selected sends "0" and sets the arrow images with no
                // animation. It then marks this tab as selected and returns, leaving typea
                // unchanged.
                if (typea1==true){
                    imgzhonghe.setImageResource(R.mipmap.xiared);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                   priceOrder="0";
                    volumeOrder="";
                    countOrder="";
                    getfavoriteslist(true,pid,false);

                    typea1=false;
                    typeb1=true;
                    typec1=true;

                    return;
                }else{
                    // Sets the same flags as the branch above, so from here on this tab is marked
                    // selected.
                    typea1=false;
                    typeb1=true;
                    typec1=true;
                }

                // A repeat tap on the selected tab toggles typea. From the start state, the first
                // tap on this tab sends priceOrder "1" and turns its arrow, and the second sends
                // "0" and turns it back.
                if (typea==true) {
                  priceOrder="1";
                    volumeOrder="";
                    countOrder="";
                    imgzhonghe.setImageResource(R.mipmap.xiared);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslist(true,pid,false);
                    imgzhonghe.startAnimation(rotate);
                    typea=false;
                }else{
                   priceOrder="0";
                    volumeOrder="";
                    countOrder="";
                    imgzhonghe.setImageResource(R.mipmap.xiared);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslist(true,pid,false);
                    imgzhonghe.startAnimation(revertrotate);
                    typea=true;
                }
                break;
            // Second tab, same pattern on volumeOrder with typeb1 and typeb. From the start state,
            // the first tap sends "0" and selects the tab, the second sends "1" and turns the
            // arrow, and the third sends "0" and turns it back.
            case R.id.layxiaoshou:
                tvzhonghe.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.red));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                if (typeb1==true){
                    priceOrder="";
                    volumeOrder="0";
                    countOrder="";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiared);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslist(true,pid,false);

                    typea1=true;
                    typeb1=false;
                    typec1=true;
                    return;
                }else{
                    typea1=true;
                    typeb1=false;
                    typec1=true;
                }
                if (typeb==true){

                    priceOrder="";
                    volumeOrder="1";
                    countOrder="";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiared);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslist(true,pid,false);
                    imgxiaoshou.startAnimation(rotate);
                    typeb=false;

                }else{
                    priceOrder="";
                    volumeOrder="0";
                    countOrder="";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiared);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslist(true,pid,false);
                    imgxiaoshou.startAnimation(revertrotate);
                    typeb=true;
                }
                break;
            // Third tab, same pattern on countOrder with typec1 and typec.
            case R.id.layjiage:
                tvzhonghe.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.red));
                if (typec1==true){
                    priceOrder="";
                    volumeOrder="";
                    countOrder="0";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiared);
                    getfavoriteslist(true,pid,false);

                    typea1=true;
                    typeb1=true;
                    typec1=false;
                    return;
                }else{
                    typea1=true;
                    typeb1=true;
                    typec1=false;
                }
                // typec keeps its value while another tab is selected, so coming back sends "0"
                // once and the next repeat tap resumes the toggle from where it stopped.
                if (typec==true){

                    priceOrder="";
                    volumeOrder="";
                    countOrder="1";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiared);
                    getfavoriteslist(true,pid,false);
                    imgjiage.startAnimation(rotate);
                    typec=false;

                }else{
                    priceOrder="";
                    volumeOrder="";
                    countOrder="0";
                    imgzhonghe.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiared);
                    getfavoriteslist(true,pid,false);
                    imgjiage.startAnimation(revertrotate);
                    typec=true;
                }
                break;
        }
    }
}
