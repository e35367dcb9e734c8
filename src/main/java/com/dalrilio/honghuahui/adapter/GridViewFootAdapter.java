/*
 * Backs a grid of footprint cells, each a Map read by the keys "type", "mytype", "image",
 * "titles", "numIid" and "url". "type" shows or hides a cell's checkbox, "mytype" holds whether it
 * is ticked, and ticking writes back into that same map so getNumIid can later collect the ticked
 * ids. Tapping a cell opens WebBaseActivity with the cell's "url". The list is shared with the
 * caller by reference, and the grid redraws only when notifyDataSetChanged is called.
 */
package com.dalrilio.honghuahui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.ui.WebBaseActivity;

import java.util.List;
import java.util.Map;

public class GridViewFootAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * Held by reference, not copied, so tick changes written by the check listener are visible to
	 * the caller's list.
	 */
	private List<Map<String, Object>> mList;
	private Context mContex;
	MyListener myListener;
	MyOnitemListener myonitemListener;
	public GridViewFootAdapter(Context context, List<Map<String, Object>> list) {
		this.mContex = context;
		this.mList = list;
	}

	/**
	 * Swaps the list without notifying; getCount and getView read the new list at once, but the
	 * grid redraws only on notifyDataSetChanged.
	 */
	public void setmList(List<Map<String, Object>> mList) {
		this.mList = mList;
	}

	@Override
	public int getCount() {// 多少条子列
		return mList.size();
	}

	@Override
	public Object getItem(int position) {// 每条子列的内容
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		ImageView image;
		TextView title;
		TextView desc;
		CheckBox check;
		RelativeLayout mRelalay;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// New listeners are created on each call and capture this position, so a recycled view is
		// re-pointed at the row it now shows.
		ViewHolder viewHolder = new ViewHolder();
		myonitemListener = new MyOnitemListener(position,viewHolder);
		myListener = new MyListener(position, viewHolder);
		if (view == null) {
			view = View.inflate(mContex, R.layout.item_me_footprint_gird, null);// 加布局文件
			viewHolder.image = (ImageView) view.findViewById(R.id.ImgItemHome);
			viewHolder.check = view.findViewById(R.id.checkboxGird);
			viewHolder.title = (TextView) view.findViewById(R.id.TvItemHome);
			viewHolder.mRelalay = view.findViewById(R.id.mRelalay);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		final Map<String, Object> map = mList.get(position);

		// Values are compared with equals on the map entry, so each map must hold both "type" and
		// "mytype"; a missing key gives null and a NullPointerException.
		if(map.get("type").equals("true")){
			viewHolder.check.setVisibility(View.VISIBLE);
		}else{
			viewHolder.check.setVisibility(View.GONE);
		}
		// Rows marked "true" under "mytype" are ticked.
		viewHolder.check.setOnCheckedChangeListener(null);
		viewHolder.check.setChecked(map.get("mytype").equals("true"));
		// The old listener was removed before setChecked, so restoring the tick does not fire a
		// listener bound to the row this view showed before, which would write into that row's
		// map.
		viewHolder.check.setOnCheckedChangeListener(myListener);
		viewHolder.mRelalay.setOnClickListener(myonitemListener);
		// The "image" value is handed straight to Glide; default_error is shown while loading and
		// on failure.
		Glide.with(mContex)
				.load(map.get("image"))
				.placeholder(R.mipmap.default_error)
				.error(R.mipmap.default_error)
				.centerCrop()
				.crossFade()
				.into(viewHolder.image);
		// The "titles" value is cast to String, so any other type throws ClassCastException.
		viewHolder.title.setText((String) map.get("titles"));

		return view;
	}

	/**
	 * Returns the ids of the ticked rows, each after a comma: 12 then 34 gives ",12,34".
	 */
	public String getNumIid(){
		// Stays "" when no row is ticked; the result is logged at error level before it is
		// returned.
		String numIid = "";
		for (Map<String, Object> map : mList) {
			if (map.get("mytype").equals("true")) numIid = numIid + "," + map.get("numIid");
		}
		Log.e("---------",numIid);
		return numIid;
	}

	/**
	 * Marks the row ticked or unticked under "mytype".
	 */
	private class MyListener implements CompoundButton.OnCheckedChangeListener
	{
		/**
		 * The position is fixed when getView binds the cell, so the write goes to the map of the
		 * row that cell showed.
		 */
		int mPosition;
		ViewHolder viewHolder;

		public MyListener(int inPosition, ViewHolder viewHolder)
		{
			mPosition = inPosition;
			this.viewHolder = viewHolder;
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Map<String, Object> beanlist = (Map<String, Object>) getItem(mPosition);
			beanlist.put("mytype", isChecked ? "true" : "false");
		}
	}

	/**
	 * 跳转链接
	 */
	private class MyOnitemListener implements View.OnClickListener
	{

		/**
		 * The position is taken when the cell is bound, so the tap opens that row's link.
		 */
		int mPosition;
		ViewHolder viewHolder;
		public MyOnitemListener(int inPosition, ViewHolder viewHolder)
		{
			mPosition = inPosition;
			this.viewHolder = viewHolder;
		}
		@Override
		public void onClick(View v) {
			Map<String, Object> beanlist = (Map<String, Object>) getItem(mPosition);
			// The "url" value is turned into text with +"", so a missing key sends the text "null"
			// to the activity.
			mContex.startActivity(new Intent(mContex, WebBaseActivity.class).putExtra("url", beanlist.get("url")+""));
		}
	}
}
