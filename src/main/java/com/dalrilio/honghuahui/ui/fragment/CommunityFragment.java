/*
 * Runs the community tab: a top bar, an image banner, four shortcut layouts that open other
 * screens, a category TabLayout over a pager of CommunityItemFragment pages, and two news lists.
 * onCreateView binds the views, sets up both RecyclerView adapters and their click handlers, then
 * sends four requests for categories, banners and the two news lists; a pull-to-refresh repeats
 * the same four. Each onResult writes a field list and pushes it to its adapter, so savelike
 * relies on beanlistzixun and beanlistyuanchuang holding the same rows, in the same order, as the
 * adapters. The category reply fills maplist, itemlist and baskSinglelist, then rebuilds the pager
 * pages before wiring the tabs to them.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CommunityBAdapter;
import com.dalrilio.honghuahui.adapter.CommunityCAdapter;
import com.dalrilio.honghuahui.bean.BaskSingleBean;
import com.dalrilio.honghuahui.bean.CummunBannersBean;
import com.dalrilio.honghuahui.bean.ShaidanItemListBean;
import com.dalrilio.honghuahui.bean.ZixunListBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.CircletopicActivity;
import com.dalrilio.honghuahui.ui.CommunityBaskSingleActivity;
import com.dalrilio.honghuahui.ui.InformationAcivity;
import com.dalrilio.honghuahui.ui.ProductDetailsActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.NoTouchViewPager;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityFragment extends LanLoadFragment {
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.mIvImg)
    RollPagerView mRollViewPager;
    @Bind(R.id.layonecommunity)
    LinearLayout layonecommunity;
    @Bind(R.id.laytwocommunity)
    LinearLayout laytwocommunity;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.laythreecommunity)
    LinearLayout laythreecommunity;
    @Bind(R.id.layfourcommunity)
    LinearLayout layfourcommunity;
    @Bind(R.id.offerTablay)
    TabLayout offerTablay;
    @Bind(R.id.offerViewPager)
    NoTouchViewPager offerViewPager;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    @Bind(R.id.NestScroll)
    NestedScrollView NestScroll;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    /**
     * Pages of the category pager, rebuilt by klineinitContent; ContentPagerAdapter reads this
     * field directly on every call.
     */
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    private List<HashMap<Integer, String>> tabIndicators = new ArrayList<>();
    /**
     * Read from shared preferences under "openId" and sent with every list request and like; empty
     * until onCreateView reads it.
     */
    private String openId = "";
    /**
     * Banner entries, replaced wholesale by getbannerlist. TestNormalAdapter and the banner click
     * handler both index into this field by page position when they run.
     */
    List<CummunBannersBean.BannerListBean> beanlist = new ArrayList<>();
    /**
     * Holds one single-entry map per category, keyed by that category's own index, so entry i
     * holds its name under key i. For example, the third name is maplist.get(2).get(2).
     */
    List<HashMap<Integer, String>> maplist = new ArrayList<>();
    /**
     * Category beans from the last shaidanItemList reply, in the same order as maplist;
     * klineinitContent takes page i's news list from entry i.
     */
    List<ShaidanItemListBean> itemlist = new ArrayList<>();
    /**
     * Rows shown by adapter (this list) and adaptera (the next one). They are cleared and refilled
     * in place, and savelike edits rows by adapter position.
     */
    private List<ZixunListBean.NewsListBean> beanlistzixun = new ArrayList<>();
    private List<ZixunListBean.NewsListBean> beanlistyuanchuang = new ArrayList<>();
    /**
     * Id and name of each category, rebuilt by shaidanItemList and sent as the "baskSinglelist"
     * extra when the second shortcut is tapped.
     */
    private List<BaskSingleBean> baskSinglelist = new ArrayList<>();



    private CommunityBAdapter adapter;
    CommunityCAdapter adaptera;
    private static final String  ARG_C = "content";


    /**
     * The content string goes into the arguments bundle under ARG_C, which Android keeps when it
     * recreates the fragment.
     */
    public static CommunityFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView(View rootView) {

    }

    //设置tab
    public void klineinitTab() {
        offerTablay.setTabMode(TabLayout.MODE_FIXED);
        // The first color is for unselected tabs, the second for the selected one.
        offerTablay.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.text_black),
                ContextCompat.getColor(getActivity(), R.color.orangered));
        offerTablay.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.orangered));
        // The elevation value is in pixels, not dp.
        ViewCompat.setElevation(offerTablay, 10);
        offerTablay.setupWithViewPager(offerViewPager);
    }

    /**
     * Builds one page per category, so pages line up with the maplist titles; a name other than
     * the six listed gets its page too. A null name throws NullPointerException from the string
     * switch. List and adapter are rebuilt on each call.
     */
    public void klineinitContent() {
        tabFragments = new ArrayList<>();
        int sizea = maplist.size();
        for (int i = 0; i < sizea; i++) {
            // Looks up key i in map i, which shaidanItemList stored as category i's name. Every
            // branch adds the same kind of page, so page i holds itemlist entry i's news list.
            switch (maplist.get(i).get(i)) {
                case "美妆":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                case "数码":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                case "家具":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                case "母婴":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                case "服装":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                case "鞋帽":
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
                default:
                    tabFragments.add(CommunityItemFragment.newInstance(itemlist.get(i).getNewsList()));
                    break;
            }
        }
        // A new adapter makes the pager ask again for the page count and pages of the rebuilt
        // tabFragments.
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        offerViewPager.setAdapter(contentAdapter);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_community;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view. Binding must follow at once, because every
        // line below uses the bound fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Both lists sit inside NestScroll, so their own nested scrolling is off and the outer
        // scroll view moves them with the rest of the page.
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);
        NestScroll.setFillViewport(true);
        // Read before the handlers and requests below, which all send openId.
        openId = SharedPreferenceUtil.getSharedStringData(getContext(), "openId");
        //资讯 RecyclerView的设置
        adapter = new CommunityBAdapter();
        RecyclebCommunity.setLayoutManager(new LinearLayoutManager(RecyclebCommunity.getContext()));
        RecyclebCommunity.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Rows are the NewsListBean objects handed over by setNewData, so the cast holds.
                // Id and like state go out as strings; for example, newsId 42 and isLike 0 become
                // "42" and "0".
                ZixunListBean.NewsListBean bean = (ZixunListBean.NewsListBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), ProductDetailsActivity.class).putExtra("newid", bean.getNewsId() + "").putExtra("islike", bean.getIsLike() + ""));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the like icon is handled; clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.mIvImgDianzan:
                        String type = "";
                        ZixunListBean.NewsListBean bean = (ZixunListBean.NewsListBean) adapter.getData().get(position);
                        // type is the flipped like state: "1" when isLike is 0, otherwise "0".
                        if (bean.getIsLike() == 0) {
                            type = "1";
                        } else {
                            type = "0";
                        }
                        // The fourth argument, 0, makes savelike update beanlistzixun and adapter.
                        savelike(bean.getNewsId() + "", openId, position, 0, type);
                        break;
                }


            }
        });


        //c.RecyclerView 的数据设置
        adaptera = new CommunityCAdapter();
        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclebCommunity.getContext()));
        RecyclecCommunity.setAdapter(adaptera);
        adaptera.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ZixunListBean.NewsListBean bean = (ZixunListBean.NewsListBean) adapter.getData().get(position);
                startActivity(new Intent(getContext(), ProductDetailsActivity.class).putExtra("newid", bean.getNewsId() + "").putExtra("islike", bean.getIsLike() + ""));
            }
        });
        adaptera.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the first list, any child click here toggles the like, with no check of
                // the view id; passing 1 makes savelike update beanlistyuanchuang.
                ZixunListBean.NewsListBean bean = (ZixunListBean.NewsListBean) adapter.getData().get(position);
                String type;
                if (bean.getIsLike() == 0) {
                    type = "1";
                } else {
                    type = "0";
                }
                savelike(bean.getNewsId() + "", openId, position, 1, type);


            }
        });


        NestScroll.setFillViewport(true);//设置ScrollView可以拉开
        //初始化滚动banner
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);


        // The four requests go out together and their replies may arrive in any order; each reply
        // updates only its own part of the page.
        shaidanItemList();
        getbannerlist();
        zixunList();
        yuanchuangList();
        // Only the yuanchuangList callbacks end the refresh animation, so the spinner stops when
        // that reply or failure arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                shaidanItemList();
                getbannerlist();
                zixunList();
                yuanchuangList();
            }
        });



        return rootView;
    }

    /**
     * In onResult, updates the local row: it flips isLike and moves volume by one. For example,
     * isLike 0 with volume 7 becomes isLike 1 with volume 8, and back again. stuast picks the list
     * (0 for beanlistzixun, 1 for beanlistyuanchuang), and position must still point to the same
     * row when the reply arrives.
     */
    private void savelike(String cid, String openid, int position, int stuast, String type) {
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {
                switch (stuast) {
                    case 0:
                        if (beanlistzixun.get(position).getIsLike() == 0) {
                            beanlistzixun.get(position).setIsLike(1);
                            beanlistzixun.get(position).setVolume(beanlistzixun.get(position).getVolume() + 1);
                        } else {
                            beanlistzixun.get(position).setIsLike(0);
                            beanlistzixun.get(position).setVolume(beanlistzixun.get(position).getVolume() - 1);
                        }
                        // The adapter gets the edited list again before the row at position is
                        // redrawn.
                        adapter.setNewData(beanlistzixun);
                        adapter.notifyItemChanged(position);
                        break;
                    case 1:
                        if (beanlistyuanchuang.get(position).getIsLike() == 0) {
                            beanlistyuanchuang.get(position).setIsLike(1);
                            beanlistyuanchuang.get(position).setVolume(beanlistyuanchuang.get(position).getVolume() + 1);

                        } else {
                            beanlistyuanchuang.get(position).setIsLike(0);
                            beanlistyuanchuang.get(position).setVolume(beanlistyuanchuang.get(position).getVolume() - 1);
                        }
                        adaptera.setNewData(beanlistyuanchuang);
                        adaptera.notifyItemChanged(position);
                        break;
                }
            }
        }.processResult(apiManager.savelike(cid, openid, "2", type));

    }


    /**
     * Replaces beanlist before creating the adapter, because TestNormalAdapter and the click
     * handler read the field when they run, not a copy.
     */
    private void getbannerlist() {
        new ResponseProcess<CummunBannersBean>(getContext()) {
            @Override
            public void onResult(CummunBannersBean bean) {
                beanlist = bean.getBannerList();
                mRollViewPager.setAdapter(new TestNormalAdapter());
                // Dot indicator built from the white and orangered color resources.
                mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.orangered)));
                // A tapped banner opens WebBaseActivity with that entry's target as the "url"
                // extra.
                mRollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //有图片的轮播图
                        startActivity(new Intent(getContext(), WebBaseActivity.class).putExtra("url", beanlist.get(position).getTarget()));
                    }
                });
            }
        }.processResult(apiManager.cummunBanners());

    }

    //获取默认的资讯
    private void zixunList() {
        // Clears and refills beanlistzixun in place instead of replacing it, so the list object
        // given to adapter stays the one savelike edits.
        new ResponseProcess<ZixunListBean>(getContext()) {
            @Override
            public void onResult(ZixunListBean bean) {
                List<ZixunListBean.NewsListBean> beanlist = bean.getNewsList();
                beanlistzixun.clear();
                beanlistzixun.addAll(beanlist);


                adapter.setNewData(beanlistzixun);
            }
        }.processResult(apiManager.zixunList(openId));
    }

    //原创
    private void yuanchuangList() {
        // Same in-place refill as zixunList, for beanlistyuanchuang and adaptera.
        new ResponseProcess<ZixunListBean>(getContext()) {
            @Override
            public void onResult(ZixunListBean bean) {
                List<ZixunListBean.NewsListBean> beanlist = bean.getNewsList();


                beanlistyuanchuang.clear();
                beanlistyuanchuang.addAll(beanlist);
                adaptera.setNewData(beanlistyuanchuang);
                // Ends the pull-to-refresh animation started by the listener in onCreateView, here
                // or in onFailed when the request fails.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFailed() {
                // The view may be gone by the time the request fails.
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        }.processResult(apiManager.yuanchuangList(openId));
    }

    private void shaidanItemList() {
        // Reads openId again on every call, so a refresh uses a value saved after the view was
        // created.
        openId = SharedPreferenceUtil.getSharedStringData(getContext(), "openId");
        new ResponseProcess<List<ShaidanItemListBean>>(getContext()) {
            @Override
            public void onResult(List<ShaidanItemListBean> bean) {
                // maplist and baskSinglelist are cleared and rebuilt, while itemlist becomes the
                // reply itself. All three end with one entry per category in reply order; for
                // example, categories a, b, c give maplist [{0:a}, {1:b}, {2:c}].
                maplist.clear();
                baskSinglelist.clear();
                itemlist = bean;
                int sizea = itemlist.size();

                for (int i = 0; i < sizea; i++) {
                    HashMap<Integer, String> map = new HashMap<>();
                    String itemName = bean.get(i).getItemName();
                    map.put(i, itemName);
                    maplist.add(map);

                    BaskSingleBean bean1=new BaskSingleBean();
                    bean1.setId(bean.get(i).getItemId());
                    bean1.setName(bean.get(i).getItemName());
                    baskSinglelist.add(bean1);


                }
                // Content must come before tabs, because the tabs read titles from the adapter
                // this call installs.
                klineinitContent();
                klineinitTab();
            }
        }.processResult(apiManager.shaidanItemList(openId));
    }


    /**
     * Builds banner pages on demand. getCount reads beanlist live, so it matches whatever list
     * getbannerlist last stored.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Each page gets a new full-size ImageView that Glide fills asynchronously;
            // default_error shows while loading and if the load fails.
            ImageView view = new ImageView(container.getContext());

            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Logs each image address at error level every time a page is built.
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(getActivity())
                    .load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            return beanlist.size();
        }
    }


    /**
     * Serves pages and titles by the same index from tabFragments and maplist, so the two must
     * match in length and order. getItem returns the stored instance rather than building a new
     * one.
     */
    class ContentPagerAdapter extends FragmentStatePagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title of page i is the name stored under key i in map i.
            return maplist.get(position).get(position);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.layonecommunity, R.id.laytwocommunity, R.id.laythreecommunity, R.id.layfourcommunity})
    public void onViewClicked(View view) {
        // The first and third shortcuts open InformationAcivity with type "1" and "2", the second
        // sends the category list, and the fourth opens CircletopicActivity.
        switch (view.getId()) {
            case R.id.layonecommunity:
                startActivity(new Intent(getActivity(), InformationAcivity.class).putExtra("type","1"));
                break;
            case R.id.laytwocommunity:
                // baskSinglelist is filled by shaidanItemList; before that reply arrives it is
                // sent empty.
                startActivity(new Intent(getActivity(), CommunityBaskSingleActivity.class).putParcelableArrayListExtra("baskSinglelist", (ArrayList<? extends Parcelable>) baskSinglelist));
                break;
            case R.id.laythreecommunity:
                startActivity(new Intent(getActivity(), InformationAcivity.class).putExtra("type","2"));
                break;
            case R.id.layfourcommunity:
                startActivity(new Intent(getActivity(), CircletopicActivity.class));
                break;
        }
    }

}
