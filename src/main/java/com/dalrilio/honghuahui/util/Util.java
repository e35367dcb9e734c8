/*
 * Holds an image helper that loads a URL with Glide and then resizes the ImageView's height to the
 * image's aspect ratio at the view's current width.
 */
package com.dalrilio.honghuahui.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalrilio.honghuahui.R;

public class Util {

    /**
     * Loads the image to fill the view's width; the view's height follows the image's aspect
     * ratio once it has loaded.
     */
    public static void loadIntoUseFitWidth(Context context, String url, final ImageView imageView) {
        // The view is set to stretch its drawable to its exact bounds, so the height set in the
        // listener fixes the displayed proportions.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // Content width without padding; it is 0 if the view has not been laid out
                        // yet, and then the height is left unchanged.
                        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        if (width > 0 && resource.getIntrinsicWidth() > 0) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // For example, a content width of 1000px and a 800x600 image give 1000
                            // * 600 / 800 = 750px, plus the top and bottom padding.
                            params.height = Math.round(width * resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth())
                                    + imageView.getPaddingTop() + imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                        }
                        // False lets Glide still put the drawable into the view after the resize.
                        return false;
                    }
                })
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .into(imageView);
    }
}
