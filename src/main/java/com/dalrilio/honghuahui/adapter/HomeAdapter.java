/*
 * Binds favourite products to one layout: the title and final price as text, and the picture URL
 * loaded through Glide. The list starts empty and is filled by the owner through the library's
 * data methods.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.FavoriteslistBean;

public class HomeAdapter extends BaseQuickAdapter<FavoriteslistBean.FavoritesListBean,BaseViewHolder> {
    public HomeAdapter() {
        // Null data makes the library start with an empty list.
        super(R.layout.item_home,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteslistBean.FavoritesListBean item) {
        helper.setText(R.id.mtvTitle,item.getTitle());
        ImageView Imge=helper.getView(R.id.mIvImghome);
        // The final price goes to setText as returned by its getter.
        helper.setText(R.id.mtvMessage,item.getzkFinalPrice());
        // default_error is the placeholder while loading and the image if the load fails,
        // center-cropped with a fade-in.
        Glide.with(mContext)
                .load(item.getPictUrl())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(Imge);
    }
}
