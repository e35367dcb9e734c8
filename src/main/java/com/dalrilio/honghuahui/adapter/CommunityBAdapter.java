/*
 * Binds news items to one layout: title, price and date as text, the like count, a grey or red
 * thumbs-up chosen by isLike, and the item photo through Glide. The thumbs-up is a child-click
 * target handled by the owning screen, and the icon changes only when the row is bound again with
 * updated data.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ZixunListBean;

public class CommunityBAdapter extends BaseQuickAdapter<ZixunListBean.NewsListBean,BaseViewHolder> {
    public CommunityBAdapter() {
        // Null data makes the library begin with an empty list.
        super(R.layout.item_community_b,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunListBean.NewsListBean item) {
        helper.setText(R.id.tvacommunity,item.getTitle());
        helper.setText(R.id.tvbcommunity,item.getPrice());
        helper.setText(R.id.tvccommunity,item.getDate());
        // The "" concatenation turns the count into text, so setText does not treat it as a string
        // resource id.
        helper.setText(R.id.mTvdianzan,item.getVolume()+"");
        // isLike 0 gives grey and any other value red; both branches set the icon, so it is
        // correct on recycled rows.
        if(item.getIsLike()==0){
            helper.setImageResource(R.id.mIvImgDianzan,R.drawable.button_thumbsup_g);
        }else {
            helper.setImageResource(R.id.mIvImgDianzan,R.drawable.button_thumbsup_r);
        }
        helper.addOnClickListener(R.id.mIvImgDianzan);
        ImageView mImgCommunity = helper.getView(R.id.mIvImg);
        // default_error is the placeholder while loading and the image shown if the load fails.
        Glide.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(mImgCommunity);
    }
}
