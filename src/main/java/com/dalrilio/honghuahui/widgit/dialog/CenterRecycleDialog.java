/*
 * Centered dialog that lists the names of BaskSingleBean items. The constructor inflates the
 * layout, binds the RecyclerView, attaches a vertical list adapter and forwards item taps to the
 * abstract onActionClicked. Callers fill the list through setData.
 */
package com.dalrilio.honghuahui.widgit.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.bean.BaskSingleBean;

import java.util.List;

public abstract class CenterRecycleDialog extends CenterDialog {



    @Bind(R.id.mrecycleDialog)
    RecyclerView mrecycleDialog;
    CenterRecycleAdapter adapter;

    public CenterRecycleDialog(Context context) {
        super(context,false);
        setContentView(R.layout.dialog_center_recycle);
        ButterKnife.bind(this);
        // The adapter is created with null data, which BaseQuickAdapter turns into an empty list,
        // so no rows show until setData is called.
        adapter = new CenterRecycleAdapter();
        mrecycleDialog.setLayoutManager(new LinearLayoutManager(mrecycleDialog.getContext()));
        mrecycleDialog.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the index into the adapter's current data, so a subclass can read
                // the tapped bean with adapter.getItem(position).
                onActionClicked(adapter, view, position);
            }
        });
    }


    public void setData(List<BaskSingleBean> list) {
        // setNewData replaces the whole list instead of appending to it, and notifyDataSetChanged
        // then redraws every row.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }


    public abstract void onActionClicked(BaseQuickAdapter adapter, View view, int position);

    public class CenterRecycleAdapter extends BaseQuickAdapter<BaskSingleBean, BaseViewHolder> {
        public CenterRecycleAdapter() {
            super(R.layout.item_only_text,null);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaskSingleBean item) {
            // Each row shows only the bean's name, in the title TextView of item_only_text.
            helper.setText(R.id.title,item.getName());
        }
    }


}
