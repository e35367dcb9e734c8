/*
 * Contract for handing a ViewPager to a home screen fragment.
 */
package com.dalrilio.honghuahui.bean;

import android.support.v4.view.ViewPager;

public interface HomeAFragemt {


    void gotoFragment(ViewPager viewPager);
}
