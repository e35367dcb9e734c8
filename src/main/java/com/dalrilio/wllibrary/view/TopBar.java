/*
 * Inflates view_top_bar into itself, looks up its four child views and fills them from the styled
 * attributes, then routes clicks from all three clickable views through one handler. The right
 * text and right image become visible only when their attributes are supplied, and the back arrow
 * is removed with GONE when topLeftVisible is false. onClick identifies the tapped view by
 * reference comparison against the stored fields.
 */
package com.dalrilio.wllibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilio.honghuahui.R;

/**
 * Title bar with a back button, a centred title, and an optional right text or right image.
 * Layout attributes: topTitle, topRightText, topRightImage, topLeftVisible (default true).
 * Without a listener the back button finishes the Activity the bar is in.
 */
public class TopBar extends RelativeLayout implements View.OnClickListener {
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private OnTopBarClickListenner listenner;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot as true makes the inflated children direct content of this layout,
        // which is why the findViewById calls on this layout find them.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, true);
        ivLeft = (ImageView) findViewById(R.id.topbar_iv_left);
        tvTitle = (TextView) findViewById(R.id.topbar_tv_title);
        tvRight = (TextView) findViewById(R.id.topbar_tv_right);
        ivRight = (ImageView) findViewById(R.id.topbar_iv_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        tvTitle.setText(a.getString(R.styleable.TopBar_topTitle));
        String rightText = a.getString(R.styleable.TopBar_topRightText);
        // A null value means the attribute was absent, and the text keeps whatever visibility the
        // layout gave it.
        if (rightText != null) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }
        // A missing resource attribute yields 0, so only a real drawable reveals the right image.
        int rightImage = a.getResourceId(R.styleable.TopBar_topRightImage, 0);
        if (rightImage != 0) {
            ivRight.setImageResource(rightImage);
            ivRight.setVisibility(VISIBLE);
        }
        ivLeft.setVisibility(a.getBoolean(R.styleable.TopBar_topLeftVisible, true) ? VISIBLE : GONE);
        // The TypedArray is recycled only after every attribute has been read.
        a.recycle();

        ivLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnTopBarClickListenner(OnTopBarClickListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    public void onClick(View v) {
        if (v == ivLeft) {
            if (listenner != null) {
                // Setting a listener replaces the finish fallback entirely, so the listener must
                // close the screen itself if that is wanted.
                listenner.onLeftClicked();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else if (listenner == null) {
            // Taps on the right text or right image do nothing without a listener; only the back
            // arrow has a fallback.
            return;
        } else if (v == tvRight) {
            listenner.onRightClicked();
        } else if (v == ivRight) {
            listenner.onRightImgClicked();
        }
    }

    /**
     * Implementers receive all three callbacks even when the right text or right image is hidden.
     */
    public interface OnTopBarClickListenner {
        void onLeftClicked();

        void onRightClicked();

        void onRightImgClicked();
    }
}
