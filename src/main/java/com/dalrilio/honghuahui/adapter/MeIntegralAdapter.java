/*
 * Shows one points record per item_me_integral row. convert writes the record's creation date, its
 * added amount and its count string into three text views.
 */
package com.dalrilio.honghuahui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.MyIntegralLisBean;

public class MeIntegralAdapter extends BaseQuickAdapter<MyIntegralLisBean.IntegralListBean,BaseViewHolder> {
    public MeIntegralAdapter() {
        super(R.layout.item_me_integral, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyIntegralLisBean.IntegralListBean item) {
        helper.setText(R.id.mtvint,item.getCreateDate());
        helper.setText(R.id.mtvaint,item.getAddNum());
        helper.setText(R.id.mtvbint,item.getCountStr());
    }
}
