/*
 * Shows one circle's posts in a pageable list, with the circle's banner, avatar, name and id above
 * it. onCreate reads the circle id and title from the intent and the openId from shared
 * preferences. It then wires like toggles, item navigation, pull-to-refresh and load-more, and
 * loads page 0. Every load goes through getDiscussAll, which rebuilds or extends itemlist, the
 * list shared with the adapter, and refreshes the header from the first topic.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CircleMainAdapter;
import com.dalrilio.honghuahui.bean.HuatiListBean;
import com.dalrilio.honghuahui.bean.MultipleItem;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CircleActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.ImgCircle)
    ImageView ImgCircle;
    @Bind(R.id.TvaCircle)
    TextView TvaCircle;
    @Bind(R.id.TvbCircle)
    TextView TvbCircle;
    @Bind(R.id.BtaCircle)
    Button BtaCircle;
    @Bind(R.id.RecycleCircle)
    RecyclerView RecycleCircle;
    @Bind(R.id.Imgbtn)
    ImageView Imgbtn;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.mIvImgBj)
    ImageView mIvImgBj;
    @Bind(R.id.framlay)
    FrameLayout framlay;
    @Bind(R.id.classhead)
    ClassicsHeader classhead;

    /**
     * The same list instance is handed to the adapter and later to setNewData, so edits here are
     * what the list shows after a notify call.
     */
    List<MultipleItem> itemlist = new ArrayList<>();
    CircleMainAdapter adapter;
    /**
     * Zero-based page index sent with each request; load-more increments it before fetching and
     * refresh resets it to 0.
     */
    private int page = 0;
    private String tid;
    private String openid = "";
    /**
     * Background image of the first topic from the latest load, forwarded to the detail screen;
     * null until a load succeeds.
     */
    private String backimage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        String title = getIntent().getStringExtra("title");
        tid = getIntent().getStringExtra("tid");
        mTopBar.setTitle(title);
        RecycleCircle.setNestedScrollingEnabled(false);
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        adapter = new CircleMainAdapter(itemlist);
        RecycleCircle.setLayoutManager(new LinearLayoutManager(RecycleCircle.getContext()));
        RecycleCircle.setAdapter(adapter);
        // Tapping a child view inside an item requests the opposite like state: isLike 0 sends
        // "1", any other value sends "0", always with atype "2".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItem item = (MultipleItem) (adapter.getData().get(position));
                int typea = item.getBean().getIsLike();
                if (typea == 0) {
                    typea = 1;
                } else {
                    typea = 0;
                }
                savelike(item.getBean().getNewsId(), position, "2", typea + "");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItem item = (MultipleItem) (adapter.getData().get(position));
                // Opens the post detail screen with the post id and the circle's background image,
                // which is still null if no load has finished.
                startActivity(new Intent(CircleActivity.this, CircleInteriorActivity.class).putExtra("newid", item.getBean().getNewsId()).putExtra("imgbj", backimage));
            }
        });
        // The first load clears the list like a refresh but passes false as the second
        // ResponseProcess argument, unlike the two listener-triggered loads.
        getDiscussAll(true, false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    getDiscussAll(false, true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    page = 0;
                    getDiscussAll(true, true);
            }
        });

    }

    /**
     * On success the item is updated from its current local state, not from the value sent. isLike
     * flips and the like count moves by one, so volume "12" with isLike 0 becomes "13" with isLike
     * 1. volume must parse as a decimal integer or Integer.valueOf throws. Only the changed row is
     * redrawn.
     */
    private void savelike(String cid, int position, String atype, String type) {
        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                int typea = itemlist.get(position).getBean().getIsLike();
                if (typea == 0) {
                    typea = 1;

                    itemlist.get(position).getBean().setIsLike(typea);
                    itemlist.get(position).getBean().setVolume((Integer.valueOf(itemlist.get(position).getBean().getVolume()) + 1) + "");
                } else {
                    typea = 0;
                    itemlist.get(position).getBean().setIsLike(typea);
                    itemlist.get(position).getBean().setVolume((Integer.valueOf(itemlist.get(position).getBean().getVolume()) - 1) + "");
                }
                adapter.notifyItemChanged(position);
            }
        }.processResult(apiManager.savelike(cid, openid, atype, type));
    }
    /**
     * Used by BtaCircle with atype "4" and type "1"; it only shows a success toast and changes no
     * local state.
     */
    private void savelikea(String cid,String atype,String type) {

        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                    toast("加入成功");
            }
        }.processResult(apiManager.savelike(cid, openid, atype, type));
    }


    /**
     * isRefresh decides whether the response replaces the list or is appended to it; the second
     * argument only goes to ResponseProcess. The callback ends the matching refresh or load-more
     * animation before adding items.
     */
    private void getDiscussAll(Boolean isRefresh, boolean typea) {
        new ResponseProcess<HuatiListBean>(this, typea) {
            @Override
            public void onResult(HuatiListBean bean) {
                List<HuatiListBean.HuatiLisatBean> list = bean.getHuatiList();
                List<HuatiListBean.TopicListBean> topicbean = bean.getTopicList();
                classhead.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    itemlist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    // The check holds for every page value this class assigns, so each appended
                    // response finishes the load-more animation.
                    if (page >= 0) {
                        Log.e("---refresh---", "-true-");
                        refreshLayout.finishLoadmore();
                    }
                }
                int sizea = list.size();
                for (int i = 0; i < sizea; i++) {

                    // Posts with at least one small image become item type 2 and the others type
                    // 1; getSmallImages must not return null.
                    int sizeb = list.get(i).getSmallImages().size();
                    if (sizeb > 0) {
                        itemlist.add(new MultipleItem(2, list.get(i)));
                    } else {
                        itemlist.add(new MultipleItem(1, list.get(i)));
                    }

                }
                // The container is only ever made visible here, so it stays shown after a later
                // empty refresh.
                if (itemlist.size() > 0) {
                    framlay.setVisibility(View.VISIBLE);
                }
                adapter.setNewData(itemlist);
                adapter.notifyDataSetChanged();


                // Header data comes from the first topic only; an empty topic list would make
                // get(0) throw.
                backimage = topicbean.get(0).getBackImage();
                Glide.with(CircleActivity.this).load(topicbean.get(0).getBackImage())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(mIvImgBj);
                Glide.with(CircleActivity.this).load(topicbean.get(0).getAccountImage())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(ImgCircle);
                TvaCircle.setText(topicbean.get(0).getAccountName());
                TvbCircle.setText(topicbean.get(0).getAccountId() + "");

            }
        }.processResult(apiManager.huatiList(tid, openid, page + "", "10"));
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

    /**
     * BtaCircle sends atype "4" with type "1" for the circle; Imgbtn opens the publish screen for
     * the same circle id.
     */
    @OnClick({R.id.BtaCircle, R.id.Imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.BtaCircle:
                savelikea(tid,"4","1");
                break;
            case R.id.Imgbtn:
                startActivity(new Intent(this, PublishActivity.class).putExtra("tid", tid));
                break;
        }
    }
}
