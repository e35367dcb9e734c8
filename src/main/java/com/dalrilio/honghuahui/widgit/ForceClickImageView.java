package com.dalrilio.honghuahui.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image cell of the post image grids.
 */
public class ForceClickImageView extends ImageView {

    public ForceClickImageView(Context context) {
        super(context);
    }

    public ForceClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
