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

/**
 * Each row is one footprint date with a grid of its items.
 */
public class MeFootprintAdapter extends BaseQuickAdapter<MyFootPrintListBean,BaseViewHolder> {
    /**
     * Created on the first bind, then shared by the grids of all rows.
     */
    GridViewFootAdapter adapter;
    /**
     * Shared buffer that each bind clears and refills before handing it to the grid adapter.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    private String numid="";
    public MeFootprintAdapter() {
        super(R.layout.item_me_footprint, null);
    }

    /**
     * Works only after a row has been bound, since adapter is created in convert.
     */
    public String getNumid() {
        return adapter.getNumIid();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootPrintListBean item) {
        helper.setText(R.id.mtvfootprint,item.getDateTime());
        final MyGridView girdlay = helper.getView(R.id.Girdlay);
        // When isType() is true, timeCheck is shown and each cell gets "type" "true". Otherwise
        // timeCheck is gone and "type" is "false".
        if(item.isType()){
            helper.setGone(R.id.timeCheck,true);
            mList.clear();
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
            mList.clear();
            for (int i = 0; i < item.getFavoritesList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                // Only this branch turns a null title into an empty string.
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

        // Only the first bind creates the adapter. Later binds just swap in the refilled list.
        if(adapter==null){
            adapter = new GridViewFootAdapter(mContext, mList);
        }
        girdlay.setAdapter(adapter);
        adapter.setmList(mList);
    }
}
