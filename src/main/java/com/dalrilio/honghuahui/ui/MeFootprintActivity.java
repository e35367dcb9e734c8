/*
 * Lists the user's browsing footprints in pages of ten and lets the user delete them. onCreate
 * wires up the list and reads the stored openId. If the openId is present, it loads page 0 and
 * installs refresh and load-more handlers; these reset or advance page before calling
 * myFootPrintList. myFootPrintList appends each returned item to beanlist, clearing it first on a
 * refresh, and hands the list to the adapter. The top bar's right button toggles typea, an edit
 * mode that flags every item and shows the delete bar. The delete button sends adapter.getNumid()
 * to deleteMyFoot, which reloads from page 0.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MeFootprintAdapter;
import com.dalrilio.honghuahui.bean.MyFootPrintListBean;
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

public class MeFootprintActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.mRecycleFoot)
    RecyclerView mRecycleFoot;
    @Bind(R.id.delectLay)
    RelativeLayout delectLay;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.laydelect)
    LinearLayout laydelect;
    List<TestInfo> teslist = new ArrayList<>();
    MeFootprintAdapter adapter;
    /**
     * True while edit mode is on; onResult copies it onto each new item, so pages loaded during
     * edit mode match the rest.
     */
    boolean typea = false;
    private String openid = "";
    /**
     * Zero-based page index sent to the server; load-more increments it, and refresh and delete
     * reset it to 0.
     */
    private int page = 0;
    /**
     * Holds every item loaded so far across pages; the adapter is always handed this same list.
     */
    List<MyFootPrintListBean> beanlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_footprint);
        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);
        adapter = new MeFootprintAdapter();
        mRecycleFoot.setLayoutManager(new LinearLayoutManager(mRecycleFoot.getContext()));
        mRecycleFoot.setAdapter(adapter);
        // Every request needs the stored openId. Without it a toast is shown and setup stops here,
        // so the list stays empty and the refresh listeners are never created.
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        if (TextUtils.isEmpty(openid)) {
            toast("请去淘宝授权");
            return;
        }
        // First load uses isRefresh true, so beanlist starts empty. The second flag is false here
        // and true for the gesture-driven loads below; it goes straight to ResponseProcess.
        myFootPrintList(true,false);


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request, so the call asks for the next ten items; for
                // example page 0 becomes 1.
                page++;
                myFootPrintList(false,true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 with isRefresh true makes onResult clear beanlist, so the
                // list is rebuilt from the first page.
                page = 0;
                myFootPrintList(true,true);

            }
        });


    }


    /**
     * isRefresh chooses whether onResult clears beanlist and ends the refresh animation, or ends
     * the load-more animation and appends; type is only passed on to ResponseProcess.
     */
    private void myFootPrintList(Boolean isRefresh,boolean type) {

        new ResponseProcess<List<MyFootPrintListBean>>(this,type) {
            @Override
            public void onResult(List<MyFootPrintListBean> list) {

                if (isRefresh) {
                    beanlist.clear();
                    refreshLayout.finishRefresh();
                } else if (page >= 0) {
                    Log.e("---refresh---", "-true-");
                    refreshLayout.finishLoadmore();
                }
                // The refresh container becomes visible only once a result has at least one item;
                // an empty result leaves its visibility as it was.
                if (list.size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < list.size(); i++) {
                    MyFootPrintListBean beana = list.get(i);
                    // Incoming items take the flag of the current mode.
                    beana.setType(typea);
                    beanlist.add(beana);
                }

                // The adapter gets the whole accumulated list; after page 0 and page 1 with ten
                // items each, it holds 20 items.
                adapter.setNewData(beanlist);
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.myFootPrintList(page + "", "10", openid));
    }

    /**
     * Sends ids exactly as received, together with openid. The list is refreshed only after the
     * server's result arrives.
     */
    private void deleteMyFoot(String ids) {
        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                // After a delete, the list reloads from page 0 as a refresh so removed entries drop out.
                page = 0;
                myFootPrintList(true,false);
            }
        }.processResult(apiManager.deleteMyFoot(ids, openid));
    }


    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    /**
     * Toggles edit mode: flips typea, sets each loaded item's flag to match, redraws the list and
     * shows or hides the delete bar. Items loaded later take typea in onResult, so the whole list
     * stays in one mode.
     */
    @Override
    public void onRightClicked() {
        if (typea) {
            typea = false;
            for (int i = 0; i < beanlist.size(); i++) {
                beanlist.get(i).setType(false);
            }
            adapter.setNewData(beanlist);
            adapter.notifyDataSetChanged();
            delectLay.setVisibility(View.GONE);
        } else {
            typea = true;
            for (int i = 0; i < beanlist.size(); i++) {
                beanlist.get(i).setType(true);
            }
            adapter.setNewData(beanlist);
            adapter.notifyDataSetChanged();
            delectLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightImgClicked() {

    }

    /**
     * Passes whatever adapter.getNumid() returns straight to deleteMyFoot, with no check in this
     * method.
     */
    @OnClick(R.id.laydelect)
    public void onViewClicked() {

        deleteMyFoot(adapter.getNumid());
    }


}
