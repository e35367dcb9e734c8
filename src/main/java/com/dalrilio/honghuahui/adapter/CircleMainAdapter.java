/*
 * Binds feed rows of two layouts: every row gets a like icon, nick, date, comment text, like count
 * and avatar, and then the item type picks the rest. Type 1 adds a title and plain content. Type 2
 * adds a title, a collapsible text block and a grid of image URLs, which a nested PhotoContents
 * adapter serves. The like icon is registered as a child click, so taps go to the listener the
 * owner set on this adapter and are not handled here. Each type-2 bind builds a new inner adapter
 * from a copy of the URL list and stores it, with its container, in fields that the next type-2
 * bind overwrites.
 */
package com.dalrilio.honghuahui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.MultipleItem;
import com.dalrilio.honghuahui.widgit.ClickShowMoreLayout;
import com.dalrilio.honghuahui.widgit.ForceClickImageView;
import com.dalrilio.honghuahui.widgit.ImageLoadMnanger;
import com.dalrilio.honghuahui.widgit.UIUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;
import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

/**
 * 朋友圈适配器，可以展示文字，单图，多图
 */

public class CircleMainAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    List<String> data = new ArrayList<>();
    ArrayList<String> imageslist = new ArrayList<>();

    /**
     * Maps item type 1 to the text layout and type 2 to the image layout; convert switches on the
     * same two numbers, so a new type needs both a layout here and a case there.
     */
    public CircleMainAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_circle_text);
        addItemType(2, R.layout.item_circle_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItem item) {
        // An isLike of 0 shows the grey thumbs-up and any other value the red one; both branches
        // set the image, so a recycled row never keeps the icon of the item it showed before.
        if(item.getBean().getIsLike()==0){
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_g);
        }else {
            helper.setImageResource(R.id.mIvImgdianzan,R.drawable.button_thumbsup_r);
        }
        helper.addOnClickListener(R.id.mIvImgdianzan);
        helper.setText(R.id.nick, item.getBean().getNick());
        helper.setText(R.id.time, item.getBean().getDate());
        helper.setText(R.id.xinxitv, item.getBean().getComment());
        helper.setText(R.id.Tvzan, item.getBean().getVolume());
        ImageView avatar = helper.getView(R.id.avatar);
        // Glide shows default_error while the avatar loads and again if the load fails,
        // center-cropped with a fade-in.
        Glide.with(mContext)
                .load(item.getBean().getAvatarUrl())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(avatar);
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tvTitle, item.getBean().getTitle());
                helper.setText(R.id.tvmessage, item.getBean().getContent());
                break;

            case 2:
                helper.setText(R.id.tvTitle, item.getBean().getTitle());
                final ClickShowMoreLayout morelay = helper.getView(R.id.item_text_field);
                morelay.setText(item.getBean().getContent());
                // The key handed back is itemPosition added to the key the layout generated
                // itself.
                morelay.setOnStateKeyGenerateListener(new ClickShowMoreLayout.OnStateKeyGenerateListener() {
                    @Override
                    public int onStateKeyGenerated(int originKey) {
                        return itemPosition + originKey;
                    }
                });
                // Every image-row bind replaces these shared fields, so they always refer to the
                // row bound most recently.
                imageContainer = helper.getView(R.id.circle_image_container);
                // The inner adapter copies the URL list, so later changes to the bean's list are
                // not shown unless updateData is called.
                adapter = new InnerContainerAdapter(UIUtils.getContext(), item.getBean().getSmallImages());
                imageContainer.setAdapter(adapter);
                adapter.notifyDataChanged();
                break;
        }
    }

    PhotoContents imageContainer;
    InnerContainerAdapter adapter;

    /**
     * Serves one image view per URL to PhotoContents: onCreateView reuses the view it is given or
     * makes a center-cropped ForceClickImageView, onBindData loads the URL at that position, and
     * getCount is the list size.
     */
    private static class InnerContainerAdapter extends PhotoContentsBaseAdapter {
        private Context context;
        private List<String> datas;

        InnerContainerAdapter(Context context, List<String> datas) {
            this.context = context;
            this.datas = new ArrayList<>();
            this.datas.addAll(datas);
        }

        @Override
        public ImageView onCreateView(ImageView convertView, ViewGroup parent, int position) {
            if (convertView == null) {
                convertView = new ForceClickImageView(context);
                convertView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            return convertView;
        }

        @Override
        public void onBindData(final int position, @NonNull final ImageView convertView) {

            // The position must be below getCount; the URL is logged at error level before
            // ImageLoadMnanger loads it into the view.
            String imageUrl = datas.get(position);
            Log.e("处理的url>>", imageUrl);
            ImageLoadMnanger.INSTANCE.loadImage(convertView, imageUrl);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        /**
         * Refills the same list object in place instead of replacing it, then notifies the
         * container so it rebinds its views.
         */
        public void updateData(List<String> datas) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataChanged();

        }
    }

    /**
     * Added to every state key that the text block's listener returns.
     */
    private int itemPosition;
}
