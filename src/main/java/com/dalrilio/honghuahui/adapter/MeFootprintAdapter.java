/*
 * Lists browsing footprints as dated rows, each holding a grid of that row's favorites. convert
 * turns a row's favorites into a list of maps and builds a new GridViewFootAdapter for them. It
 * stores that grid adapter under the row's bean, and getNumid later walks the current data to join
 * the ticked ids from each stored grid adapter.
 */
package com.dalrilio.honghuahui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.MyFootPrintListBean;
import com.dalrilio.honghuahui.widgit.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeFootprintAdapter extends BaseQuickAdapter<MyFootPrintListBean,BaseViewHolder> {
    /**
     * Each row's own grid adapter, created when the row is bound.
     */
    private Map<MyFootPrintListBean, GridViewFootAdapter> adapters = new HashMap<>();
    public MeFootprintAdapter() {
        super(R.layout.item_me_footprint, null);
    }

    /**
     * The ids ticked in the grids of the rows now held.
     */
    public String getNumid() {
        // getNumid concatenates each grid's getNumIid result in data order with no separator. Rows
        // that were never bound have no grid adapter and are skipped. Entries for beans no longer
        // in the data are ignored, because the loop runs over getData() rather than over adapters.
        String numid = "";
        for (MyFootPrintListBean item : getData()) {
            if (adapters.get(item) != null) numid += adapters.get(item).getNumIid();
        }
        return numid;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootPrintListBean item) {
        helper.setText(R.id.mtvfootprint,item.getDateTime());
        final MyGridView girdlay = helper.getView(R.id.Girdlay);
        List<Map<String, Object>> mList = new ArrayList<>();
        // isType chooses the visibility passed for timeCheck and the "type" string written into
        // every map of the row. Each favorite becomes one map with titles, type, image, numIid,
        // mytype and url.
        if(item.isType()){
            helper.setGone(R.id.timeCheck,true);
            for (int i = 0; i < item.getFavoritesList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("titles", item.getFavoritesList().get(i).getTitle());
                map.put("type", "true");
                map.put("image", item.getFavoritesList().get(i).getPictUrl());
                map.put("numIid",item.getFavoritesList().get(i).getNumIid());
                map.put("mytype", "false");
                map.put("url",item.getFavoritesList().get(i).getCouponClickUrl());
                mList.add(map);
            }
        }else{
            helper.setGone(R.id.timeCheck,false);
            for (int i = 0; i < item.getFavoritesList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                // Only this branch turns a null title into an empty string before storing it.
                if( item.getFavoritesList().get(i).getTitle()==null){
                    map.put("titles", "");
                }else{
                    map.put("titles", item.getFavoritesList().get(i).getTitle());
                }

                map.put("type", "false");
                map.put("image", item.getFavoritesList().get(i).getPictUrl());
                map.put("numIid",item.getFavoritesList().get(i).getNumIid());
                map.put("mytype", "false");
                map.put("url",item.getFavoritesList().get(i).getCouponClickUrl());
                mList.add(map);
            }
        }

        // Each bind builds a fresh grid adapter, and the put replaces any earlier one stored for
        // the same bean. getNumid therefore reads the grid adapter most recently bound for that
        // item.
        GridViewFootAdapter adapter = new GridViewFootAdapter(mContext, mList);
        adapters.put(item, adapter);
        girdlay.setAdapter(adapter);
    }
}
