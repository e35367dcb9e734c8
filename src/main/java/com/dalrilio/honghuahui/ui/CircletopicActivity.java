/*
 * Fetches a list of topics from the server and shows it as a vertical list, opening a topic's page
 * when a row is tapped. onCreate inflates the layout, binds the views, registers the top bar
 * listener and requests the list. The result callback copies the topics into the toplista field,
 * attaches a CircletopicAdapter to the RecyclerView and hands it that list. Tapping a row passes
 * the topic's name and id to CircleActivity as string extras.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.GetTopicListBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class CircletopicActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {


    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.recycleTop)
    RecyclerView recycleTop;

    CircletopicAdapter adapter;
    List<GetTopicListBean.TopicListBean> toplista=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circletopic);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        getTopicList();


    }

    private void getTopicList() {
        new ResponseProcess<GetTopicListBean>(this) {
            @Override
            public void onResult(GetTopicListBean bean) {
                List<GetTopicListBean.TopicListBean>  toplist = bean.getTopicList();
                // The list is cleared before copying, so a repeated result replaces the old rows
                // instead of appending to them.
                toplista.clear();
                toplista.addAll(toplist);
                // The adapter is created only on the first result and reused after that, but the
                // layout manager and adapter are still set again on every result.
                if (adapter==null)
                {
                    adapter=new CircletopicAdapter();
                }
                recycleTop.setLayoutManager(new LinearLayoutManager(recycleTop.getContext()));
                recycleTop.setAdapter(adapter);
                Log.e("---top----",""+toplista.size());

                // The adapter is given the freshly filled list and then asked for a full redraw.
                adapter.setNewData(toplista);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped row is read from the adapter's own data by position.
                        // bean.getTid()+"" turns the id into a String extra, so CircleActivity
                        // must read "tid" as a string.
                        GetTopicListBean.TopicListBean bean= (GetTopicListBean.TopicListBean) adapter.getData().get(position);
                        startActivity(new Intent(CircletopicActivity.this,CircleActivity.class).putExtra("title",bean.getName()).putExtra("tid",bean.getTid()+""));

                    }
                });
            }
        }.processResult(apiManager.getTopicList());
    }


    /**
     * Fills one item_circle_top row per topic with its name, content and image. Passing null data
     * to the super constructor starts the adapter empty until setNewData is called.
     */
    public class CircletopicAdapter extends BaseQuickAdapter<GetTopicListBean.TopicListBean, BaseViewHolder> {
        public CircletopicAdapter() {
            super(R.layout.item_circle_top, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetTopicListBean.TopicListBean item) {
            helper.setText(R.id.mtvTitle,item.getName());
            helper.setText(R.id.mtvmessage,item.getContent());
           ImageView mIvImgTop= helper.getView(R.id.mIvImgTop);
            // Glide center-crops the image into the row and shows default_error both while loading
            // and when the load fails.
            Glide.with(mContext)
                    .load(item.getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(mIvImgTop);

        }
    }




    /**
     * The left top bar button behaves like the system back key. The two right-side callbacks do
     * nothing on this screen.
     */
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
