/*
 * Fills a grid with one cell per map: getView reuses a recycled cell and its cached holder when
 * one is passed in, otherwise it inflates item_grid_view, then it loads the image with Glide and
 * sets the title text.
 */
package com.dalrilio.honghuahui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrilio.honghuahui.R;

import java.util.List;
import java.util.Map;

/**
 * Home category grid. Each map holds "images" (the image URL) and "titles" (the cell's name).
 */
public class GridViewAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so changes to the caller's list appear after
	 * notifyDataSetChanged.
	 */
	private List<Map<String, Object>> mList;
	private Context mContex;

	public GridViewAdapter(Context context, List<Map<String, Object>> list) {
		this.mContex = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay attached to an entry when the list
		// changes.
		return position;
	}

	class ViewHolder {
		ImageView image;
		TextView title;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// The holder stored as the tag lets later calls skip findViewById when the grid hands this
		// view back for reuse.
		if (view == null) {
			view = View.inflate(mContex, R.layout.item_grid_view, null);
			viewHolder = new ViewHolder();
			viewHolder.image = (ImageView) view.findViewById(R.id.ImgGridView);
			viewHolder.title = (TextView) view.findViewById(R.id.TvGridView);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		Map<String, Object> map = mList.get(position);
		Glide.with(mContex)
				.load((String) map.get("images"))
				.placeholder(R.mipmap.ic_zhanwei)
				.error(R.mipmap.default_error)
				.crossFade()
				.into(viewHolder.image);
		viewHolder.title.setText((String) map.get("titles"));
		return view;
	}
}
