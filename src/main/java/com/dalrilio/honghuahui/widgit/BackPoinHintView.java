/*
 * Page-dot hint for a rolling banner, passing white for the current page and NORMAL_COLOR for the
 * others to ColorPointHintView.
 */
package com.dalrilio.honghuahui.widgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * Banner page dots: the current page white, the others semi-transparent grey.
 */
public class BackPoinHintView extends ColorPointHintView {
    private static final int NORMAL_COLOR = 0x80888888;

    public BackPoinHintView(Context context) {
        super(context, Color.WHITE, NORMAL_COLOR);
    }

    /**
     * The attributes are not read, so a dot view inflated from XML gets the same two colors.
     */
    public BackPoinHintView(Context context, AttributeSet attrs) {
        super(context, Color.WHITE, NORMAL_COLOR);
    }
}
