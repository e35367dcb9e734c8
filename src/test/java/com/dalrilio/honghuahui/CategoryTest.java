/*
 * Drives the Category page of MainActivity through its UI. It opens the page from the bottom tab
 * bar, waits for the four group tabs and picks the third group. It then checks that the pager,
 * banner text and sub-category list follow, and that a sub-category row and the search bar each
 * start their activity. page() finds the ProductFragment among the activity's fragments and
 * returns either its own view or one group page from its child fragment manager.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.SearchBaseActivity;
import com.dalrilio.honghuahui.ui.fragment.ProductFragment;

import org.junit.Test;

import java.util.Arrays;

/** The Category page (page 1 of MainActivity). */
public class CategoryTest extends AppTest {

    @Test
    public void groupTabsShowBannerAndSubCategoriesThatOpenTheirGoods() {
        MainActivity activity = start(MainActivity.class);
        ViewGroup tabs = find(activity, R.id.mTab);
        // Child 1 of the bottom tab bar is the Category page; the group tabs fill in later, hence
        // the wait for exactly four.
        tabs.getChildAt(1).performClick();
        ViewGroup groups = find(activity, R.id.tab);
        waitUntil("group tabs", () -> groups.getChildCount() == 4);
        assertEquals(Arrays.asList("热门推荐", "美妆母婴", "数码家电", "服饰鞋帽"), texts(groups));

        groups.getChildAt(2).performClick();
        settle();
        ViewPager pages = find(activity, R.id.viewPager);
        // Clicking group tab 2 must move the pager to item 2, so tab order and page order match.
        assertEquals(2, pages.getCurrentItem());
        View page = page(activity, 2);
        assertEquals("数码电器，品质生活", ((TextView) find(page, R.id.toptv)).getText().toString());
        RecyclerView cats = find(page, R.id.RecycleProduct);
        assertEquals(3, cats.getAdapter().getItemCount());
        assertTrue(texts(cats).containsAll(Arrays.asList("数码", "电器", "娱乐")));
        // The tapped row must start MainlistActivity with the string extra cid "3".
        cats.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("3", follow(MainlistActivity.class).getIntent().getStringExtra("cid"));

        // Index -1 gives the Category page's own view, which holds the search bar.
        find(page(activity, -1), R.id.etlay).performClick();
        follow(SearchBaseActivity.class);
    }

    /** The group page at index (-1: the Category page itself). */
    private static View page(MainActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment) {
                // Group pages are found by the tag FragmentPagerAdapter gives its fragments,
                // "android:switcher:" + pager id + ":" + position; index 2 looks up
                // "android:switcher:<viewPager id>:2". The first ProductFragment found is used.
                return index < 0 ? f.getView()
                        : f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView();
            }
        }
        // Reached when no ProductFragment is attached, for example when the Category tab was never
        // opened.
        throw new AssertionError("no Category page");
    }
}
