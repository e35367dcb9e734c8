package com.dalrilio.honghuahui.widgit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrilio.honghuahui.R;

/**
 * A text folded to three lines with a "显示更多"/"收起" toggle below it. Whether a text is shown
 * in full is kept per state key (the text's hash, changed by the listener if one is set), so a
 * recycled list row shows each item in the state the user left it.
 */
public class ClickShowMoreLayout extends LinearLayout implements View.OnClickListener {
    private static final int MAX_LINES = 3;
    private static final SparseBooleanArray expandedStates = new SparseBooleanArray();
    private TextView contentView;
    private TextView toggleView;
    private String text = "";
    private int maxLines = Integer.MAX_VALUE;
    private OnStateKeyGenerateListener onStateKeyGenerateListener;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextColor(ContextCompat.getColor(context, R.color.orangered));
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setText("显示更多");
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        this.text = String.valueOf(text);
        contentView.setText(text);
        requestLayout();
    }

    public void setOnStateKeyGenerateListener(OnStateKeyGenerateListener listener) {
        this.onStateKeyGenerateListener = listener;
        requestLayout();
    }

    private int getStateKey() {
        int originKey = text.hashCode();
        return onStateKeyGenerateListener == null ? originKey : onStateKeyGenerateListener.onStateKeyGenerated(originKey);
    }

    /**
     * Decides before measuring whether the text needs folding at the width offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()
                - contentView.getPaddingLeft() - contentView.getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            StaticLayout layout = new StaticLayout(text, contentView.getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            boolean foldable = layout.getLineCount() > MAX_LINES;
            boolean expanded = expandedStates.get(getStateKey(), false);
            toggleView.setVisibility(foldable ? VISIBLE : GONE);
            toggleView.setText(expanded ? "收起" : "显示更多");
            int lines = foldable && !expanded ? MAX_LINES : Integer.MAX_VALUE;
            // Only a change is applied, so measuring again does not ask for another layout.
            if (lines != maxLines) {
                maxLines = lines;
                contentView.setMaxLines(lines);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        int key = getStateKey();
        expandedStates.put(key, !expandedStates.get(key, false));
        requestLayout();
    }

    public interface OnStateKeyGenerateListener {
        int onStateKeyGenerated(int originKey);
    }
}
