/*
 * Single-instance enum that loads a URL into an image cell with Glide, showing ic_zhanwei while
 * loading and default_error on failure.
 */
package com.dalrilio.honghuahui.widgit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrilio.honghuahui.R;

/**
 * Loads the post images into their grid cells.
 */
public enum ImageLoadMnanger {
    INSTANCE;

    public void loadImage(ImageView imageView, String url) {
        // Takes the context from the view, so callers pass no Context.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.ic_zhanwei)
                .error(R.mipmap.default_error)
                .into(imageView);
    }
}
