/*
 * Shows one circle post in detail: author header, body text, image grid, like and reply counts,
 * and the list of replies. onCreate reads "newid" and "imgbj" from the intent and the stored
 * openId, binds views and sets up an empty reply list, then calls getHuatiDetil, whose callback
 * fills every view from the first news entry and hands the discussion list to the adapter. Clicks
 * go through onViewClicked: the edit bar opens a dialog whose text saveTopUser posts before
 * reloading the detail, the like icon calls savelike to toggle islike and adjust the count
 * locally, and morelay opens the comment detail screen. Tapping a grid image previews
 * smallImagesList.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.GetHuatiDetilBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.honghuahui.widgit.ClickShowMoreLayout;
import com.dalrilio.honghuahui.widgit.ForceClickImageView;
import com.dalrilio.honghuahui.widgit.ImageLoadMnanger;
import com.dalrilio.honghuahui.widgit.UIUtils;
import com.dalrilio.honghuahui.widgit.dialog.EditDialog;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;
import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

/*
圈子详情
 */
public class CircleInteriorActivity extends BaseActivity implements TopBar.OnTopBarClickListenner,
        PhotoContents.OnItemClickListener {
    @Bind(R.id.ImgCircle)
    ImageView ImgCircle;
    //圈子标题
    @Bind(R.id.TvtitleCircle)
    TextView TvtitleCircle;
    //发帖人
    @Bind(R.id.TvaCircle)
    TextView TvaCircle;
    //发帖时间
    @Bind(R.id.TvtimeCircle)
    TextView TvtimeCircle;
    @Bind(R.id.RecycleaCircle)
    RecyclerView RecycleaCircle;
    @Bind(R.id.bottomlay)
    LinearLayout bottomlay;
    //显示全部回复
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.editlay)
    LinearLayout editlay;
    //打开评论详情
    @Bind(R.id.morelay)
    RelativeLayout morelay;
    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    //当前帖子的一级分类
    @Bind(R.id.title)
    TextView title;
    //显示回复和转发的
    @Bind(R.id.linlay)
    RelativeLayout linlay;
    //回复数量
    @Bind(R.id.mtvmessage)
    TextView mtvmessage;
    //赞
    @Bind(R.id.mIvImgDianzan)
    ImageView mIvImgDianzan;
    //点赞数量
    @Bind(R.id.mTvdianzan)
    TextView mTvdianzan;
    /**
     * Kept in a field so the dialog's own overridden callbacks can dismiss it.
     */
    EditDialog dialog;
    /**
     * Post id from the intent; used to fetch the detail, to post replies and as the extra for the
     * comment detail screen.
     */
    private String newid;
    /**
     * Like state to send; onViewClicked sets it to the opposite of islike just before savelike.
     */
    private String type;
    @Bind(R.id.item_text_field)
    ClickShowMoreLayout itemTextField;
    @Bind(R.id.circle_image_container)
    PhotoContents circleImageContainer;
    /**
     * Id returned by the server for the post, stored as a string and sent as cid to savelike.
     */
    private String newida;
    /**
     * "0" means not liked (grey icon); any other value shows the red icon. Set from the server on
     * each load and after each successful savelike.
     */
    private String islike;
    private String openid="";
    /**
     * Local like count; savelike adjusts it by one instead of reloading, so it stays in step with
     * mTvdianzan.
     */
    private int volum;
    private String imgbj;
    InnerContainerAdapter circleImageAdapter;
    CirleInterioraaAdapter adapter;
    @Bind(R.id.mIvImgBj)
    ImageView mIvImgBj;
    /**
     * Replaced on each load by the post's image list; onItemClick hands it to the preview so
     * indexes match the grid.
     */
    ArrayList<String> smallImagesList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_interrior);
        // Must follow setContentView, because binding looks up the ids in the inflated layout, and
        // must precede the mTopBar call below.
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        newid = getIntent().getStringExtra("newid");
        imgbj = getIntent().getStringExtra("imgbj");
        RecycleaCircle.setNestedScrollingEnabled(true);
        Glide.with(this)
                .load(imgbj)
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error).centerCrop()
                .crossFade()
                .into(mIvImgBj);
        // Read before getHuatiDetil because the detail request sends it.
        openid= SharedPreferenceUtil.getSharedStringData(this,"openId");
        if (adapter == null) {
            adapter = new CirleInterioraaAdapter();
        }
        RecycleaCircle.setLayoutManager(new LinearLayoutManager(RecycleaCircle.getContext()));
        // The adapter starts with no rows; getHuatiDetil fills it with setNewData once the
        // response arrives.
        RecycleaCircle.setAdapter(adapter);
        getHuatiDetil();
        // Sets the listener only if none is present, so an existing one is kept.
        if (circleImageContainer.getmOnItemClickListener() == null) {
            circleImageContainer.setmOnItemClickListener(this);
        }

    }

    /**
     * Called from onCreate and again after a reply is posted, so every step in onResult must
     * tolerate running more than once; it rebuilds the image adapter and replaces the reply rows
     * each time.
     */
    private void getHuatiDetil() {
        new ResponseProcess<GetHuatiDetilBean>(this) {
            @Override
            public void onResult(GetHuatiDetilBean bean) {
                linlay.setVisibility(View.VISIBLE);
                List<GetHuatiDetilBean.NewsListBean> newsList = bean.getNewsList();
                List<GetHuatiDetilBean.DiscussListBean> discussList = bean.getDiscussList();
                // Only the first news entry is shown; the response must carry at least one, as
                // get(0) throws on an empty list.
                GetHuatiDetilBean.NewsListBean beaan = newsList.get(0);
                TvtitleCircle.setText(beaan.getTitle());
                TvaCircle.setText(beaan.getNick());
                TvtimeCircle.setText(beaan.getDate());
                title.setText(beaan.getParentTitle());
                itemTextField.setText(beaan.getContent());
                // Numbers are turned into text with +"" because setText(int) would treat an int as
                // a string resource id.
                mtvmessage.setText(beaan.getComment()+"");
                mTvdianzan.setText(beaan.getVolume()+"");
                volum = beaan.getVolume();
                newida=beaan.getNewsId()+"";
                islike=beaan.getIsLike();
                // Same mapping as savelike: "0" grey, anything else red.
                if(beaan.getIsLike().equals("0")){
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_g);
                }else{
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_r);
                }
                smallImagesList=(ArrayList<String>) beaan.getSmallImages();
                // The adapter copies the list, and a new adapter is set on every load, so the grid
                // always matches the latest response.
                circleImageAdapter = new InnerContainerAdapter(UIUtils.getContext(), beaan.getSmallImages());
                circleImageContainer.setAdapter(circleImageAdapter);
                Glide.with(CircleInteriorActivity.this)
                        .load(beaan.getAvatarUrl())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error).centerCrop()
                        .crossFade()
                        .into(ImgCircle);
                // Replaces all reply rows, so a reload after posting shows the new reply without
                // duplicating old ones.
                adapter.setNewData(discussList);
            }
        }.processResult(apiManager.getHuatiDetil(newid,openid));
    }

    @OnClick({R.id.editlay, R.id.mIvImgDianzan, R.id.morelay, R.id.bottomlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editlay:
                // Both callbacks dismiss through the field; onok dismisses right after saveTopUser
                // starts the request, without waiting for its result.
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

                break;
            case R.id.mIvImgDianzan:
                // The value sent is the opposite of the current state: islike "0" sends "1",
                // anything else sends "0".
                if (islike.equals("0")) {
                    type = "1";
                } else {
                    type = "0";
                }
                savelike(newida, type);
                break;
            case R.id.morelay:
                // Passes newid from the intent, not the server's newida.
                startActivity(new Intent(this,CircleCommentDetailActivity.class).putExtra("newid",newid));
                break;
        }
    }

    /**
     * The request carries cid, openid, the fixed value "2" and type; the icon and count change
     * only in the success callback.
     */
    private void savelike(String cid, final String type) {
        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
               // Storing type makes the next tap send the opposite; e.g. islike "0", count 5: tap
               // sends "1", success sets islike "1", red icon, count 6; tapping again sends "0"
               // and returns to 5.
               islike=type;
                if(islike.equals("1")) {
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_r);
                    volum++;
                    mTvdianzan.setText(volum+"");
                }else{
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_g);
                    volum--;
                    mTvdianzan.setText(volum+"");
                }
            }
        }.processResult(apiManager.savelike(cid,openid,"2",type));
    }

    /**
     * Reads openId afresh into a local that shadows the field, so a value stored after onCreate is
     * used here.
     */
    private void saveTopUser(String content) {
        //讨论者
        String openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        // TextUtils.isEmpty covers both null and "", so no request is made without an openId; a
        // toast is shown instead.
        if (TextUtils.isEmpty(openid)) {
            toast( "没有进行淘宝授权不可以评论,请先去淘宝授权");
            return;
        }
        new ResponseProcess<String>(this) {
            @Override
            public void onResult(String bean) {
                // Reloads the whole detail so the new reply and the updated reply count appear.
                getHuatiDetil();
            }
        }.processResult(apiManager.saveDiscuss(newid, openid, content));
    }

    @Override
    public void onLeftClicked() {
        // The top bar's left button behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
        intent.setCurrentItem(index);
        intent.setPhotoPaths(smallImagesList);
        intent.settype("false");
        startActivity(intent);
    }

    /**
     * 高仿微信朋友圈图片内容容器适配器
     */
    private static class InnerContainerAdapter extends PhotoContentsBaseAdapter {
        private Context context;
        private List<String> datas;


        /**
         * Copies the given list, so later changes to the caller's list do not affect the grid; a
         * null list throws from addAll.
         */
        InnerContainerAdapter(Context context, List<String> datas) {
            this.context = context;
            this.datas = new ArrayList<>();
            this.datas.addAll(datas);
        }

        @Override
        public ImageView onCreateView(ImageView convertView, ViewGroup parent, int position) {
            // A new ForceClickImageView is created only when the container offers no view to
            // reuse; reused views keep their scale type.
            if (convertView == null) {
                convertView = new ForceClickImageView(context);
                convertView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            return convertView;
        }

        @Override
        public void onBindData(int position, @NonNull ImageView convertView) {
            // position indexes the copied list, so it must be below getCount.
            String imageUrl = datas.get(position);
            Log.e("处理的url>>", imageUrl);
            ImageLoadMnanger.INSTANCE.loadImage(convertView, imageUrl);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        public void updateData(List<String> datas) {
            // Clears and refills the same list in place, then notifyDataChanged so the container
            // redraws with the new images.
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataChanged();
        }
    }

    /*回复信息*/
    public class CirleInterioraaAdapter extends BaseQuickAdapter<GetHuatiDetilBean.DiscussListBean, BaseViewHolder> {

        public CirleInterioraaAdapter() {
            // Passes null data, so the list starts empty until setNewData supplies the replies.
            super(R.layout.item_cirle_interior, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetHuatiDetilBean.DiscussListBean item) {
            helper.setText(R.id.nick, item.getName());
            helper.setText(R.id.time, item.getDate());
            helper.setText(R.id.tvmessage, item.getContent());
            Glide.with(mContext)
                    .load(item.getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error).centerCrop()
                    .crossFade()
                    .into(((ImageView) helper.getView(R.id.avatar)));

        }
    }
}
