/*
 * Binds category items to grid cells, showing each item's name and loading its image through
 * Glide. The adapter starts with no data, which the owner supplies later.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ItemcatProductBean;

public class HomeGirdeAdapter extends BaseQuickAdapter<ItemcatProductBean.ItemsBean,BaseViewHolder> {
    public HomeGirdeAdapter() {
        // Null data makes the library begin with an empty list.
        super(R.layout.item_home_girde,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemcatProductBean.ItemsBean item) {
        helper.setText(R.id.TvItemHome,item.getName());
        // ic_zhanwei is set directly; the Glide request below then shows default_error as its
        // placeholder in the same view while it loads.
        helper.setImageResource(R.id.ImgItemHome,R.mipmap.ic_zhanwei);
        ImageView imge =helper.getView(R.id.ImgItemHome);
        // default_error covers both loading and failure, center-cropped with a fade-in.
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(imge);
    }
}
