/*
 * Shows the user's points: avatar, nickname, total and a list of point records. onCreate reads the
 * stored openId. Without it, the content container is hidden and nothing is requested. With it,
 * the list is set up and myIntegralLis requests the data. The header and list are then filled from
 * the first element of the returned list.
 */
package com.dalrilio.honghuahui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MeIntegralAdapter;
import com.dalrilio.honghuahui.bean.MyIntegralLisBean;
import com.dalrilio.honghuahui.bean.TestInfo;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.base.BaseActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;
import com.dalrilio.wllibrary.view.RoundImgView;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MeIntegralActivity extends BaseActivity {

    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.roundImgIn)
    RoundImgView roundImgIn;
    @Bind(R.id.mTvNameIn)
    TextView mTvNameIn;
    @Bind(R.id.mTvJifenIn)
    TextView mTvJifenIn;
    @Bind(R.id.RecycleaInt)
    RecyclerView RecycleaInt;
    MeIntegralAdapter adapter;
    List<TestInfo> list = new ArrayList<>();
    @Bind(R.id.layintegral)
    LinearLayout layintegral;
    private String openid = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_integral);
        ButterKnife.bind(this);
        openid = SharedPreferenceUtil.getSharedStringData(this, "openId");
        // The adapter is created only after this check, so on the no-openId path it stays null.
        // Nothing uses it then, because no request is made.
        if(TextUtils.isEmpty(openid)){
            toast("请去淘宝授权");
            layintegral.setVisibility(View.GONE);
            return;
        }
        // Visibility is set in both branches, so the container's state does not depend on the
        // layout's default.
        layintegral.setVisibility(View.VISIBLE);

        adapter = new MeIntegralAdapter();
        RecycleaInt.setLayoutManager(new LinearLayoutManager(RecycleaInt.getContext()));
        RecycleaInt.setAdapter(adapter);

        myIntegralLis();
    }



    /**
     * The response is a list, but only element 0 is read. Its count block fills the name, points
     * and avatar, and its integral list goes to the adapter.
     */
    private void myIntegralLis() {
        new ResponseProcess<List<MyIntegralLisBean>>(this) {
            @Override
            public void onResult(List<MyIntegralLisBean> bean) {

                // Requires a non-empty result: element 0 supplies both the record list and the
                // count block.
                List<MyIntegralLisBean.IntegralListBean> beanlist = bean.get(0).getIntegralList();
                MyIntegralLisBean.CountBean beana = bean.get(0).getCount();
                mTvNameIn.setText(beana.getNick());
                // Concatenation makes a String, so setText shows the value as text; an int passed
                // directly would select the resource-id overload instead.
                mTvJifenIn.setText("" + beana.getCount());
                adapter.setNewData(beanlist);
                // The same default image shows while loading and on failure. centerCrop fills the
                // round view and crossFade fades the loaded image in.
                Glide.with(MeIntegralActivity.this).load(beana.getAvatarUrl())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade().into(roundImgIn);
            }
        }.processResult(apiManager.myIntegralLis(openid));
    }

}
