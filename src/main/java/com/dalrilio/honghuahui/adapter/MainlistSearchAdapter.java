/*
 * Renders FavoriteslistBean search results in the same item_main_list row layout that
 * MainlistAdapter uses. convert writes title, coupon info, final price and volume into the four
 * text views, and Glide loads the picture into mImglist.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;

public class MainlistSearchAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean, BaseViewHolder> {
    public MainlistSearchAdapter() {
        super(R.layout.item_main_list, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {

        helper.setText(R.id.tvacommunity, item.getTitle());
        helper.setText(R.id.mTvjuan, item.getCouponInfo());
        helper.setText(R.id.tvccommunity, item.getzkFinalPrice());
        helper.setText(R.id.mTvYishou, item.getVolume());

        // The image view is looked up by id and handed to Glide. Glide shows default_error while
        // the load runs or if it fails, and crops the picture to fill the view.
        ImageView mImglist=helper.getView(R.id.mImglist);
        //默认图片

        Glide.with(mContext).load(item.getPictUrl()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(mImglist);

    }
}
