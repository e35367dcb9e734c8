/*
 * Shows a paged feed of posts in a RecyclerView. shaidanList asks apiManager for ten entries of
 * the current page, and its reply either replaces or extends the shared list that the adapter
 * displays. The type argument given to newInstance selects the feed, and for "3" the stored openId
 * is also sent. Pull-to-refresh resets page to 0 and replaces the list, while load-more increments
 * page and appends. Tapping a like icon calls savelike, which flips that entry's like state and
 * count locally once the server answers; tapping a row opens SinglelightActivity with the whole
 * list and the tapped position.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ShaidanBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.SinglelightActivity;
import com.dalrilio.honghuahui.ui.base.BaseFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.RoundImgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:社区单页面晒单
 */
public class CommunityBaskSingleFragment extends BaseFragment {
    List<TestInfo> gridelist =new ArrayList<>();
    /**
     * Read from shared preferences under "openId" in onCreateView; sent by the type "3" queries
     * and by every like request.
     */
    private String openid ="";//用户标识
    private static final String ARG_C="content";
    private String  type;//晒单类型，3 时按用户标识查询
    @Bind(R.id.RecycleCommunitybask)
    RecyclerView RecycleCommunitybask;
    CommunityBaskdapter adaptera;//晒单适配器
   /**
    * Zero-based page index shared by all three listener pairs; shaidanList reads it when it builds
    * the request, so it must be changed before the call.
    */
   private int page=0;//晒单当前页
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Entries gathered across pages. The adapter is handed this list, and savelike indexes it by
     * the tapped position, so its order must match the adapter's rows.
     */
    List<ShaidanBean.ShaidanListBean> list =new ArrayList<>();
    /**
     * Snapshot of the adapter's data taken on each child click and passed to SinglelightActivity.
     */
    List<ShaidanBean.ShaidanListBean> beana =new ArrayList<>();
    /**
     * Stores the feed type under "content" for onCreateView to read back; a fragment built without
     * this factory has null arguments.
     */
    public static CommunityBaskSingleFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        CommunityBaskSingleFragment fragment = new CommunityBaskSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community_basksingle;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        openid = SharedPreferenceUtil.getSharedStringData(getContext(),"openId");
        type=getArguments().getString(ARG_C);
        // The adapter is a fragment field, so it outlives a recreated view and is built only the
        // first time.
        if (adaptera == null) {
            adaptera = new CommunityBaskdapter();
        }
        RecycleCommunitybask.setLayoutManager(new LinearLayoutManager(RecycleCommunitybask.getContext()));
        RecycleCommunitybask.setAdapter(adaptera);
        //点赞
        adaptera.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                beana = adapter.getData();
                Log.e("--",""+beana.size());

                switch (view.getId()) {
                    case R.id.mIvImgdianzan:
                        ShaidanBean.ShaidanListBean bean = (ShaidanBean.ShaidanListBean) adapter.getData().get(position);
                        String  type ="0";
                        // Requests the opposite of the current state: isLike 0 sends "1" (like),
                        // and any other value sends "0" (unlike).
                        if (bean.getIsLike() == 0) {
                            type ="1";
                        } else {
                            type="0";
                        }
                        savelike("" + bean.getNewsId(), openid,  position, type);
                        break;
                    case R.id.mRelalay:
                        // The raw cast lets the adapter's list go out as a Parcelable list extra;
                        // the position travels as a String, for example "3".
                        startActivity(new Intent(getActivity(), SinglelightActivity.class).putParcelableArrayListExtra("list",(ArrayList)beana).putExtra("position",""+position));
                        break;
                }
            }
        });
        // Each new view starts again from the first page; the list itself is cleared by the
        // refresh=true reply, not here.
        page = 0;
        // "1", "2" and "3" each load a feed and install refresh and load-more listeners. Any other
        // non-null value loads nothing and installs no listeners, and a null value makes the
        // switch throw NullPointerException.
        switch (type){
            case "1":
                shaidanList(true, "");
                //加载更多
                refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        page++;
                        shaidanList(false, "");
                    }
                });
                //刷新
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page = 0;
                        shaidanList(true, "");
                    }
                });
                break;
            // Same as "1", except that the server receives type "2".
            case "2":
                shaidanList(true, "");
                //加载更多
                refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        page++;
                        shaidanList(false, "");
                    }
                });
                //刷新
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page = 0;
                        shaidanList(true, "");
                    }
                });
                break;
            case "3":
                // Only this feed passes the user's openid to the query.
                shaidanList(true, openid);
                //加载更多
                refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        page++;
                        shaidanList(false, openid);
                    }
                });
                //刷新
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page = 0;
                        shaidanList(true, openid);
                    }
                });
                break;
        }
        return rootView;
    }


    /***
     * 点赞
     * @param cid 内容id
     * @param openid openid
     * @param position 列表位置
     * @param type 0，取消点赞，1，点赞
     */
    private void savelike(String cid, String openid, final int position, String type) {
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {
                // Nothing changes locally until the request succeeds; the row then flips from its
                // own current state, not from the type that was sent. Volume is kept as a decimal
                // string, so "12" with isLike 0 becomes "13" with isLike 1. A non-numeric volume
                // makes Integer.valueOf throw NumberFormatException.
                if (list.get(position).getIsLike() == 0) {
                    list.get(position).setIsLike(1);
                    list.get(position).setVolume(""+ (Integer.valueOf(list.get(position).getVolume())+1));
                } else {
                    list.get(position).setIsLike(0);
                    list.get(position).setVolume(""+ (Integer.valueOf(list.get(position).getVolume())-1) );
                }
                // notifyItemChanged redraws only the tapped row with its new icon and count.
                adaptera.setNewData(list);
                adaptera.notifyItemChanged(position);
            }
        }.processResult(apiManager.savelike(cid, openid, "2", type));
    }

    /**
     * 晒单列表
     */
    private void shaidanList(final boolean refresh,String openida){
        // page + "" and the fixed page size "10" are evaluated when the request is built, before
        // any reply arrives.
        new ResponseProcess<ShaidanBean>(getContext()) {
            @Override
            public void onResult(final ShaidanBean bean) {
                // The view may be gone by the time the reply arrives; onCreateView asks again.
                if (refreshLayout == null) return;
                List<ShaidanBean.ShaidanListBean> shaidanList = bean.getShaidanList();
                // A refresh reply clears the list and stops the refresh animation; a load-more
                // reply keeps the entries already there. Example: page 0 returns 10 entries and
                // page 1 returns 4, so the list holds 14.
                if(refresh){
                    list.clear();
                    refreshLayout.finishRefresh();
                }else{
                    if(page >= 0){
                        refreshLayout.finishLoadmore();
                    }
                }
                list.addAll(shaidanList);
                if(list.size()>0){
                    // The layout becomes visible once there is at least one entry; this handler
                    // never hides it again.
                    refreshLayout.setVisibility(View.VISIBLE);
                }

                adaptera.setNewData(list);
                adaptera.notifyDataSetChanged();
            }
        }.processResult(apiManager.shaidanList(page + "", "10", type, openida));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets refreshLayout and the RecyclerView to null, and the null check in
        // shaidanList's reply depends on that for replies that arrive late.
        ButterKnife.unbind(this);
    }

    /**
     * Binds one post per row from item_community_a and reports taps on the like icon and the row
     * container to onItemChildClick.
     */
    public class CommunityBaskdapter extends BaseQuickAdapter<ShaidanBean.ShaidanListBean, BaseViewHolder> {
        public CommunityBaskdapter(){
            super(R.layout.item_community_a,null);
        }
        @Override
        protected void convert(BaseViewHolder helper, ShaidanBean.ShaidanListBean item) {
            helper.setText(R.id.tvccommunitya,item.getTitle());
            helper.setText(R.id.mtvname,item.getNick());
            helper.setText(R.id.mTvdianzan,""+item.getVolume());
            // isLike 0 shows button_thumbsup_g; any other value shows button_thumbsup_r.
            if(item.getIsLike()==0){//0.未点赞
                helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_g);
            }else{
                helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_r);
            }
            ImageView imgaPercent = helper.getView(R.id.imgaPercent);
            ImageView  imgbPercent= helper.getView(R.id.imgbPercent);
            RoundImgView ImgViewa = helper.getView(R.id.ImgViewa);
            // The avatar shows default_error while it loads and also when the URL fails or is
            // null.
            Glide.with(mContext).load(item.getAvatarUrl())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(ImgViewa);
            // Entry 1 goes to imgbPercent and entry 0 goes to imgaPercent; a post with fewer small
            // images shows the error image in place of the missing ones.
            Glide.with(mContext)
                    .load(item.getSmallImages().size() > 1 ? item.getSmallImages().get(1) : null)
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()  //设置淡入淡出效果
                    .into(imgbPercent);
            Glide.with(mContext)
                    .load(item.getSmallImages().isEmpty() ? null : item.getSmallImages().get(0))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()  //设置淡入淡出效果
                    .into( imgaPercent);
            // Registering these ids is what sends their clicks to the fragment's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.mIvImgdianzan);
            helper.addOnClickListener(R.id.mRelalay);
        }
    }

}
