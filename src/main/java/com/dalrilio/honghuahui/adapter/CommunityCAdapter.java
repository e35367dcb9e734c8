/*
 * Binds news items to a second layout, showing the title and price as text, the like count, a
 * thumbs-up icon picked by isLike, and the photo through Glide. Unlike the layout with a date,
 * this one fills tvccommunity with the price. Taps on the thumbs-up are child clicks left to the
 * owning screen.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ZixunListBean;

public class CommunityCAdapter extends BaseQuickAdapter<ZixunListBean.NewsListBean,BaseViewHolder> {
    public CommunityCAdapter() {
        // Null data means the adapter starts with an empty list.
        super(R.layout.item_community_c,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunListBean.NewsListBean item) {
        helper.setText(R.id.tvccommunityc,item.getTitle());
        helper.setText(R.id.tvccommunity,item.getPrice());
        // Appending "" makes the count text, so the CharSequence form of setText is used instead
        // of the resource-id form.
        helper.setText(R.id.Tvdianzan,item.getVolume()+"");
        // 0 selects grey and any other value red, and setting both cases keeps recycled rows
        // correct.
        if(item.getIsLike()==0){
            helper.setImageResource(R.id.mIvImgDianzan,R.drawable.button_thumbsup_g);
        }else {
            helper.setImageResource(R.id.mIvImgDianzan,R.drawable.button_thumbsup_r);
        }
        helper.addOnClickListener(R.id.mIvImgDianzan);
        ImageView mImgCommunity = helper.getView(R.id.mIvImg);
        // The photo is center-cropped with a fade-in; default_error covers both loading and
        // failure.
        Glide.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(mImgCommunity);
    }
}
