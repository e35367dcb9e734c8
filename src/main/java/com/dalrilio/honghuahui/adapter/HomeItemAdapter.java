/*
 * Binds favorites-list items to the rows of a RecyclerView list. BaseQuickAdapter inflates
 * item_home_item for each row and calls convert with that row's holder and item. convert writes
 * the title, final price, volume and coupon text into the row, then starts an asynchronous Glide
 * load of the item's picture.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;

public class HomeItemAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean,BaseViewHolder> {
    /**
     * Passing null as the data starts the adapter with no rows, so items must be supplied later
     * through the library's data methods.
     */
    public HomeItemAdapter() {
        super(R.layout.item_home_item, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {


        helper.setText(R.id.TvItemHome,item.getTitle());
        //默认图片
        helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
       final ImageView imge = helper.getView(R.id.ImgItemHome);
        //折后价
        helper.setText(R.id.quanhoutv,item.getzkFinalPrice());
        //几人购买
        helper.setText(R.id.quantva,item.getVolume());
        //热购
        helper.setText(R.id.itemServiceLogTvBtn,item.getCouponInfo());
        // Glide shows default_error at once as its placeholder, which covers the ic_zhanwei image
        // set above, and keeps it if the load fails. centerCrop fills the view and crossFade fades
        // the loaded picture in.
        Glide.with(mContext).load(item.getPictUrl()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(imge);


    }
}
