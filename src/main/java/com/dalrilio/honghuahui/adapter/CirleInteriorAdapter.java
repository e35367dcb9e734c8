/*
 * Binds entries to rows of item_cirle_interior: BaseQuickAdapter calls convert for each row it
 * shows, which fills three text views and starts a Glide load into the avatar view.
 */
package com.dalrilio.honghuahui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.DiscussAllBean;

/**
 * Comment rows: name, date, content and the commenter's image.
 */
public class CirleInteriorAdapter extends BaseQuickAdapter<DiscussAllBean.DiscussListBean, BaseViewHolder> {

    public CirleInteriorAdapter() {
        // Starts with no rows; they arrive through setNewData.
        super(R.layout.item_cirle_interior, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussAllBean.DiscussListBean item) {
        helper.setText(R.id.nick, item.getName());
        helper.setText(R.id.time, item.getDate());
        helper.setText(R.id.tvmessage, item.getContent());
        // Glide shows default_error both while the picture loads and if loading fails, so a broken
        // image address still leaves a picture; the load is tied to the adapter's context.
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error).centerCrop()
                .crossFade()
                .into(((ImageView) helper.getView(R.id.avatar)));
    }
}
