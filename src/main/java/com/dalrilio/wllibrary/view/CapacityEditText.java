/*
 * An EditText that adds no behaviour. Both constructors only pass through, and the two-argument
 * one lets layouts inflate it with their XML attributes.
 */
package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Multi-line text box of the feedback screen.
 */
public class CapacityEditText extends EditText {

    public CapacityEditText(Context context) {
        super(context);
    }

    public CapacityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
