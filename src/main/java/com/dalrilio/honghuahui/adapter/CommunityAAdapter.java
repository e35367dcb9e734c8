/*
 * Binds one layout per post: title, nick, like count and a grey or red thumbs-up, plus a main
 * photo and up to two thumbnails taken from the small-image list. The like icon and the row
 * container are child-click targets, so the owning screen handles both taps. Each Glide call has
 * its own try block, so a failing image load does not stop the rest of the bind.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.ShaidanItemListBean;
import com.dalrilio.wllibrary.view.RoundImgView;

public class CommunityAAdapter extends BaseQuickAdapter<ShaidanItemListBean.NewsListBean,BaseViewHolder> {
    public CommunityAAdapter() {
        // Null initial data makes the library start with an empty list until the owner supplies
        // rows.
        super(R.layout.item_community_a,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaidanItemListBean.NewsListBean item) {
        helper.setText(R.id.tvccommunitya,item.getTitle());
        helper.setText(R.id.mtvname,item.getNick());
        // Appending "" turns the count into text, so setText takes the CharSequence overload and
        // not the resource-id one.
        helper.setText(R.id.mTvdianzan,item.getVolume()+"");
        // 0 gives the grey icon and any other value the red one; both branches set it, so recycled
        // rows are reset.
        if(item.getIsLike()==0){
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_g);
        }else {
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_r);
        }
        // The like icon and the row layout report child clicks here.
        helper.addOnClickListener(R.id.mIvImgdianzan);
        helper.addOnClickListener(R.id.mRelalay);
        ImageView imgapercent = helper.getView(R.id.imgaPercent);
        ImageView imgbpercent = helper.getView(R.id.imgbPercent);
        RoundImgView ImgViewa = helper.getView(R.id.ImgViewa);
        // A failure on the main photo is swallowed with no fallback, unlike the two thumbnails
        // below, which clear their views.
        try{
            Glide.with(mContext)
                    .load(item.getPhoto())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(ImgViewa);
        }catch (Exception e){

        }


        // Index 1 goes to the second view; with fewer than two entries the exception is caught and
        // that view is cleared to its placeholder, so a recycled row drops the earlier image.
        try{
            Glide.with(mContext)
                    .load(item.getSmallImageList().get(1))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imgbpercent);
        }catch (Exception e){
            Glide.clear(imgbpercent);
        }
        try{
            // Index 0 goes to the first view with the same clearing on failure, so an empty or
            // null list leaves both thumbnails cleared.
            Glide.with(mContext)
                    .load(item.getSmallImageList().get(0))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imgapercent);
        }catch (Exception e){
            Glide.clear(imgapercent);
        }
    }
}
