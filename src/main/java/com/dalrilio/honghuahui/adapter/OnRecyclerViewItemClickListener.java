/*
 * Row-click callback that passes the clicked view, its position and that row's data.
 */
package com.dalrilio.honghuahui.adapter;

import android.view.View;

public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
