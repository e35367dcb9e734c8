/*
 * Runs a product search screen: two tag clouds and a text box supply the keyword, and a list shows
 * the results one page at a time. The search button, pull-to-refresh, load-more and the four sort
 * tabs all end in getfavoriteslistcid. That method requests one page through apiManager using the
 * shared page counter and the three order strings, then replaces or extends favorlist and hands it
 * to the adapter. The sort tabs change those order strings, along with two sets of boolean flags
 * that decide the sort direction on the next tap. ButterKnife.bind in onCreate must run after
 * setContentView and before any view field is used.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MainlistSearchAdapter;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchBaseActivity extends BaseActivity {
    /**
     * The view fields below stay null until ButterKnife.bind in onCreate fills them from
     * activity_base_search, and become null again after the binder's unbind.
     */
    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.SearchTv)
    TextView SearchTv;
    @Bind(R.id.ImageSearch)
    ImageView ImageSearch;
    @Bind(R.id.ImageSearchx)
    ImageView ImageSearchx;
    @Bind(R.id.editSearch)
    EditText editSearch;
    @Bind(R.id.TvClear)
    TextView TvClear;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @Bind(R.id.id_flowlayouta)
    TagFlowLayout idFlowlayouta;
    @Bind(R.id.activity_material_design)
    LinearLayout activityMaterialDesign;
    @Bind(R.id.searchlayqian)
    LinearLayout searchlayqian;
    @Bind(R.id.tvtuijian)
    TextView tvtuijian;
    @Bind(R.id.imgtuijian)
    ImageView imgtuijian;
    @Bind(R.id.laytuijian)
    LinearLayout laytuijian;
    @Bind(R.id.tvxiaoliang)
    TextView tvxiaoliang;
    @Bind(R.id.imgxiaoshou)
    ImageView imgxiaoshou;
    @Bind(R.id.layxiaoliang)
    LinearLayout layxiaoliang;
    @Bind(R.id.tvjiage)
    TextView tvjiage;
    @Bind(R.id.imgjiage)
    ImageView imgjiage;
    @Bind(R.id.layjiage)
    LinearLayout layjiage;
    @Bind(R.id.tvfanli)
    TextView tvfanli;
    @Bind(R.id.imgfanli)
    ImageView imgfanli;
    @Bind(R.id.layfanli)
    LinearLayout layfanli;
    @Bind(R.id.DianpuLay)
    LinearLayout DianpuLay;
    @Bind(R.id.XiaodianLay)
    LinearLayout XiaodianLay;
    @Bind(R.id.JifenLay)
    LinearLayout JifenLay;
    @Bind(R.id.RecycleSearch)
    RecyclerView RecycleSearch;
    @Bind(R.id.searchlay)
    NestedScrollView searchlay;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.classhead)
    ClassicsHeader classhead;
    /**
     * Entries shown in idFlowlayout. Its tag listener indexes this list by position, so the list
     * must keep the order the adapter was given.
     */
    List<String> list = new ArrayList<String>();
    /**
     * Entries shown in idFlowlayouta, indexed by position in the same way.
     */
    List<String> alllist = new ArrayList<String>();
    /**
     * 顺时针180度旋转
     */
    RotateAnimation rotate;
    /**
     * 逆时针180度旋转
     */
    RotateAnimation revertrotate;
    /**
     * Shows favorlist; getfavoriteslistcid passes it the same list object after every change.
     */
    MainlistSearchAdapter adapter;
    /**
     * Snapshot of editSearch taken at the start of every onViewClicked. Only the sort tabs pass it
     * to getfavoriteslistcid; search, refresh and load-more read editSearch directly.
     */
    String title = "";
    String cid = "";
    /**
     * The three sort keys sent with every request. Each tab click leaves exactly one of them
     * non-empty, set to "0" or "1", and clears the other two. layjiage and layfanli both write
     * countOrder. Before any tab is tapped, priceOrder is "1".
     */
    private String priceOrder = "1";
    private String volumeOrder = "";
    private String countOrder = "";
    /**
     * Direction flags for the laytuijian, layxiaoliang, layjiage and layfanli tabs, in that order.
     * They are read only when a tab is tapped again while already selected: true sends "1", plays
     * rotate and flips to false; false sends "0", plays revertrotate and flips back to true. They
     * are not reset when another tab is chosen.
     */
    private boolean typea = true;
    private boolean typeb = true;
    private boolean typec = true;
    private boolean typed = true;

    /**
     * Selection flags for the same four tabs. The tab chosen last holds false and the others hold
     * true, and every tab click rewrites all four. typea1 starts false, so the first tap on
     * laytuijian counts as a repeat tap and goes straight to the typea toggle.
     */
    private boolean typea1 = false;
    private boolean typeb1 = true;
    private boolean typec1 = true;
    private boolean typed1 = true;

    /**
     * Zero-based page number, sent as a string with a page size of "10". A pull-to-refresh, a search
     * or a sort tap resets it to 0, and load-more increments it before requesting. Two load-mores after a refresh
     * therefore request page "2".
     */
    private int page = 0;

    private List<FavoriteslistBean.FavoritesListBean> favorlist = new ArrayList<FavoriteslistBean.FavoritesListBean>();

    /**
     * Sets up the screen once. It binds views, fills the fixed tag lists, builds the two icon
     * animations, wires both tag clouds and the result list, and registers the refresh and
     * load-more handlers. onCreate itself issues no request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_search);
        // Must follow setContentView, because binding looks the ids up in the content view; every
        // field used below depends on it.
        ButterKnife.bind(this);
        LayoutInflater mInflater = LayoutInflater.from(this);
        list.clear();
        list.add("纸巾");
        list.add("帽子");
        alllist.clear();
        alllist.add("纸巾");
        alllist.add("内衣");
        alllist.add("帽子");
        alllist.add("衣服");
        alllist.add("手机");
        // The pivot sits at half the icon's own width and height, so the icon turns in place.
        // Fill-after keeps it upside down until revertrotate turns it back.
        rotate = new RotateAnimation(0f, 180f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(300);//设置动画持续周期
        rotate.setRepeatCount(0);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        //逆时针旋转
        revertrotate = new RotateAnimation(180f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        revertrotate.setInterpolator(lin);
        revertrotate.setDuration(300);//设置动画持续周期
        revertrotate.setRepeatCount(0);//设置重复次数
        revertrotate.setFillAfter(true);
        // getView inflates one lay_flowlayout item per entry. It passes the flow layout as parent
        // for layout params, with attachToRoot false so inflate does not add the view, and the
        // returned view goes back to the flow layout.
        idFlowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tv = mInflater.inflate(R.layout.lay_flowlayout, idFlowlayout, false);
                TextView mtv = (TextView) tv.findViewById(R.id.tv);
                mtv.setText(s);
                return tv;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap only copies the text into editSearch; the search itself runs when
                // SearchTv is tapped.
                editSearch.setText(list.get(position));
                return true;
            }
        });
        idFlowlayouta.setAdapter(new TagAdapter<String>(alllist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tv = mInflater.inflate(R.layout.lay_flowlayout, idFlowlayouta, false);
                TextView mtv = (TextView) tv.findViewById(R.id.tv);
                mtv.setText(s);
                return tv;
            }
        });
        idFlowlayouta.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                editSearch.setText(alllist.get(position));
                return true;
            }
        });
        adapter = new MainlistSearchAdapter();
        RecycleSearch.setLayoutManager(new LinearLayoutManager(RecycleSearch.getContext()));
        RecycleSearch.setAdapter(adapter);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is incremented before the request, so the first load-more after a refresh
                // asks for page 1. The null check skips the request once the views have been
                // unbound.
                page++;
                if (editSearch != null)
                    getfavoriteslistcid(false, editSearch.getText().toString(), true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0 and passes isRefresh true, so the response replaces
                // favorlist instead of extending it.
                page = 0;
                if (editSearch != null) {
                    getfavoriteslistcid(true, editSearch.getText().toString(), true);
                }
            }
        });
    }

    // <editor-fold defaultstate="expanded" desc="商品搜索">
    private void getfavoriteslistcid(final Boolean isRefresh, String title, boolean type) {
        // Callers that refresh already zero page, but this line keeps every refresh request at
        // page 0 even if a caller does not.
        if (isRefresh) page = 0;
        // The API call is built right away with page as it stands now, while onResult reads page
        // again when it runs.
        new ResponseProcess<FavoriteslistBean>(this, type) {
            @Override
            public void onResult(FavoriteslistBean bean) {
                // The list is cleared only once the response is in, so the old results stay
                // visible while a refresh is pending. finishLoadmore runs only when page is above
                // 0, which holds for a load-more because it increments page first.
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                } else if (page > 0) {
                    refreshLayout.finishLoadmore();
                }
                searchlayqian.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                favorlist.addAll(bean.getFavoritesList());
                // classhead shows only while the combined list has at least one item. An empty
                // first page hides it, but an empty load-more after a non-empty page keeps it
                // visible.
                if (favorlist.size() > 0) {
                    classhead.setVisibility(View.VISIBLE);
                } else {
                    classhead.setVisibility(View.GONE);
                }
                adapter.setNewData(favorlist);
                adapter.notifyDataSetChanged();
            }
        }.processResult(this.apiManager.getfavoritesBySerch(title, page + "", "10", priceOrder, volumeOrder, countOrder));
    }
    // </editor-fold>

    @OnClick({R.id.topbar_iv_left, R.id.SearchTv, R.id.ImageSearchx, R.id.TvClear, R.id.laytuijian, R.id.layxiaoliang, R.id.layjiage, R.id.layfanli, R.id.DianpuLay, R.id.XiaodianLay, R.id.JifenLay})
    public void onViewClicked(View view) {
        // This runs before the switch. For ImageSearchx, title therefore still holds the text from
        // before the box is cleared.
        title = editSearch.getText() + "";
        // Each sort tab case follows one pattern. It recolours the four labels first. If the tab's
        // selection flag is true, meaning it was not the tab chosen last, it selects the tab with
        // order "0", a red icon and a page-0 request, and stops. Otherwise it marks the tab
        // selected and toggles its direction flag, sending "1" with rotate or "0" with
        // revertrotate. Every request here passes isRefresh true.
        switch (view.getId()) {
            case R.id.topbar_iv_left:
                onBackPressed();
                break;
            case R.id.SearchTv:
                // Runs a fresh search from page 0 with the box's current text and the current sort
                // keys.
                if (editSearch != null)
                    getfavoriteslistcid(true, editSearch.getText().toString(), false);
                break;
            case R.id.ImageSearchx:
                // Only clears the box: no request is made, and the results already shown stay.
                editSearch.setText("");
                break;
            case R.id.TvClear:
                break;
            case R.id.laytuijian://推荐
                tvtuijian.setTextColor(getResources().getColor(R.color.red));
                tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                // laytuijian drives priceOrder. From launch, typea1 is false, so the first tap
                // skips this block and, with typea true, sends priceOrder "1" and rotates the
                // icon; a second tap sends "0" and turns it back. After another tab has been
                // chosen, typea1 is true, and one tap here sends "0" with a red icon.
                if (typea1) {
                    imgtuijian.setImageResource(R.mipmap.xiared);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    priceOrder = "0";
                    volumeOrder = "";
                    countOrder = "";
                    getfavoriteslistcid(true, title, false);
                    typea1 = false;
                    typeb1 = true;
                    typec1 = true;
                    typed1 = true;
                    break;
                } else {
                    typea1 = false;
                    typeb1 = true;
                    typec1 = true;
                    typed1 = true;
                }
                if (typea) {
                    priceOrder = "1";
                    volumeOrder = "";
                    countOrder = "";
                    tvtuijian.setTextColor(getResources().getColor(R.color.red));
                    tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                    tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                    tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                    getfavoriteslistcid(true, title, false);
                    imgtuijian.startAnimation(rotate);
                    typea = false;
                } else {
                    priceOrder = "0";
                    volumeOrder = "";
                    countOrder = "";
                    imgtuijian.setImageResource(R.mipmap.xiared);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslistcid(true, title, false);
                    imgtuijian.startAnimation(revertrotate);
                    typea = true;
                }
                break;
            case R.id.layxiaoliang://销量
                tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoliang.setTextColor(getResources().getColor(R.color.red));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                // layxiaoliang drives volumeOrder. From launch, the first tap enters this block
                // and sends "0"; the second finds typeb true and sends "1" with rotate; the third
                // sends "0" with revertrotate. typeb keeps its value across visits: after the
                // second tap, leaving and coming back sends "0" here, and the next tap sends "0"
                // again through the revert branch.
                if (typeb1) {
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiared);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    priceOrder = "";
                    volumeOrder = "0";
                    countOrder = "";
                    getfavoriteslistcid(true, title, false);
                    typea1 = true;
                    typeb1 = false;
                    typec1 = true;
                    typed1 = true;
                    break;
                } else {
                    typea1 = true;
                    typeb1 = false;
                    typec1 = true;
                    typed1 = true;
                }
                if (typeb) {
                    priceOrder = "";
                    volumeOrder = "1";
                    countOrder = "";
                    tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                    tvxiaoliang.setTextColor(getResources().getColor(R.color.red));
                    tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                    tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                    getfavoriteslistcid(true, title, false);
                    imgxiaoshou.startAnimation(rotate);
                    typeb = false;
                } else {
                    priceOrder = "";
                    volumeOrder = "0";
                    countOrder = "";
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiared);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslistcid(true, title, false);
                    imgxiaoshou.startAnimation(revertrotate);
                    typeb = true;
                }
                break;
            case R.id.layjiage://价格
                tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.red));
                tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                // layjiage drives countOrder with the same sequence: "0" on selection, then
                // alternating "1" and "0" on repeat taps.
                if (typec1) {
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiared);
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "0";
                    getfavoriteslistcid(true, title, false);
                    typea1 = true;
                    typeb1 = true;
                    typec1 = false;
                    typed1 = true;
                    break;
                } else {
                    typea1 = true;
                    typeb1 = true;
                    typec1 = false;
                    typed1 = true;
                }
                if (typec) {
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "1";
                    tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                    tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                    tvjiage.setTextColor(getResources().getColor(R.color.red));
                    tvfanli.setTextColor(getResources().getColor(R.color.text_black));
                    getfavoriteslistcid(true, title, false);
                    imgjiage.startAnimation(rotate);
                    typec = false;
                } else {
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "0";
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiagray);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiared);
                    getfavoriteslistcid(true, title, false);
                    imgjiage.startAnimation(revertrotate);
                    typec = true;
                }
                break;
            case R.id.layfanli://返利
                tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                tvfanli.setTextColor(getResources().getColor(R.color.red));
                // layfanli sends the same sort keys as layjiage. The two tabs differ only in which
                // label and icon turn red and which selection and direction flags change.
                if (typed1) {
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiared);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "0";
                    getfavoriteslistcid(true, title, false);
                    typea1 = true;
                    typeb1 = true;
                    typec1 = true;
                    typed1 = false;
                    break;
                } else {
                    typea1 = true;
                    typeb1 = true;
                    typec1 = true;
                    typed1 = false;
                }
                if (typed) {
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "1";
                    tvtuijian.setTextColor(getResources().getColor(R.color.text_black));
                    tvxiaoliang.setTextColor(getResources().getColor(R.color.text_black));
                    tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                    tvfanli.setTextColor(getResources().getColor(R.color.red));
                    getfavoriteslistcid(true, title, false);
                    imgfanli.startAnimation(rotate);
                    typed = false;
                } else {
                    priceOrder = "";
                    volumeOrder = "";
                    countOrder = "0";
                    imgtuijian.setImageResource(R.mipmap.xiagray);
                    imgfanli.setImageResource(R.mipmap.xiared);
                    imgxiaoshou.setImageResource(R.mipmap.xiagray);
                    imgjiage.setImageResource(R.mipmap.xiagray);
                    getfavoriteslistcid(true, title, false);
                    imgfanli.startAnimation(revertrotate);
                    typed = true;
                }
                break;
            // Apart from the title capture above, these three ids and TvClear do nothing here.
            case R.id.DianpuLay:
                break;
            case R.id.XiaodianLay:
                break;
            case R.id.JifenLay:
                break;
        }
    }

    /**
     * The binder's listener on refreshLayoutHome calls this overload, and its body is empty, so a
     * tap on that layout has no effect.
     */
    @OnClick(R.id.refreshLayoutHome)
    public void onViewClicked() {
    }
}
