/*
 * Shows a fixed list of news entries passed in through newInstance and fetches no list from the
 * network. onCreateView reads the Parcelable list back from the arguments and hands it to a
 * CommunityAAdapter. Tapping a like icon sends savelike and, once it succeeds, flips that entry's
 * like state and count in newlist. Tapping a row opens SinglelightActivity with the adapter's list
 * and the position.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.CommunityAAdapter;
import com.dalrilio.honghuahui.bean.ShaidanItemListBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.SinglelightActivity;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityItemFragment extends LanLoadFragment {
    private static final String ARG_C="content";
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    CommunityAAdapter girdeadapter;
    List<TestInfo> gridelist =new ArrayList<>();
    /**
     * Read from shared preferences under "openId" and sent with every like request.
     */
    private String openid;
    /**
     * The list the adapter shows. savelike indexes it by adapter position, so both must keep the
     * same order.
     */
    List<ShaidanItemListBean.NewsListBean> newlist =new ArrayList<>();
    public static CommunityItemFragment newInstance(List<ShaidanItemListBean.NewsListBean> content) {
        // content must be non-null, because its size is logged first, and must be an ArrayList,
        // because it is cast before being stored under "content".
        Log.e("----content---",""+content.size());
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_C, (ArrayList<? extends Parcelable>) content);
        CommunityItemFragment fragment = new CommunityItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community_item;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_community_item;
    }

    /**
     * Nothing is loaded lazily; all the data arrives through the arguments.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Arguments are required here; a fragment not built through newInstance has null
        // arguments.
        newlist =getArguments().getParcelableArrayList(ARG_C);
        Log.e("----newlist---",""+newlist.size());
        Log.e("--------",""+newlist.size());
        openid = SharedPreferenceUtil.getSharedStringData(getContext(),"openId");
        girdeadapter = new CommunityAAdapter();
        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);
        girdeadapter.setNewData(newlist);
        girdeadapter.notifyDataSetChanged();
        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.mIvImgdianzan:
                        ShaidanItemListBean.NewsListBean bean = (ShaidanItemListBean.NewsListBean) adapter.getData().get(position);
                        String  type ="0";
                        // isLike 0 requests a like ("1"); any other value requests an unlike
                        // ("0").
                        if (bean.getIsLike() == 0) {
                            type ="1";
                        } else {
                            type="0";
                        }
                        savelike("" + bean.getNewsId(), openid,  position, type);
                        break;
                    case R.id.mRelalay:
                        List<ShaidanItemListBean.NewsListBean> beana = adapter.getData();
                        // The list goes out under "itemlist", not the "list" key used by
                        // CommunityBaskSingleFragment, and the position is sent as a String.
                        startActivity(new Intent(getActivity(), SinglelightActivity.class).putParcelableArrayListExtra("itemlist",(ArrayList< ? extends Parcelable>) beana).putExtra("position",""+position));
                        break;

                }
            }
        });
        return rootView;
    }

    /***
     * 点赞
     * @param cid 内容id
     * @param openid openid
     * @param position 列表位置
     * @param type 0，取消点赞，1，点赞
     */
    private void savelike(String cid, String openid, final int position, String type) {
        new ResponseProcess<String>(getContext()) {
            @Override
            public void onResult(String bean) {
                // The entry flips from its own current state once the server answers. Here volume
                // is numeric, so a count of 7 on an entry that is not liked becomes 8 with isLike
                // 1.
                if (newlist.get(position).getIsLike() == 0) {
                    newlist.get(position).setIsLike(1);
                    newlist.get(position).setVolume( newlist.get(position).getVolume()+1);
                } else {
                    newlist.get(position).setIsLike(0);
                    newlist.get(position).setVolume(newlist.get(position).getVolume()-1);
                }
                girdeadapter.setNewData(newlist);
                girdeadapter.notifyItemChanged(position);
            }
        }.processResult(apiManager.savelike(cid, openid, "2", type));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets RecycleCommunity to null once the view is gone.
        ButterKnife.unbind(this);
    }
}
