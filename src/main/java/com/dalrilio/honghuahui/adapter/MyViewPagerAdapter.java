/*
 * Supplies the main pager's pages. Positions 0 to 4 map to the home, product, search, community
 * and me fragments, and the page count is the size given to the constructor.
 */
package com.dalrilio.honghuahui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrilio.honghuahui.ui.fragment.CommunityFragment;
import com.dalrilio.honghuahui.ui.fragment.HomeFragemt;
import com.dalrilio.honghuahui.ui.fragment.MeFragment;
import com.dalrilio.honghuahui.ui.fragment.ProductFragment;
import com.dalrilio.honghuahui.ui.fragment.SearchFragemt;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    private int size;

    public MyViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment receives its position followed by "a" as its argument; for example,
        // position 2 creates SearchFragemt with "2a". Any other position returns null.
        return (position == 0) ? HomeFragemt.newInstance(""+position+"a") :
                (position == 1) ? ProductFragment.newInstance(""+position+"a") :
                (position == 2) ? SearchFragemt.newInstance(""+position+"a") :
                (position == 3) ? CommunityFragment.newInstance(""+position+"a") :
                    (position == 4) ? MeFragment.newInstance(""+position+"a") : null;
    }

    @Override
    public int getCount() {
        // getItem only covers positions 0 to 4, so the size passed in must not exceed 5.
        return size;
    }
}
