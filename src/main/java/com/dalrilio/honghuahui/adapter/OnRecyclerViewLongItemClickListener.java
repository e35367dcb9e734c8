/*
 * Long-press callback that passes the view, position and row data, and returns a boolean.
 */
package com.dalrilio.honghuahui.adapter;

import android.view.View;

public interface OnRecyclerViewLongItemClickListener<T> {
    boolean onItemLongClick(View view, int position, T data);
}
