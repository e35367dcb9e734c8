/*
 * Builds one scrolling list from the bask posts passed in the launching intent, then opens it at
 * the tapped row. Each parcelable bean, from either extra, is copied into a Post. The collected
 * posts become the data of SinglelightAdapter. The adapter binds the title, nick, volume and
 * avatar, and fills a horizontal row with one fixed-size ImageView per image URL.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ShaidanBean;
import com.dalrilio.honghuahui.bean.ShaidanItemListBean;
import com.dalrilio.honghuahui.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the bask posts it is given, from the community tabs ("itemlist") or the bask tabs
 * ("list"), starting at the tapped "position".
 */
public class SinglelightActivity extends BaseActivity {

    RecyclerView RecycleSinglelight;
    SinglelightAdapter adapter;
    /**
     * Adapter data; entries from "itemlist" come first, then those from "list", so "position"
     * indexes this combined order.
     */
    List<Post> posts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlelight);
        RecycleSinglelight = (RecyclerView) findViewById(R.id.RecycleSinglelight);
        // Only one of the two lists comes with the intent.
        ArrayList<ShaidanItemListBean.NewsListBean> itemlist = getIntent().getParcelableArrayListExtra("itemlist");
        if (itemlist != null) {
            for (ShaidanItemListBean.NewsListBean bean : itemlist) {
                // Volume is turned into a string here, so the adapter can set it as text without
                // converting it again.
                posts.add(new Post(bean.getTitle(), bean.getNick(), bean.getPhoto(), bean.getSmallImageList(), bean.getVolume() + ""));
            }
        }
        ArrayList<ShaidanBean.ShaidanListBean> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            for (ShaidanBean.ShaidanListBean bean : list) {
                posts.add(new Post(bean.getTitle(), bean.getNick(), bean.getAvatarUrl(), bean.getSmallImages(), bean.getVolume() + ""));
            }
        }
        // The position comes as a string.
        int position = Integer.parseInt(getIntent().getStringExtra("position"));
        // "position" must be present and numeric, or the parseInt above throws before the list is
        // set up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecycleSinglelight.setLayoutManager(layoutManager);
        adapter = new SinglelightAdapter();
        RecycleSinglelight.setAdapter(adapter);
        // The adapter starts with null data (see its constructor), so rows appear only from this
        // call on.
        adapter.setNewData(posts);
        // An offset of 0 puts the tapped post's row flush with the top of the list, not merely
        // somewhere on screen.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * One shown post, taken from either kind of bean.
     */
    static class Post {
        String title;
        String nick;
        String avatar;
        /**
         * Starts empty rather than null, so convert's loop simply adds nothing for a post without
         * images.
         */
        List<String> images = new ArrayList<>();
        String volume;

        Post(String title, String nick, String avatar, List<String> images, String volume) {
            this.title = title;
            this.nick = nick;
            this.avatar = avatar;
            // A post without images comes with no list.
            if (images != null) {
                this.images.addAll(images);
            }
            this.volume = volume;
        }
    }

    public class SinglelightAdapter extends BaseQuickAdapter<Post, BaseViewHolder> {

        public SinglelightAdapter() {
            // No data yet; onCreate supplies it through setNewData.
            super(R.layout.item_singlelight, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Post item) {
            helper.setText(R.id.tvSinglelightTitle, item.title);
            helper.setText(R.id.tvSinglelightNick, item.nick);
            helper.setText(R.id.tvSinglelightVolume, item.volume);
            // mContext is the adapter's context, filled in by BaseQuickAdapter.
            Glide.with(mContext)
                    .load(item.avatar)
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into((ImageView) helper.getView(R.id.imgSinglelightAvatar));
            // One 100dp square per image, side by side.
            LinearLayout images = helper.getView(R.id.laySinglelightImages);
            // Rows are recycled, so the previous post's image views must go first, or each rebind
            // would append more.
            images.removeAllViews();
            // Converts 100dp to pixels and truncates; at density 3 that is 300px with a right
            // margin of 300/12 = 25px, and at density 1.5 it is 150px with a margin of 12px.
            int size = (int) (100 * mContext.getResources().getDisplayMetrics().density);
            for (String url : item.images) {
                ImageView image = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 12;
                image.setLayoutParams(params);
                images.addView(image);
                Glide.with(mContext)
                        .load(url)
                        .placeholder(R.mipmap.ic_zhanwei)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(image);
            }
        }
    }
}
