/*
 * Tests the bask (晒单) flows. The Community entry opens CommunityBaskSingleActivity, which has a
 * banner and three tabs, each tab a fragment with its own paged list. Tapping a row opens
 * SinglelightActivity scrolled to the tapped post. The helpers reach through the pager adapter to
 * each fragment's list and read one TextView per bound row. Results are checked on screen and, for
 * likes, against the server's post list.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.CommunityBaskSingleActivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.PublishActivity;
import com.dalrilio.honghuahui.ui.SinglelightActivity;
import com.jude.rollviewpager.RollPagerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Bask posts and the post pages they open. */
public class BaskTest extends AppTest {

    /** The Community page's 晒单 entry, once the page has its categories. */
    static CommunityBaskSingleActivity openBask() {
        // The strip's fourth child opens Community. Waiting for its category tabs to reach 6
        // ensures the page has loaded before the 晒单 entry is tapped.
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) find(main, R.id.mTab)).getChildAt(3).performClick();
        TabLayout categories = find(main, R.id.offerTablay);
        waitUntil("categories", () -> categories.getTabCount() == 6);
        find(main, R.id.laytwocommunity).performClick();
        return (CommunityBaskSingleActivity) follow(CommunityBaskSingleActivity.class);
    }

    static RecyclerView page(ViewPager pager, int i, int listId) {
        PagerAdapter pages = pager.getAdapter();
        // Handles both pager adapter kinds. The fragment that getItem returns must already have a
        // view, because the list is looked up inside it.
        return find((pages instanceof FragmentPagerAdapter ? ((FragmentPagerAdapter) pages).getItem(i)
                : ((FragmentStatePagerAdapter) pages).getItem(i)).getView(), listId);
    }

    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows without a bound holder give null, so list indexes stay equal to adapter
            // positions.
            out.add(holder == null ? null : ((TextView) find(holder.itemView, id)).getText().toString());
        }
        return out;
    }

    static int firstShown(SinglelightActivity post) {
        // Settling first ensures the scroll to the tapped post has been applied before the first
        // visible position is read.
        settle();
        RecyclerView list = find(post, R.id.RecycleSinglelight);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void tabsLikePagingOpenPostAndPublish() throws Exception {
        signIn();
        CommunityBaskSingleActivity bask = openBask();
        RollPagerView banner = find(bask, R.id.mIvImg);
        waitUntil("banners", () -> banner.getViewPager().getAdapter() != null);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        TabLayout tabs = find(bask, R.id.offerTablay);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("最新", tabs.getTabAt(1).getText());
        assertEquals("我的", tabs.getTabAt(2).getText());

        ViewPager pager = find(bask, R.id.offerViewPager);
        RecyclerView top = page(pager, 0, R.id.RecycleCommunitybask);
        waitUntil("推荐", () -> top.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("数码晒单2", column(top, R.id.tvccommunitya).get(0));
        loadMore(find(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), R.id.refreshLayout));
        // 推荐 loads 10 rows, and pushing up at the end adds page 2 for 18 in total, so that page
        // holds 8.
        waitUntil("推荐 page 2", () -> top.getAdapter().getItemCount() == 18);

        top.scrollToPosition(0);
        settle();
        find(top.findViewHolderForAdapterPosition(0).itemView, R.id.mIvImgdianzan).performClick();
        // Liking row 0 must raise its count to 28 and turn its thumb red.
        waitUntil("like", () -> "28".equals(column(top, R.id.mTvdianzan).get(0)));
        ImageView thumb = find(top.findViewHolderForAdapterPosition(0).itemView, R.id.mIvImgdianzan);
        assertEquals(R.drawable.button_thumbsup_r, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        // The same post read back from the server for u1001 must carry volume 28 and isLike 1.
        JSONObject liked = new JSONObject(api("news/shaidanList", "pageNo=0&pageSize=1&orderType=1&userId=u1001"))
                .getJSONObject("data").getJSONArray("shaidanList").getJSONObject(0);
        assertEquals("28", liked.getString("volume"));
        assertEquals(1, liked.getInt("isLike"));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView newest = page(pager, 1, R.id.RecycleCommunitybask);
        // Tapping the second tab switches the pager, and that fragment loads its own 10 rows.
        waitUntil("最新", () -> newest.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("鞋帽晒单3", column(newest, R.id.tvccommunitya).get(0));
        newest.scrollToPosition(2);
        settle();
        find(newest.findViewHolderForAdapterPosition(2).itemView, R.id.mRelalay).performClick();
        SinglelightActivity post = (SinglelightActivity) follow(SinglelightActivity.class);
        assertEquals(10, ((RecyclerView) find(post, R.id.RecycleSinglelight)).getAdapter().getItemCount());
        // Tapping the third 最新 row opens the post page with all 10 posts, scrolled so that
        // position 2 is the first visible row.
        assertEquals(2, firstShown(post));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        settle();
        RecyclerView mine = page(pager, 2, R.id.RecycleCommunitybask);
        waitUntil("我的", () -> mine.getAdapter().getItemCount() == 6);
        settle();
        assertEquals("鞋帽晒单1", column(mine, R.id.tvccommunitya).get(0));
        // 我的 holds 6 posts, and its first row shows the signed-in user's name.
        assertEquals("测试用户", column(mine, R.id.mtvname).get(0));
        // A pull on 我的 whose reply comes after its page has gone is dropped.
        drag(find(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView(), R.id.refreshLayout), 300);
        pager.setCurrentItem(0, false);
        settle();
        // Jumping to page 0 without animation removes 我的 before its reply returns. The empty
        // ResponseProcess log shows that handling the late reply logged nothing.
        assertTrue(ShadowLog.getLogsForTag("ResponseProcess").isEmpty());
        // Back on 推荐, its remade page starts again from the first page.
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        settle();
        RecyclerView again = page(pager, 0, R.id.RecycleCommunitybask);
        // A count of 10 rather than the earlier 18 is what distinguishes a fresh first page.
        waitUntil("推荐 from its first page", () -> again.getAdapter().getItemCount() == 10);

        // The top bar's right text opens the publish screen.
        find(bask, R.id.topbar_tv_right).performClick();
        follow(PublishActivity.class);
    }

    @Test
    public void communityCategoryRowOpensItsPostsAtTheTappedOne() {
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) find(main, R.id.mTab)).getChildAt(3).performClick();
        TabLayout categories = find(main, R.id.offerTablay);
        waitUntil("categories", () -> categories.getTabCount() == 6);
        settle();
        RecyclerView beauty = page(find(main, R.id.offerViewPager), 0, R.id.RecycleCommunity);
        assertEquals("美妆晒单2", column(beauty, R.id.tvccommunitya).get(1));
        find(beauty.findViewHolderForAdapterPosition(1).itemView, R.id.mRelalay).performClick();
        SinglelightActivity post = (SinglelightActivity) follow(SinglelightActivity.class);
        RecyclerView list = find(post, R.id.RecycleSinglelight);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first category's second row opens that category's 3 posts, scrolled so the tapped
        // post, at index 1, is shown first.
        assertEquals(1, firstShown(post));
        assertEquals("美妆晒单2", column(list, R.id.tvSinglelightTitle).get(1));
    }
}

