/*
 * Shows one post with its picture, title, price, text, like and comment counts, a list of comments
 * and a two-column grid of favourite items. Its controls let the user like the post, open the
 * comment screen, open the target page or share. onCreate binds the views, reads newid and islike
 * from the Intent and openId from shared preferences, and wires both RecyclerViews. It then starts
 * getNewsDetil and getfavoriteslist, whose ResponseProcess callbacks fill the views and adapters
 * when the results arrive. savelikec flips the post's like state in islike and isliketype after
 * the server answers. savelike flips one grid item's isColle flag in favorlist in place. newsid
 * and target stay null until the detail request returns.
 */
package com.dalrilio.honghuahui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;
import com.dalrilio.honghuahui.bean.NewDetilBean;
import com.dalrilio.honghuahui.http.FootHttp;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.TopBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.dianzanTv)
    TextView dianzanTv;
    @Bind(R.id.dianzanlay)
    LinearLayout dianzanlay;
    @Bind(R.id.shouchangTv)
    TextView shouchangTv;
    @Bind(R.id.shouchanglay)
    LinearLayout shouchanglay;
    @Bind(R.id.shareTv)
    TextView shareTv;
    @Bind(R.id.sharelay)
    LinearLayout sharelay;
    @Bind(R.id.messagetv)
    TextView messagetv;
    @Bind(R.id.messageslay)
    LinearLayout messageslay;
    @Bind(R.id.linelay)
    LinearLayout linelay;
    @Bind(R.id.mIvImgDetails)
    ImageView mIvImgDetails;
    @Bind(R.id.titletv)
    TextView titletv;
    @Bind(R.id.yuantv)
    TextView yuantv;
    @Bind(R.id.detailbtn)
    Button detailbtn;
    @Bind(R.id.messageatv)
    TextView messageatv;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.morelay)
    RelativeLayout morelay;
    @Bind(R.id.mIvImgDianzan)
    ImageView mIvImgDianzan;
    @Bind(R.id.mIvImgShoucang)
    ImageView mIvImgShoucang;
    @Bind(R.id.mIvImgShare)
    ImageView mIvImgShare;
    @Bind(R.id.mIvImgMessage)
    ImageView mIvImgMessage;
    /**
     * The comment list adapter for recycle. getNewsDetil fills it with the DiscussList.
     */
    ProductDetailsAdapter adapter;
    @Bind(R.id.recycleDetail)
    RecyclerView recycleDetail;
    /**
     * The post id taken from the Intent. It is sent with the detail request and with each like
     * request.
     */
    private String newid;
    /**
     * The id returned inside the detail. It is passed to CircleCommentDetailActivity and is null
     * until getNewsDetil answers.
     */
    private String newsid;
    /**
     * Holds "0" for not liked; any other value counts as liked. It comes from the Intent and is
     * flipped by savelikec.
     */
    private String islike;
    /**
     * A 0 or 1 copy of islike. onViewClicked reads it to choose the type sent with a like request.
     */
    private int isliketype;
    /**
     * Replaced in onCreate by the stored openId. It is sent with the detail, favourites and like
     * requests.
     */
    private String openid = "";
    MyHomeItemAdapter itemadapter;
    /**
     * The backing list of itemadapter. savelike indexes into it by adapter position, so the two
     * must keep the same order.
     */
    List<FavoriteslistBean.FavoritesListBean> favorlist = new ArrayList<FavoriteslistBean.FavoritesListBean>();
    /**
     * Set by the grid's child click just before savelike is called. savelike reads it when it
     * builds its request.
     */
    private String type = "";
    /**
     * Taken from the detail. detailbtn hands it to WebBaseActivity as the url extra.
     */
    private String target;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_details);
        // Binding has to happen first, because every @Bind field used below is null until then.
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        // islike has to be present in the Intent, because the check below calls equals on it.
        newid = getIntent().getStringExtra("newid");
        islike = getIntent().getStringExtra("islike");
        if (adapter == null) adapter = new ProductDetailsAdapter();
        // Two columns for the favourite grid in recycleDetail.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 2);
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        recycle.setLayoutManager(new LinearLayoutManager(recycle.getContext()));
        recycle.setAdapter(adapter);

        // The detail request starts before itemadapter exists. Its callback touches only adapter
        // and the detail views, never itemadapter.
        getNewsDetil();
        itemadapter = new MyHomeItemAdapter();
        recycleDetail.setLayoutManager(gridLayoutManagera);
        recycleDetail.setAdapter(itemadapter);

        // For example, islike "0" gives isliketype 0 and button_thumbsup_g, and "1" gives 1 and
        // button_thumbsup_r.
        if (islike.equals("0")) {
            isliketype = 0;
            mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_g);
        } else {
            isliketype = 1;
            mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_r);
        }
        // Tapping a grid item passes its numIid and couponClickUrl to FootHttp.getfoot, with this
        // activity as context. The list is read from the adapter, which holds favorlist.
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<FavoriteslistBean.FavoritesListBean> list = adapter.getData();
                FootHttp footHttp = new FootHttp();
                footHttp.getfoot(ProductDetailsActivity.this, list.get(position).getNumIid(), list.get(position).getCouponClickUrl());

            }
        });
        // Child clicks come from shouchangImg, which convert registers. With an AlibcLogin
        // session, type is set to the opposite of the item's isColle ("0" becomes "1", any other
        // value "0") and savelike sends it. Without a session, a toast asks the user to authorise
        // first.
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AlibcLogin.getInstance().isLogin()) {

                    FavoriteslistBean.FavoritesListBean item = (FavoriteslistBean.FavoritesListBean) adapter.getData().get(position);
                    if (item.getIsColle().equals("0")) {
                        type = "1";

                    } else {
                        type = "0";
                    }
                    // The openId is read from preferences again here instead of from the openid
                    // field.
                    savelike(item.getNumIid(), SharedPreferenceUtil.getSharedStringData(ProductDetailsActivity.this, "openId"), position);
                } else {
                    toast("请先去淘宝授权");
                }
            }
        });
        getfavoriteslist();
    }

    /**
     * Sends the favourite change for cid with kind "1" and the type chosen by the caller. On
     * success it toggles isColle of favorlist at position and redraws that row. For example, an
     * item with isColle "0" is sent type "1", then becomes "1", and convert shows
     * home_collection_r.
     */
    private void savelike(String cid, String openid, final int position) {
        new ResponseProcess<String>(ProductDetailsActivity.this) {
            @Override
            public void onResult(String bean) {


                if (favorlist.get(position).getIsColle().equals("0")) {
                    favorlist.get(position).setIsColle("1");
                } else {
                    favorlist.get(position).setIsColle("0");
                }
                // The same list instance is passed to setNewData, and notifyItemChanged redraws
                // only the toggled row.
                itemadapter.setNewData(favorlist);
                itemadapter.notifyItemChanged(position);


            }
        }.processResult(apiManager.savelike(cid, openid, "1", type));

    }

    /**
     * Sends a like change for the post with kind "2" and the given type. On success it flips
     * islike and isliketype and moves the shown count by one. For example, with the post not
     * liked, "12" becomes "13" and the red thumb is shown. Nothing changes on screen until the
     * server answers.
     */
    private void savelikec(String cid, String openid, String type) {

        new ResponseProcess<String>(ProductDetailsActivity.this) {
            @Override
            public void onResult(String bean) {

                // keep the request type of the next click in step with the shown like state
                if (islike.equals("0")) {
                    islike = "1";
                    isliketype = 1;
                    // Integer.valueOf parses the shown text, so dianzanTv must hold only digits.
                    // getNewsDetil writes the volume there.
                    dianzanTv.setText(Integer.valueOf(dianzanTv.getText().toString()) + 1 + "");
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_r);
                } else {
                    islike = "0";
                    isliketype = 0;
                    dianzanTv.setText(Integer.valueOf(dianzanTv.getText().toString()) - 1 + "");
                    mIvImgDianzan.setImageResource(R.drawable.button_thumbsup_g);
                }


            }
        }.processResult(apiManager.savelike(cid, openid, "2", type));

    }

    /**
     * Requests favourites with "0", "10" and openid, passing true as the second ResponseProcess
     * argument. The result is appended to favorlist, so each call adds to the items already there.
     */
    private void getfavoriteslist() {
        new ResponseProcess<FavoriteslistBean>(ProductDetailsActivity.this, true) {
            @Override
            public void onResult(FavoriteslistBean bean) {


                List<FavoriteslistBean.FavoritesListBean> list = bean.getFavoritesList();
                favorlist.addAll(list);
                itemadapter.setNewData(favorlist);
                itemadapter.notifyDataSetChanged();


            }
        }.processResult(apiManager.getfavoriteslist("0", "10", openid));
    }

    /**
     * The grid adapter for favourite items. The null passed to super means it starts empty, and
     * its data arrives through setNewData.
     */
    public class MyHomeItemAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean, BaseViewHolder> {

        public MyHomeItemAdapter() {
            super(R.layout.item_home_item, null);
        }


        @Override
        protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {
            helper.setText(R.id.TvItemHome, item.getTitle());   //名字
            helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.ImgItemHome);
            helper.setText(R.id.quanhoutv, item.getzkFinalPrice());
            helper.setText(R.id.quantva, item.getVolume());
            helper.setText(R.id.itemServiceLogTvBtn, item.getCouponInfo());
            // Registers shouchangImg for the child click listener set in onCreate.
            helper.addOnClickListener(R.id.shouchangImg);
            // Only isColle "1" shows home_collection_r; any other value shows home_collection_g.
            if (item.getIsColle().equals("1")) {
                helper.setImageResource(R.id.shouchangImg, R.drawable.home_collection_r);
            } else {
                helper.setImageResource(R.id.shouchangImg, R.drawable.home_collection_g);
            }
            // The application context is used here, so the load follows the application's
            // lifecycle rather than this activity's.
            Glide.with(ProductDetailsActivity.this.getApplicationContext())
                    .load(item.getPictUrl())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()//在glide中  对于图片过大的现象有一个.centerCrop()属性，意思是等比缩放图片。
                    .crossFade()//淡入淡出
                    .into(imge);
        }
    }

    /**
     * Fetches the post for newid and openid. The callback takes the first NewsList entry for the
     * header views, stores newsid and target, and gives the DiscussList to the comment adapter. An
     * empty NewsList makes get(0) throw.
     */
    private void getNewsDetil() {
        new ResponseProcess<NewDetilBean>(ProductDetailsActivity.this) {
            @Override
            public void onResult(NewDetilBean bean) {
                List<NewDetilBean.NewsListBean> listbeans = bean.getNewsList();

                List<NewDetilBean.DiscussListBean> list = bean.getDiscussList();
                NewDetilBean.NewsListBean beaan = listbeans.get(0);
                titletv.setText(beaan.getTitle());
                yuantv.setText(beaan.getPrice());
                // The concatenation stores the id as a string for the Intent extra.
                newsid = beaan.getNewsId() + "";

                messageatv.setText(beaan.getContent());
                // The volume value is shown as the like count. savelikec later parses this text
                // and adjusts it.
                dianzanTv.setText(beaan.getVolume() + "");
                messagetv.setText(beaan.getComment() + "");
                target = beaan.getTarget();

                Glide.with(ProductDetailsActivity.this)
                        .load(beaan.getPhoto())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()//在glide中  对于图片过大的现象有一个.centerCrop()属性，意思是等比缩放图片。
                        .crossFade()//淡入淡出
                        .into(mIvImgDetails);


                adapter.setNewData(list);

            }
        }.processResult(apiManager.getNewsDetil(newid, openid));
    }

    /**
     * The comment row adapter. Each row shows the name, date and content, and Glide loads the
     * image into avatar.
     */
    public class ProductDetailsAdapter extends BaseQuickAdapter<NewDetilBean.DiscussListBean, BaseViewHolder> {

        public ProductDetailsAdapter() {
            super(R.layout.item_cirle_interior, null);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewDetilBean.DiscussListBean item) {
            helper.setText(R.id.nick, item.getName());   //名字
            helper.setText(R.id.time, item.getDate());  //时间
            helper.setText(R.id.tvmessage, item.getContent());  //具体事件
            Glide.with(ProductDetailsActivity.this)
                    .load(item.getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()//在glide中  对于图片过大的现象有一个.centerCrop()属性，意思是等比缩放图片。
                    .crossFade()//淡入淡出
                    .into((ImageView) helper.getView(R.id.avatar));

        }
    }

    @Override
    public void onLeftClicked() {
        // The top bar's left button closes the screen. The two right-side callbacks do nothing.
        finish();
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {

    }


    /**
     * One handler for the six listed ids. The listeners set up by the binder call it with the
     * clicked view, and the view id picks the branch.
     */
    @OnClick({R.id.morelay, R.id.dianzanlay, R.id.shouchanglay, R.id.sharelay, R.id.messageslay, R.id.detailbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // morelay and messageslay open the same comment screen with newsid.
            case R.id.morelay:
                startActivity(new Intent(this, CircleCommentDetailActivity.class).putExtra("newid", newsid));
                break;
            case R.id.dianzanlay:
                // isliketype 0 sends type "1", and any other value sends "0". The state changes
                // only in savelikec's callback, so a second tap before the answer sends the same
                // type again.
                if (isliketype == 0) {
                    savelikec(newid, openid, "1");

                } else {
                    savelikec(newid, openid, "0");
                }

                break;
            case R.id.sharelay:


                // Builds a web share with a logo thumbnail, a title and a description. It opens
                // the share panel limited to five platforms and reports to umShareListener.
                UMImage image = new UMImage(this, R.drawable.loge);
                UMWeb web = new UMWeb("http://www.app.example/index.html");
                web.setTitle("可以炒黄金卖黄金的App");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("-------");//描述
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)

                        .withMedia(web)
                        .setCallback(umShareListener)
                        .open();
                break;
            case R.id.messageslay:
                startActivity(new Intent(this, CircleCommentDetailActivity.class).putExtra("newid", newsid));
                break;
            case R.id.detailbtn:
                // Opens WebBaseActivity with target as the url extra. target is still null if the
                // detail has not arrived yet.
                startActivity(new Intent(this, WebBaseActivity.class).putExtra("url", target));
                break;
        }
    }

    /**
     * Callbacks for the share outcome. Success and failure each show a toast with the platform
     * name, and failure also logs the throwable's message when there is one. Start and cancel are
     * ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            Toast.makeText(ProductDetailsActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProductDetailsActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

}
