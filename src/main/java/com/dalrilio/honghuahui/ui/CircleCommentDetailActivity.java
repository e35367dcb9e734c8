/*
 * Lists the comments of one post with pull-to-refresh and load-more, and lets the user add a
 * comment through an edit dialog. The post id comes from the intent extra newid. Every fetch goes
 * through getDiscussAll, which clears or extends favorlist and hands it to the adapter. Saving a
 * comment requires a stored openId, and a successful save reloads from page 0.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CirleInteriorAdapter;
import com.dalrilio.honghuahui.bean.DiscussAllBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.widgit.dialog.EditDialog;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentDetailActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.RecycleaCircledetail)
    RecyclerView RecycleaCircledetail;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.editlay)
    LinearLayout editlay;
    @Bind(R.id.pinglvlay)
    LinearLayout pinglvlay;

    /**
     * Shared with the adapter through setNewData; refresh clears it and load-more appends to it.
     */
    List<DiscussAllBean.DiscussListBean> favorlist = new ArrayList<>();

    CirleInteriorAdapter adapter;

    /**
     * Zero-based page index sent as a string; incremented before load-more and reset to 0 on
     * refresh or after posting a comment.
     */
    private int page = 0;
    private String newid;

    /**
     * Kept as a field so the dialog's own callbacks can dismiss it; it is assigned before show is
     * called.
     */
    EditDialog dialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_comment_detail);

        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);
        newid = getIntent().getStringExtra("newid");
        adapter = new CirleInteriorAdapter();
        RecycleaCircledetail.setLayoutManager(new LinearLayoutManager(RecycleaCircledetail.getContext()));
        RecycleaCircledetail.setAdapter(adapter);
        getDiscussAll(true);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getDiscussAll(false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 0;
                getDiscussAll(true);
            }
        });

    }

    private void getDiscussAll(Boolean isRefresh) {
        // Every fetch here passes true as the second ResponseProcess argument.
        new ResponseProcess<DiscussAllBean>(this, true) {
            @Override
            public void onResult(DiscussAllBean bean) {
                bean.getDiscussList();
                // A refresh empties the list before the new page is added, so a reload after
                // posting shows the first page only.
                if (isRefresh) {
                    favorlist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    if (page >= 0) {
                        Log.e("---refresh---", "-true-");
                        refreshLayout.finishLoadmore();
                    }
                }
                favorlist.addAll(bean.getDiscussList());
                // The refresh layout is only made visible once comments exist and is not hidden
                // again here.
                if(favorlist.size()>0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                adapter.setNewData(favorlist);
                adapter.notifyDataSetChanged();



            }
        }.processResult(apiManager.getDiscussAll(page + "", "10", newid));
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

    @OnClick(R.id.editlay)
    public void onViewClicked() {
        // onok passes the entered text to saveTopUser and closes the dialog; onOkClicked keeps the
        // base behaviour and then closes it too.
        dialog = new EditDialog(this, true) {
            @Override
            public void onOkClicked(String content) throws Exception {
                super.onOkClicked(content);
                dialog.dismiss();
            }

            @Override
            public void onok(String content) {
                saveTopUser(content);
                dialog.dismiss();
            }
        };
        dialog.show();
    }
    /**
     * Without a stored openId the method shows a toast asking the user to authorize first and
     * returns before any request, so no comment is sent.
     */
    private void saveTopUser(String content) {

        String openid = SharedPreferenceUtil.getSharedStringData(this,"openId");
        if(TextUtils.isEmpty(openid)){
            toast("没有进行淘宝授权不可以评论,请先去淘宝授权");
            return;
        }

        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                // After a saved comment the list reloads from the first page so the new comment
                // can appear.
                page = 0;
                getDiscussAll(true);
            }
        }.processResult(apiManager.saveDiscuss(newid,openid,content));


    }
}
