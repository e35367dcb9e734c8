// Stand-in for SmartRefreshLayout (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A vertical LinearLayout holding an optional ClassicsHeader and the content (its last child that
 * is not a ClassicsHeader). Dragging down while the content is at its top starts a refresh;
 * dragging up while the content cannot scroll further down starts a load-more. The header's text
 * shows from the start of a refresh until finishRefresh. A load-more runs from its start until
 * finishLoadmore; no new one starts meanwhile.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private int touchSlop;
    private float downY;
    private int drag = DRAG_NONE;
    private boolean loading;
    private boolean refreshing;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        showHeaders(false);
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    /** True from the start of a refresh until finishRefresh. */
    public boolean isRefreshing() {
        return refreshing;
    }

    /** True from the start of a load-more until finishLoadmore. */
    public boolean isLoading() {
        return loading;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof ClassicsHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void showHeaders(boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                ((ClassicsHeader) getChildAt(i)).setRefreshing(shown);
            }
        }
    }

    /** The drag direction that would start something now, from the vertical distance dy. */
    private int dragFor(float dy) {
        if (Math.abs(dy) <= touchSlop) {
            return DRAG_NONE;
        }
        View content = content();
        if (dy > 0 && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return DRAG_DOWN;
        }
        if (dy < 0 && loadmoreListener != null && !loading && (content == null || !content.canScrollVertically(1))) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                drag = dragFor(ev.getY() - downY);
                break;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = dragFor(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int done = drag;
                drag = DRAG_NONE;
                if (done == DRAG_DOWN) {
                    refreshing = true;
                    showHeaders(true);
                    refreshListener.onRefresh(this);
                } else if (done == DRAG_UP) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
