// Stand-in for SmartRefreshLayout's ClassicsHeader (not served by any registry): only the members
// this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Put as the first child of a SmartRefreshLayout: its text shows only while a refresh runs. The
 * app may still show or hide the header itself.
 */
public class ClassicsHeader extends FrameLayout {

    private TextView text;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        text = new TextView(context);
        text.setText("下拉刷新");
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad, 0, pad);
        text.setVisibility(View.GONE);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called by the SmartRefreshLayout when a refresh starts and ends. */
    public void setRefreshing(boolean refreshing) {
        text.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}
