/*
 * Shows the user's collected items as item_me_collect rows. convert sets each item's title, sets a
 * default picture, and writes the final price with a text prefix. It then asks Glide to load the
 * item's picture into the same image view.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.MyFavoritesListBean;

public class MeCollectItemAdapter extends BaseQuickAdapter<MyFavoritesListBean.HuatiListBean, BaseViewHolder> {
    public MeCollectItemAdapter() {
        super(R.layout.item_me_collect, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyFavoritesListBean.HuatiListBean item) {
        helper.setText(R.id.TvItemHome,item.getTitle());
        //默认图片
        helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
        //券后%s
        helper.setText(R.id.quanhoutv,"劵后"+item.getZkFinalPrice());
        final ImageView ImgItemHome = helper.getView(R.id.ImgItemHome);

        // skipMemoryCache and DiskCacheStrategy.NONE make Glide fetch the picture again on every
        // bind, with no cropping or fade, unlike the other list adapters.
        Glide.with(mContext).load(item.getPictUrl()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ImgItemHome);
    }
}
