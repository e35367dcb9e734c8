// Stand-in for PagerBottomTabStrip's NavigationController (not served by any registry): only the
// members this app calls.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Keeps the tabs of a PageNavigationView checked in step with a ViewPager. */
public class NavigationController {

    private List<BaseTabItem> items;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        check(0);
    }

    public int getItemCount() {
        return items.size();
    }

    /** A tap on a tab shows its page; a page change checks its tab. */
    public void setupWithViewPager(final ViewPager viewPager) {
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
        check(viewPager.getCurrentItem());
    }

    private void check(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
    }
}
