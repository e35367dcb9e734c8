package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box of the category and search pages.
 */
public class CustomSearchEditText extends EditText {

    public CustomSearchEditText(Context context) {
        super(context);
    }

    public CustomSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
