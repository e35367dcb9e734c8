/*
 * Shows a shopping home screen: it loads banners, category tiles, three promotion images and a
 * paged, refreshable product list from the server, and lets the user open lists or toggle a
 * product's collected flag. onCreateView binds the views, starts the four list requests and wires
 * the adapters. Each request goes through ResponseProcess, whose onResult writes the reply into
 * fields such as beanlist, beanitemlist, prebeanlist or favorlist and then fills the matching
 * views. The fields page and type are shared between listeners and requests: load-more raises
 * page, refresh resets it, and a heart tap sets type just before savelike sends it. A Handler sets
 * a JPush alias and retries after a timeout, until onDestroyView unbinds the views and empties its
 * queue.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.GridViewAdapter;
import com.dalrilio.honghuahui.adapter.HomeGirdeAdapter;
import com.dalrilio.honghuahui.bean.BannerlistBean;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.bean.HomeAFragemt;
import com.dalrilio.honghuahui.bean.ItemcatlistBean;
import com.dalrilio.honghuahui.bean.PreferentlistBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.FootHttp;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.HomeActivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;
import com.dalrilio.honghuahui.ui.base.BaseFragment;
import com.dalrilio.honghuahui.util.Util;
import com.dalrilio.honghuahui.widgit.BackPoinHintView;
import com.dalrilio.honghuahui.widgit.MyGridView;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeFragemt extends BaseFragment {
    /**
     * Key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.RecycleaHome)
    MyGridView RecycleaHome;
    @Bind(R.id.ImgMainHome)
    ImageView ImgMainHome;
    @Bind(R.id.ImgleftHome)
    ImageView ImgleftHome;
    @Bind(R.id.ImgRightHome)
    ImageView ImgRightHome;
    @Bind(R.id.ImgRightbottomHome)
    ImageView ImgRightbottomHome;
    @Bind(R.id.RecyclebHome)
    RecyclerView RecyclebHome;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.NestScroll)
    NestedScrollView NestScroll;
    @Bind(R.id.mRecyclelay)
    RelativeLayout mRecyclelay;
    int[] list = {R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei};
    List<TestInfo> gridelist = new ArrayList<>();
    HomeGirdeAdapter girdeadapter;
    MyHomeItemAdapter itemadapter;
    private int[] images = {R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei, R.mipmap.ic_zhanwei};
    private String[] titles = {"美妆", "数码", "电器", "男装", "女装", "母婴", "娱乐", "全部"};
    /**
     * Rows for the category grid, one map per category with the keys "images" and "titles"; it is
     * cleared and rebuilt on every category reply.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    /**
     * Banner entries. The pager adapter takes its count and images from this field and the banner
     * click listener indexes into it, so a reply replaces the whole list.
     */
    List<BannerlistBean.BannerListBean> beanlist = new ArrayList<>();
    List<ItemcatlistBean.ItemcatListBean> beanitemlist = new ArrayList<>();
    List<BannerlistBean.BillListBean> billlist = new ArrayList<>();
    /**
     * Products shown by itemadapter. A refresh reply clears it before adding, a load-more reply
     * appends, and savelike flips isColle in place by adapter position, so adapter positions must
     * index this list.
     */
    List<FavoriteslistBean.FavoritesListBean> favorlist = new ArrayList<>();
    /**
     * Page number sent as text with getfavoriteslist, starting at 0. Load-more raises it before
     * the request, so after two load-mores the request carries "2"; refresh sets it back to 0.
     */
    int page = 0;
    /**
     * Replaced by getpreferentlist's reply; onViewClicked reads the pid for each image from
     * element 0 of the colour lists kept here.
     */
    PreferentlistBean prebeanlist = new PreferentlistBean();
    /**
     * Set by the child-click listener right before savelike, which sends it as its last argument:
     * "1" when the product's isColle is "0", otherwise "0".
     */
    private String type = "";//默认点赞时向服务器传递1   取消点赞传递0
    /**
     * what value of the Handler message that carries the alias in obj, used both for the first
     * attempt and for the delayed retry.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Result callback for setAliasAndTags. Code 0 only logs. For 6002, which the log text names a
     * timeout, it queues the same alias on mHandler again after 1000 * 60 = 60000 ms, so a timeout
     * keeps retrying each minute. Any other code is logged as an error with no retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }

    };
    /**
     * Runs setAliasAndTags with the activity, the alias from msg.obj and null tags, passing
     * mAliasCallback so a timeout result loops back here. The no-argument constructor ties it to
     * the looper of the thread that creates the fragment.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("---jguang----", "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getActivity(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.e("---jguang1----", "Unhandled msg - " + msg.what);
            }
        }

    };
    /**
     * Puts content in the arguments bundle under ARG_C, so the value is kept when the framework
     * re-creates the fragment from its arguments.
     */
    public static HomeFragemt newInstance(String content) {

        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        HomeFragemt fragment = new HomeFragemt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Inflates the layout, binds the views, starts the banner, category, promotion and product
     * requests and attaches the product adapter and listeners. The binding must come before the
     * requests because their onResult callbacks write to the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills every @Bind field through HomeFragemt$$ViewBinder; all later uses of those fields
        // rely on this call.
        ButterKnife.bind(this, rootView);
        // Banner auto-play delay and page-change animation length for the RollPagerView.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        getbannerlist();
        getitemcatlist();
        getpreferentlist();
        // Two columns of products; auto-measure lets the RecyclerView size itself from its rows,
        // and nested scrolling is switched off so the list does not scroll by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        RecyclebHome.setHasFixedSize(true);
        RecyclebHome.setNestedScrollingEnabled(false);
        // Only runs while a Taobao session is active. It sends the stored user to the server.
        if (AlibcLogin.getInstance().isLogin()) {
            String avatarUrl = SharedPreferenceUtil.getSharedStringData(getContext(), "avatarUrl");
            String nick = SharedPreferenceUtil.getSharedStringData(getContext(), "nick");
            String openId = SharedPreferenceUtil.getSharedStringData(getContext(), "openId");
            String openSid = SharedPreferenceUtil.getSharedStringData(getContext(), "openSid");
            saveTopUser(nick, avatarUrl, openId, openSid);
        }
        // The first load takes the refresh path with page 0, so favorlist is cleared and
        // finishRefresh is called even though no pull was made.
        getfavoriteslist(true);
        itemadapter = new MyHomeItemAdapter();
        RecyclebHome.setLayoutManager(gridLayoutManager);
        RecyclebHome.setAdapter(itemadapter);
        // Hands FootHttp.getfoot the activity with the tapped product's NumIid and coupon click
        // URL, read from the adapter's own data at that position.
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FavoriteslistBean.FavoritesListBean> list = adapter.getData();
                FootHttp http = new FootHttp();
                http.getfoot(getActivity(), list.get(position).getNumIid(), list.get(position).getCouponClickUrl());
            }
        });
        // Fires for shouchangImg, the only child view convert registers. Without an Alibc login it
        // just shows a toast. Otherwise it picks type from the product's current isColle and calls
        // savelike with the product's NumIid, the stored openId and the position.
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AlibcLogin.getInstance().isLogin()) {
                    FavoriteslistBean.FavoritesListBean bean = (FavoriteslistBean.FavoritesListBean) adapter.getData().get(position);
                    if (bean.getIsColle().equals("0")) {
                        type = "1";
                    } else {
                        type = "0";
                    }

                    savelike(bean.getNumIid(), SharedPreferenceUtil.getSharedStringData(getContext(), "openId"), position);

                } else {
                    toast("请先去淘宝授权");
                }

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page rises before the request so the request asks for the next page; onResult
                // then appends it and ends the load-more animation.
                page++;
                getfavoriteslist(false);
            }
        });
            /*
           顶部刷新监听
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getfavoriteslist(true);
            }
        });
        // Sets the same fixed alias each time the view is created, through mHandler so the first
        // try and any retry share one path.
        setAlias("njwl434");
        return rootView;
    }

    private void setAlias(String alias) {
        // Queues the alias instead of calling JPush directly, so handleMessage is the single place
        // that calls setAliasAndTags.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * 淘宝授权登录成功保存信息
     *
     * @param nick
     * @param avatarUrl
     * @param openId
     * @param openSid
     */
    private void saveTopUser(String nick, String avatarUrl, String openId, String openSid) {
        // Sends the stored Alibc user fields to apiManager.saveTopUser; the reply is not used.
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {


            }
        }.processResult(apiManager.saveTopUser(nick, avatarUrl, openId, openSid, "", ""));
    }

    /**
     * 点赞接口
     *
     * @param cid
     * @param openid
     */
    private void savelike(String cid, String openid, int position) {
        // The request carries cid, openid, a fixed "1" and the type chosen by the child-click
        // listener. On success it flips favorlist[position] between "0" and "1" instead of reading
        // the reply, then redraws that row. Example: a product with isColle "0" sends type "1",
        // ends with isColle "1", and convert then shows home_collection_r.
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
        }.processResult(apiManager.savelike(cid, openid, "1", type));
    }

    /**
     * 首页顶部接口
     */
    private void getbannerlist() {
        // Only this reply makes refreshLayout visible. It replaces beanlist and billlist, loads
        // the first bill image into ImgMainHome when billlist has any entry, and installs a new
        // TestNormalAdapter, which reads beanlist, so the pager shows exactly this reply's
        // banners. A banner tap opens WebBaseActivity with that banner's target as the "url"
        // extra.
        new ResponseProcess<BannerlistBean>(getContext()) {
            @Override
            public void onResult(BannerlistBean bean) {
                refreshLayout.setVisibility(View.VISIBLE);
                beanlist = bean.getBannerList();
                billlist = bean.getBillList();
                if (billlist.size() != 0) {
                    Util.loadIntoUseFitWidth(getContext(), billlist.get(0).getImage(), ImgMainHome);
                }

                mRollViewPager.setAdapter(new TestNormalAdapter());
                mRollViewPager.setHintView(new BackPoinHintView(getActivity()));
                mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        startActivity(new Intent(getContext(), WebBaseActivity.class).putExtra("url", beanlist.get(position).getTarget()));
                    }
                });
            }
        }.processResult(apiManager.getbannerlist());
    }

    /**
     * 首页面类别
     */
    private void getitemcatlist() {
        new ResponseProcess<ItemcatlistBean>(getContext()) {
            @Override
            public void onResult(ItemcatlistBean bean) {
                // Grid rows are built in reply order and the click position indexes beanitemlist,
                // so the two must keep the same order.
                beanitemlist = bean.getItemcatList();

                mList.clear();
                for (int i = 0; i < beanitemlist.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("images", beanitemlist.get(i).getImage());

                    map.put("titles", beanitemlist.get(i).getName());
                    mList.add(map);
                }
                //设置适配器
                RecycleaHome.setAdapter(new GridViewAdapter(getContext(), mList));
                RecycleaHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // For the category named "全部" it hands MainActivity a HomeAFragemt that
                        // moves a ViewPager to item 1, then calls forSkip. The cast requires the
                        // host activity to be a MainActivity. Any other category opens
                        // MainlistActivity with its cid.
                        if (beanitemlist.get(position).getName().equals("全部")) {
                            MainActivity mainActivity = (MainActivity) getActivity();
                            mainActivity.setHomeFragemt(new HomeAFragemt() {
                                @Override
                                public void gotoFragment(ViewPager viewPager) {
                                    viewPager.setCurrentItem(1);
                                }
                            });
                            mainActivity.forSkip();//显式调用
                        } else {
                            startActivity(new Intent(getActivity(), MainlistActivity.class).putExtra("cid", beanitemlist.get(position).getCid()));
                        }
                    }
                });
            }
        }.processResult(apiManager.getitemcatlist());
    }

    /**
     * 首页商品列表接口
     *
     * @param isRefresh
     */
    private void getfavoriteslist(Boolean isRefresh) {
        // Requests the current page with size "10" and the stored openId. On a refresh the reply
        // replaces favorlist and ends the refresh animation; otherwise it is appended and the
        // load-more animation ends. Example: after one load-more, page is 1, the request sends "1"
        // and its items follow page 0's.
        new ResponseProcess<FavoriteslistBean>(getContext(), true) {
            @Override
            public void onResult(FavoriteslistBean bean) {
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    if (page >= 0) {
                        Log.e("---refresh---", "-true-");
                        refreshLayout.finishLoadmore();
                    }
                }
                favorlist.addAll(bean.getFavoritesList());
                // setNewData is given favorlist itself, and notifyDataSetChanged redraws every row
                // after the list changes.
                itemadapter.setNewData(favorlist);
                itemadapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getfavoriteslist(page + "", "10", SharedPreferenceUtil.getSharedStringData(getContext(), "openId")));
    }

    private void getpreferentlist() {
        // Keeps the reply in prebeanlist for onViewClicked and loads element 0 of the blue, yellow
        // and red lists into the left, bottom-right and right images. onViewClicked takes each
        // image's pid from that same element.
        new ResponseProcess<PreferentlistBean>(getContext()) {
            @Override
            public void onResult(PreferentlistBean bean) {
                prebeanlist = bean;
                Util.loadIntoUseFitWidth(getContext(), bean.getListBlue().get(0).getImageUrl(), ImgleftHome);
                Util.loadIntoUseFitWidth(getContext(), bean.getListYellow().get(0).getImageUrl(), ImgRightbottomHome);
                Util.loadIntoUseFitWidth(getContext(), bean.getListRed().get(0).getImageUrl(), ImgRightHome);

            }
        }.processResult(apiManager.getpreferentlist());
    }

    /**
     * Unbinding sets every bound view field back to null. Pending alias retries are dropped;
     * onCreateView sets the alias again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.mRecyclelay, R.id.ImgleftHome, R.id.ImgRightHome, R.id.ImgRightbottomHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRecyclelay:
                startActivity(new Intent(getActivity(), HomeActivity.class));
                break;
            // Each image opens the list for the pid of the same colour list whose element 0
            // supplied its picture; before the lists have come, a tap opens nothing.
            case R.id.ImgleftHome://1
                if (prebeanlist.getListBlue() == null) break;
                startActivity(new Intent(getActivity(), MainlistActivity.class).putExtra("pid", prebeanlist.getListBlue().get(0).getPid()));
                break;
            case R.id.ImgRightHome://2
                if (prebeanlist.getListRed() == null) break;
                startActivity(new Intent(getActivity(), MainlistActivity.class).putExtra("pid", prebeanlist.getListRed().get(0).getPid()));
                break;
            case R.id.ImgRightbottomHome://三
                if (prebeanlist.getListYellow() == null) break;
                startActivity(new Intent(getActivity(), MainlistActivity.class).putExtra("pid", prebeanlist.getListYellow().get(0).getPid()));
                break;
        }
    }

    /**
     * 自定义普通适配器
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(getActivity()).load(beanlist.get(position).getImage()).placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error).centerCrop().crossFade().into(view);
            return view;
        }

        @Override
        public int getCount() {
            return beanlist.size();
        }
    }

    /**
     * 适配器
     */
    public class MyHomeItemAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean, BaseViewHolder> {

        public MyHomeItemAdapter() {
            // Starts with no data; getfavoriteslist supplies favorlist through setNewData.
            super(R.layout.item_home_item, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {
            helper.setText(R.id.TvItemHome, item.getTitle());
            // The placeholder is set before Glide loads the picture, so a recycled row does not
            // show the previous product's image in the meantime.
            helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.ImgItemHome);
            helper.setText(R.id.quanhoutv, item.getzkFinalPrice());
            helper.setText(R.id.quantva, item.getVolume());
            helper.setText(R.id.itemServiceLogTvBtn, item.getCouponInfo());
            helper.addOnClickListener(R.id.shouchangImg);

            if (item.getIsColle().equals("1")) {
                helper.setImageResource(R.id.shouchangImg  , R.drawable.home_collection_r);
            } else {
                helper.setImageResource(R.id.shouchangImg, R.drawable.home_collection_g);
            }
            Glide.with(getActivity()).load(item.getPictUrl()).placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error).centerCrop().crossFade().into(imge);
        }
    }

}
