/*
 * Fragment for a collection list: it inflates fragment_me_collect, binds its RecyclerView through
 * ButterKnife in onCreateView and releases the binding in onDestroyView. The factory stores a
 * content string in the arguments under "content". setGird rebuilds gridelist as eight TestInfo
 * entries, each with only a name set. initView and lazyLoad are empty, so once the layout is
 * inflated the fragment loads nothing by itself.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MeCollectItemAdapter;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;

import java.util.ArrayList;
import java.util.List;

public class MeCollectItemFragment extends LanLoadFragment {
    /**
     * Argument key under which newInstance stores the content string.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.RecycleCollect)
    RecyclerView RecycleCollect;
    MeCollectItemAdapter adapter;
    /**
     * Rebuilt in place by setGird; the list object is kept, so any holder of this reference sees
     * the new entries.
     */
    List<TestInfo> gridelist = new ArrayList<>();

    public static MeCollectItemFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        MeCollectItemFragment fragment = new MeCollectItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both layout hooks return the same layout, so whichever one the base class uses yields the
     * RecycleCollect id that the binder requires.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_me_collect;
    }
    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_me_collect;
    }

    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super; a layout without RecycleCollect fails here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void setGird() {
            // Clearing first keeps repeated calls from piling up entries: after any number of
            // calls the list holds exactly eight.
            gridelist.clear();
            TestInfo in=new TestInfo();
            in.setName("美妆");
            gridelist.add(in);
            TestInfo in1=new TestInfo();
            in1.setName("数码");
            gridelist.add(in1);
            TestInfo in2=new TestInfo();
            in2.setName("电器");
            gridelist.add(in2);
            TestInfo in3=new TestInfo();
            in3.setName("男装");
            gridelist.add(in3);
            TestInfo in4=new TestInfo();
            in4.setName("女装");
            gridelist.add(in4);
            TestInfo in5=new TestInfo();
            in5.setName("母婴");
            gridelist.add(in5);
            TestInfo in6=new TestInfo();
            in6.setName("娱乐");
            gridelist.add(in6);
            TestInfo in7=new TestInfo();
            in7.setName("全部");
            gridelist.add(in7);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets RecycleCollect back to null, so it must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

}
