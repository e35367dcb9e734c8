/*
 * Shows product categories as a vertical tab strip beside a view pager with one page per category.
 * onCreateView inflates fragment_product, binds the views, then asks the server for the category
 * list through apiManager. When the reply arrives, one text tab is built per category, a
 * MyViewPagerItemAdapter over the same list fills the pager, and the navigation controller is
 * linked to the pager so tabs and pages move together. Taps on the search bar or on mtv open
 * SearchBaseActivity.
 */
package com.dalrilio.honghuahui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.honghuahui.R;
import com.dalrilio.honghuahui.adapter.MyViewPagerItemAdapter;
import com.dalrilio.honghuahui.bean.ItemcatProductBean;
import com.dalrilio.honghuahui.http.ResponseProcess;
import com.dalrilio.honghuahui.ui.SearchBaseActivity;
import com.dalrilio.honghuahui.ui.base.LanLoadFragment;
import com.dalrilio.honghuahui.widgit.OnlyTextTab;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.dalrilio.wllibrary.view.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ProductFragment extends LanLoadFragment {
    /**
     * Argument key for the content string passed to newInstance.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.mtv)
    TextView mtv;
    @Bind(R.id.etlay)
    RelativeLayout etlay;
    @Bind(R.id.ImageSearchx)
    ImageView ImageSearchx;
    @Bind(R.id.editSearch)
    TextView editSearch;
    @Bind(R.id.ImageSearch)
    ImageView ImageSearch;
    @Bind(R.id.scorll)
    ScrollView scorll;
    @Bind(R.id.mEtSearch)
    CustomSearchEditText mEtSearch;
    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.tab)
    PageNavigationView pageNavigationView;
    @Bind(R.id.activity_material_design)
    LinearLayout activityMaterialDesign;
    /**
     * Built only inside the server callback, so it stays null until the category list has arrived.
     */
    private NavigationController mNavigationController;
    @Bind(R.id.viewPager)
    NoTouchViewPager viewPager;
    /**
     * Replaced wholesale by the server reply; the empty initial list is what the fragment holds
     * before that.
     */
    List<ItemcatProductBean> beanlist = new ArrayList<>();

    public static ProductFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both layout hooks return fragment_product, the layout that holds every id the binder
     * requires.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_product;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_product;
    }


    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Turns off the faded horizontal edges of the scroll view; needs the bound field, so it
        // comes after ButterKnife.bind.
        scorll.setHorizontalFadingEdgeEnabled(false);
        // Requested after binding because the callback writes to pageNavigationView and viewPager;
        // a result that arrives after onDestroyView is dropped.
        getitemcatProduct();
        return rootView;
    }

    // Builds one vertical tab per category and pairs it with a page in the view pager
    private void getitemcatProduct() {
        new ResponseProcess<List<ItemcatProductBean>>(getContext()) {
            @Override
            public void onResult(List<ItemcatProductBean> bean) {
                // The view may be gone by the time the reply arrives; onCreateView asks again.
                if (viewPager == null) return;
                // The same list feeds the tabs and the pager adapter, so tab i and page i both
                // describe category i.
                beanlist = bean;
                PageNavigationView.CustomBuilder buider = pageNavigationView.custom();
                // One OnlyTextTab per category, labelled with getProduct; with five categories the
                // strip gets five tabs in list order.
                for (int i = 0; i < beanlist.size(); i++) {
                    buider.addItem(new OnlyTextTab(ProductFragment.this.getContext(), beanlist.get(i).getProduct()));
                }
                // Must be set before build, since build creates the controller from the builder's
                // settings.
                buider.enableVerticalLayout();
                mNavigationController = buider.build();
                // Page count comes from the controller's item count, which equals the number of
                // tabs added above, so tabs and pages match: five tabs give five pages. Child
                // fragment manager nests the pages inside this fragment.
                viewPager.setAdapter(new MyViewPagerItemAdapter(getChildFragmentManager(), mNavigationController.getItemCount(), beanlist));
                // Links tab selection to the pager; this needs the pager's adapter set on the line
                // before.
                mNavigationController.setupWithViewPager(viewPager);
            }
        }.processResult(apiManager.getitemcatProduct());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls viewPager, which is what the check in onResult tests to drop a late
        // reply.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.etlay, R.id.mtv})
    public void onViewClicked(View view) {
        // Both ids lead to the same search screen; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.etlay:
                startActivity(new Intent(getContext(), SearchBaseActivity.class));
                break;
            case R.id.mtv:
                startActivity(new Intent(getContext(), SearchBaseActivity.class));
                break;
        }
    }
}
