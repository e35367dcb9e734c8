/*
 * Checks the Community page of MainActivity: banners, six bask tabs and their pager, two news
 * lists and one bask page. Likes toggle with counts on each of these, and a pull-to-refresh
 * reloads them all. The tests also check that a refresh still ends with the server down and that a
 * renamed category gets its own tab. community() opens the page and stores the activity in a field
 * that fragment() searches, so community() must run first in each test. The static helpers read
 * counts, rows, texts and icon resource ids by view id.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.ProductDetailsActivity;
import com.dalrilio.honghuahui.ui.fragment.CommunityFragment;
import com.dalrilio.honghuahui.ui.fragment.CommunityItemFragment;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import apiserver.ApiServer;

/** The Community page (page 3 of MainActivity). */
public class CommunityTest extends AppTest {
    /**
     * Set by community(); fragment() reads it.
     */
    private MainActivity activity;

    /** Opens the Community page and waits for its lists; returns the page's view. */
    private View community() {
        activity = start(MainActivity.class);
        ViewGroup tabs = find(activity, R.id.mTab);
        // Child 3 of the bottom tab bar; the page counts as ready only once both lists (12 and 5
        // rows) and the six tabs are all there.
        tabs.getChildAt(3).performClick();
        View page = fragment(CommunityFragment.class).getView();
        waitUntil("community lists", () -> count(page, R.id.RecyclebCommunity) == 12 && count(page, R.id.RecyclecCommunity) == 5
                && ((TabLayout) find(page, R.id.offerTablay)).getTabCount() == 6);
        settle();
        return page;
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // A top-level fragment of the type wins at once; otherwise each one's children are
        // searched, and there only a child whose user-visible hint is set counts. That picks the
        // pager's current bask page, not an offscreen one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            List<Fragment> children = f.getChildFragmentManager().getFragments();
            // The child manager's list may be null, so it is checked before indexing.
            for (int i = 0; children != null && i < children.size(); i++) {
                if (type.isInstance(children.get(i)) && children.get(i).getUserVisibleHint()) {
                    return children.get(i);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(View page, int id) {
        return ((RecyclerView) find(page, id)).getAdapter().getItemCount();
    }

    private static View row(View page, int id, int position) {
        return ((RecyclerView) find(page, id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row, int id) {
        // The resource id the drawable was made from is what tells the grey thumb from the red
        // one.
        return shadowOf(((ImageView) find(row, id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) find(row, id)).getText().toString();
    }

    @Test
    public void showsBannersBaskTabsAndListsWhoseRowOpensTheArticle() {
        View page = community();
        assertEquals(2, ((RollPagerView) find(page, R.id.mIvImg)).getViewPager().getAdapter().getCount());
        TabLayout bask = find(page, R.id.offerTablay);
        assertEquals("美妆", bask.getTabAt(0).getText().toString());
        assertEquals("鞋帽", bask.getTabAt(5).getText().toString());
        assertEquals(6, ((ViewPager) find(page, R.id.offerViewPager)).getAdapter().getCount());
        assertEquals("积木玩具按年龄选", text(row(page, R.id.RecyclebCommunity, 0), R.id.tvacommunity));
        assertEquals("亲子周末游戏推荐", text(row(page, R.id.RecyclecCommunity, 0), R.id.tvccommunityc));

        row(page, R.id.RecyclecCommunity, 1).performClick();
        ProductDetailsActivity details = (ProductDetailsActivity) follow(ProductDetailsActivity.class);
        TextView title = find(details, R.id.titletv);
        waitUntil("details", () -> "宿舍小家电好物".equals(title.getText().toString()));
    }

    @Test
    public void likesToggleWithCountAndRefreshReloadsAll() {
        signIn();
        View page = community();
        // Row 0 of the first list is news 12: its count goes from 46 to 47, and the server must
        // report volume 47 with isLike 1.
        row(page, R.id.RecyclebCommunity, 0).findViewById(R.id.mIvImgDianzan).performClick();
        waitUntil("liked", () -> "47".equals(text(row(page, R.id.RecyclebCommunity, 0), R.id.mTvdianzan)));
        assertEquals(R.drawable.button_thumbsup_r, icon(row(page, R.id.RecyclebCommunity, 0), R.id.mIvImgDianzan));
        assertTrue(api("news/getNewsDetil", "newsId=12&openId=u1001").contains("\"volume\":47,\"comment\":\"0\",\"isLike\":1"));
        // Row 0 of the second list goes from 40 to 41 and back to 40: a second tap undoes the like
        // and greys the thumb.
        row(page, R.id.RecyclecCommunity, 0).findViewById(R.id.mIvImgDianzan).performClick();
        waitUntil("liked", () -> "41".equals(text(row(page, R.id.RecyclecCommunity, 0), R.id.Tvdianzan)));
        row(page, R.id.RecyclecCommunity, 0).findViewById(R.id.mIvImgDianzan).performClick();
        waitUntil("unliked", () -> "40".equals(text(row(page, R.id.RecyclecCommunity, 0), R.id.Tvdianzan)));
        assertEquals(R.drawable.button_thumbsup_g, icon(row(page, R.id.RecyclecCommunity, 0), R.id.mIvImgDianzan));

        // Likes by another user, u2001, change the server's counts without touching the screen, so
        // only the reload can show them. Row 1 of each list then reads 44 and 37, and news 103,
        // the first bask row, reads 14.
        api("likeClick/savelike", "cid=11&userId=u2001&type=2&click=1");
        api("likeClick/savelike", "cid=16&userId=u2001&type=2&click=1");
        api("likeClick/savelike", "cid=103&userId=u2001&type=2&click=1");
        drag(find(page, R.id.refreshLayoutHome), 300);
        waitUntil("reloaded", () -> "44".equals(text(row(page, R.id.RecyclebCommunity, 1), R.id.mTvdianzan))
                && "37".equals(text(row(page, R.id.RecyclecCommunity, 1), R.id.Tvdianzan)));
        // u1001's own earlier like survives the reload as a red thumb.
        assertEquals(R.drawable.button_thumbsup_r, icon(row(page, R.id.RecyclebCommunity, 0), R.id.mIvImgDianzan));
        settle();
        assertEquals(6, ((TabLayout) find(page, R.id.offerTablay)).getTabCount());
        assertEquals("14", text(row(fragment(CommunityItemFragment.class).getView(), R.id.RecycleCommunity, 0), R.id.mTvdianzan));

        // With the server gone, a pull ends all the same.
        server.stop();
        SmartRefreshLayout refresh = find(page, R.id.refreshLayoutHome);
        drag(refresh, 300);
        // The drag starts a refresh at once; the wait then checks that it finishes with no answer
        // from the server.
        assertTrue(refresh.isRefreshing());
        waitUntil("refresh ended", () -> !refresh.isRefreshing());
    }

    @Test
    public void aCategoryOfAnotherNameGetsItsOwnPage() throws Exception {
        // The server's first category (美妆) renamed to a name that the page has no case for.
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Field seed = data.getType().getDeclaredField("seed");
        seed.setAccessible(true);
        Field categories = seed.getType().getDeclaredField("baskCategories");
        categories.setAccessible(true);
        // Reaches the server's seed by reflection, through its private fields data, seed and
        // baskCategories, and renames the first category in place before the page is opened. These
        // field names must match the server's.
        Object first = ((List<?>) categories.get(seed.get(data.get(server)))).get(0);
        Field name = first.getClass().getDeclaredField("itemName");
        name.setAccessible(true);
        name.set(first, "家电");
        // The renamed category keeps tab 0 and the next tab still reads "数码", so an unknown name
        // neither disappears nor shifts the others.
        TabLayout tabs = find(community(), R.id.offerTablay);
        assertEquals("家电", tabs.getTabAt(0).getText().toString());
        assertEquals("数码", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void baskPageLikeThumbSendsTheLikeAndTurnsRed() {
        signIn();
        community();
        // The visible bask page is tab 0, the 美妆 category, with three rows; its first thumb takes
        // the count from 13 to 14 on screen and on the server.
        View bask = fragment(CommunityItemFragment.class).getView();
        assertEquals(3, count(bask, R.id.RecycleCommunity));
        View first = row(bask, R.id.RecycleCommunity, 0);
        assertEquals("美妆晒单3", text(first, R.id.tvccommunitya));
        first.findViewById(R.id.mIvImgdianzan).performClick();
        waitUntil("liked", () -> "14".equals(text(row(bask, R.id.RecycleCommunity, 0), R.id.mTvdianzan)));
        assertEquals(R.drawable.button_thumbsup_r, icon(row(bask, R.id.RecycleCommunity, 0), R.id.mIvImgdianzan));
        assertTrue(api("news/getNewsDetil", "newsId=103&openId=u1001").contains("\"volume\":14"));
    }
}
