/*
 * Builds a tab item for the bottom-tab-strip library out of one centred 14sp TextView that fills
 * the tab, and recolours text and background from the checked state. Every constructor ends in
 * init, which creates the TextView before anything else touches it. setChecked is called first by
 * init and later by the strip whenever the selection changes.
 */
package com.dalrilio.honghuahui.widgit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dalrilio.honghuahui.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A text-only tab of the category page's vertical tab strip: checked is orangered text on white,
 * unchecked is black text on light grey. It shows no message badge.
 */
public class OnlyTextTab extends BaseTabItem {
    /**
     * An ARGB literal with full alpha, used for the unchecked background in place of a colour
     * resource.
     */
    private static final int UNCHECKED_BACKGROUND = 0xFFEEEEEE;
    private TextView mTitle;

    public OnlyTextTab(Context context) {
        this(context, "");
    }

    public OnlyTextTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public OnlyTextTab(Context context, String title) {
        super(context);
        init(context, title);
    }

    private void init(Context context, String title) {
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setText(title);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Starts every tab in the unchecked colours. It must come after the TextView is created,
        // because setChecked dereferences mTitle.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.orangered));
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            setBackgroundColor(UNCHECKED_BACKGROUND);
        }
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public String getTitle() {
        // Reads back whatever text init set, so a tab made without a title reports an empty
        // string.
        return mTitle.getText().toString();
    }
}
