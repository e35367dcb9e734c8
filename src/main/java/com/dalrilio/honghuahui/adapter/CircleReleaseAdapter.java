/*
 * Binds rows for the release feed with the same two layouts as the main feed: shared fields first
 * (like icon, nick, date, comment text, like count, avatar), then a title with plain content for
 * type 1, or a title, collapsible text and an image grid for type 2. On every row the xinxilay
 * block is hidden. The like icon is a child-click target, handled by whoever set the adapter's
 * child listener. Type-2 binds each create a nested PhotoContents adapter over a copied URL list
 * and keep it, with its container, in fields that the next type-2 bind replaces.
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
import com.dalrilio.honghuahui.bean.MultipleAItem;
import com.dalrilio.honghuahui.widgit.ClickShowMoreLayout;
import com.dalrilio.honghuahui.widgit.ForceClickImageView;
import com.dalrilio.honghuahui.widgit.ImageLoadMnanger;
import com.dalrilio.honghuahui.widgit.UIUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;
import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

public class CircleReleaseAdapter extends BaseMultiItemQuickAdapter<MultipleAItem, BaseViewHolder> {
    List<String> data = new ArrayList<>();
    ArrayList<String> imageslist = new ArrayList<>();

    /**
     * Type 1 maps to the text layout and type 2 to the image layout; convert switches on these
     * same numbers.
     */
    public CircleReleaseAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_circle_text);
        addItemType(2, R.layout.item_circle_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleAItem item) {
        // setGone with false hides the xinxilay view on every row, whatever its type, though
        // xinxitv is still filled below.
        helper.setGone(R.id.xinxilay,false);
        // An isLike of 0 selects the grey icon and anything else the red one; setting it in both
        // branches resets recycled rows.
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
        // default_error is both the placeholder and the failure image for the avatar.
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
                // The state key is itemPosition plus the layout's own generated key.
                morelay.setOnStateKeyGenerateListener(new ClickShowMoreLayout.OnStateKeyGenerateListener() {
                    @Override
                    public int onStateKeyGenerated(int originKey) {
                        return itemPosition + originKey;
                    }
                });
                // These fields are overwritten on each image-row bind and point only at the latest
                // one.
                imageContainer = helper.getView(R.id.circle_image_container);
                // The URL list is copied into the inner adapter, so changes to the bean's list
                // after this bind are not seen.
                adapter = new InnerContainerAdapter(UIUtils.getContext(), item.getBean().getSmallImages());
                imageContainer.setAdapter(adapter);
                adapter.notifyDataChanged();
                break;
        }
    }

    PhotoContents imageContainer;
    InnerContainerAdapter adapter;

    /**
     * Feeds PhotoContents one center-cropped ForceClickImageView per URL, reusing any view passed
     * in, and loads the URL at each position.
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

            // The position comes from the container and must be below getCount; the URL is logged
            // at error level and then loaded.
            String imageUrl = datas.get(position);
            Log.e("处理的url>>", imageUrl);
            ImageLoadMnanger.INSTANCE.loadImage(convertView, imageUrl);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        /**
         * Clears and refills the existing list instead of swapping the reference, then asks the
         * container to rebind.
         */
        public void updateData(List<String> datas) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataChanged();

        }
    }

    private int itemPosition;
}
