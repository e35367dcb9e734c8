/*
 * Supplies a ViewPager with one ProductItemFragment per product group, built from the list entry
 * at the same index when the pager first asks for that page.
 */
package com.dalrilio.honghuahui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrilio.honghuahui.bean.ItemcatProductBean;
import com.dalrilio.honghuahui.ui.fragment.ProductItemFragment;

import java.util.List;

/**
 * Category pages: page i shows the product group at index i of the list.
 */
public class MyViewPagerItemAdapter extends FragmentPagerAdapter {

    /**
     * Page count given to the pager; it must not exceed list.size(), because getItem indexes list
     * by the same position.
     */
    private int size;
    private List<ItemcatProductBean> list;

    public MyViewPagerItemAdapter(FragmentManager fm, int size, List<ItemcatProductBean> list) {
        super(fm);
        this.size = size;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return ProductItemFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return size;
    }
}
