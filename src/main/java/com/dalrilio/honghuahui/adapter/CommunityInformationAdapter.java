/*
 * Binds typed news items: title, price, date, comment count and like count as text, a thumbs-up
 * chosen by isLike, and the photo through Glide. Both the message icon and the like icon are
 * child-click targets, so the owning screen decides what each tap does. The icon reflects the new
 * like state only after the row is bound again.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.NewsByTypeIdBean;

public class CommunityInformationAdapter extends BaseQuickAdapter<NewsByTypeIdBean.NewsListBean,BaseViewHolder> {
    public CommunityInformationAdapter() {
        // Null data makes the library create an empty list, which the owner fills later.
        super(R.layout.item_community_information,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsByTypeIdBean.NewsListBean item) {
        helper.setText(R.id.tvacommunity,item.getTitle());
        helper.setText(R.id.tvbcommunity,item.getPrice());
        helper.setText(R.id.tvccommunity,item.getDate());
        // Comment and like counts go to setText unconverted, unlike the other community adapters,
        // which append "".
        helper.setText(R.id.mtvmessage,item.getComment());
        helper.setText(R.id.mtvdianzan,item.getVolume());
        helper.addOnClickListener(R.id.mIvImgMessage);
        helper.addOnClickListener(R.id.mIvImgdianzan);
        ImageView mImgCommunity = helper.getView(R.id.mImgCommunity);
        // An isLike of 0 gives the grey thumbs-up and any other value the red one; setting both
        // cases resets recycled rows.
        if(item.getIsLike()==0){
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_g);
        }else {
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_r);
        }
        // default_error is used as the placeholder and on failure, center-cropped with a fade-in.
        Glide.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(mImgCommunity);
    }
}
