/*
 * Drives the Me tab of the main screen and each screen it opens against the test API server,
 * checking both the UI and what shared preferences or the server hold afterwards. Most tests call
 * signIn or click the Me page's button first, and their server checks then query by user u1001.
 * The signed-out test starts screens without doing either. Server state is read back through its
 * query endpoints via api. Paid orders are read from the server's private list by reflection.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.dalrilio.honghuahui.ui.CircleInteriorActivity;
import com.dalrilio.honghuahui.ui.CollectActivity;
import com.dalrilio.honghuahui.ui.CollectNewActivity;
import com.dalrilio.honghuahui.ui.CollectSearchActivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.MeAboutActivity;
import com.dalrilio.honghuahui.ui.MeFeedbackProductActivity;
import com.dalrilio.honghuahui.ui.MeFootprintActivity;
import com.dalrilio.honghuahui.ui.MeIntegralActivity;
import com.dalrilio.honghuahui.ui.MeReleaseActivity;
import com.dalrilio.honghuahui.ui.MeSettingActivity;
import com.dalrilio.honghuahui.ui.WebActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;
import com.dalrilio.honghuahui.ui.fragment.MeCollectItemFragment;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import apiserver.ApiServer;

/** The Me page and the screens it opens. */
public class MeTest extends AppTest {

    /**
     * After sign-out these reads must return empty strings, not null. The sign-out check
     * concatenates four of them, and a null would add the text null and fail it.
     */
    private static String pref(String key) {
        return SharedPreferenceUtil.getSharedStringData(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * Clicks the fifth tab, index 4, which is the Me page, then settles so the page's views are in
     * place.
     */
    private static MainActivity mePage() {
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) find(main, R.id.mTab)).getChildAt(4).performClick();
        settle();
        return main;
    }

    @Test
    public void signInStoresTheSessionAndShowsTheUserSignOutClearsIt() {
        MainActivity main = mePage();
        TextView nick = find(main, R.id.meNick);
        TextView login = find(main, R.id.meLogin);
        assertEquals("未登录", nick.getText().toString());
        // Sign-in takes effect at once: preferences and labels are checked straight after the
        // click with no wait, while the server-side save is awaited below.
        login.performClick();
        assertEquals("u1001", pref("openId"));
        assertEquals("测试用户", pref("nick"));
        assertEquals("sid1001", pref("openSid"));
        assertEquals("http://www.api-server.example/img/avatar.png", pref("avatarUrl"));
        assertEquals("测试用户", nick.getText().toString());
        assertEquals("退出登录", login.getText().toString());
        // The avatar path appearing in u1001's points listing shows the user record reached the
        // server. overHttps then confirms that save used HTTPS.
        waitUntil("user saved on the server", () -> api("topUser/myIntegralList", "userId=u1001").contains("/img/avatar.png"));
        assertTrue(server.overHttps("topUser/saveTopUser"));
        // A second click on the same button signs out.
        login.performClick();
        assertEquals("", pref("openId") + pref("nick") + pref("avatarUrl") + pref("openSid"));
        assertEquals("未登录", nick.getText().toString());
        assertEquals("淘宝授权登录", login.getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = mePage();
        // ids and screens are parallel arrays, so the click on ids[i] must start screens[i]. Both
        // need the same length and order. Cart and orders both open WebActivity and differ only in
        // the pagetype extra.
        int[] ids = {R.id.meCollect, R.id.meFootprint, R.id.meIntegral, R.id.meRelease, R.id.meCart,
                R.id.meOrder, R.id.meFeedback, R.id.meSetting};
        Class<?>[] screens = {CollectNewActivity.class, MeFootprintActivity.class, MeIntegralActivity.class,
                MeReleaseActivity.class, WebActivity.class, WebActivity.class, MeFeedbackProductActivity.class,
                MeSettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            find(main, ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by its own click.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (ids[i] == R.id.meCart) assertEquals("AlibcMyCartsPage", started.getStringExtra("pagetype"));
            if (ids[i] == R.id.meOrder) assertEquals("AlibcMyOrdersPage", started.getStringExtra("pagetype"));
        }
    }

    @Test
    public void signedOutTheUsersScreensAskToSignIn() {
        // No sign-in here, so each of these screens starts without a session.
        start(CollectNewActivity.class);
        assertEquals("请去淘宝授权", latestToast());
        MeFootprintActivity footprints = start(MeFootprintActivity.class);
        MeIntegralActivity points = start(MeIntegralActivity.class);
        // Three screens were started, so the footprint and points screens add two toasts between
        // them.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请去淘宝授权", latestToast());
        assertEquals(View.GONE, find(points, R.id.layintegral).getVisibility());
        // The footprints' edit button still works, on an empty list.
        find(footprints, R.id.topbar_tv_right).performClick();
        assertEquals(View.VISIBLE, find(footprints, R.id.delectLay).getVisibility());
        assertEquals(0, ((RecyclerView) find(footprints, R.id.mRecycleFoot)).getAdapter().getItemCount());
    }

    @Test
    public void collectionIsPagedOpensItemsAndSearchesWithinItself() {
        signIn();
        // Nine likes, ids 5560008 through 5560016 inclusive. The collection then totals twelve: a
        // first page of ten and a second page of two.
        for (int id = 5560008; id <= 5560016; id++) {
            api("likeClick/savelike", "userId=u1001&type=1&click=1&cid=" + id);
        }
        CollectNewActivity collect = start(CollectNewActivity.class);
        RecyclerView list = find(collect, R.id.RecycleaNew);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        // The list's parent is the refresh container that loadMore pulls on.
        loadMore((ViewGroup) list.getParent());
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 12);
        // Scrolling back to the top makes a holder exist for position 0;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(0);
        settle();
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("女士雪纺连衣裙"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), web.getComponent().getClassName());
        // Collected items open WebBaseActivity with a url extra that points at a page on the test
        // server.
        assertTrue(web.getStringExtra("url").startsWith("http://www.api-server.example/page/"));

        find(collect, R.id.topbar_tv_right).performClick();
        Activity search = follow(CollectSearchActivity.class);
        ((EditText) find(search, R.id.editSearch)).setText("手机");
        // mtv runs the search within the collection; the word typed here matches exactly one
        // collected item.
        find(search, R.id.mtv).performClick();
        RecyclerView found = find(search, R.id.recycle);
        waitUntil("search result", () -> found.getAdapter().getItemCount() == 1);
        settle();
        assertTrue(texts(found.findViewHolderForAdapterPosition(0).itemView).contains("防摔硅胶手机壳"));
    }

    @Test
    public void pointsShowTheUserTotalAndRecords() {
        signIn();
        MeIntegralActivity points = start(MeIntegralActivity.class);
        RecyclerView records = find(points, R.id.RecycleaInt);
        waitUntil("records", () -> records.getAdapter().getItemCount() == 4);
        settle();
        assertEquals("测试用户", ((TextView) find(points, R.id.mTvNameIn)).getText().toString());
        // The header shows the user's nick, a total of 40 and a loaded avatar. The first record
        // then holds its date, amount and reason as separate texts.
        assertEquals("40", ((TextView) find(points, R.id.mTvJifenIn)).getText().toString());
        assertNotNull(((ImageView) find(points, R.id.roundImgIn)).getDrawable());
        List<String> first = texts(records.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.contains("2017-09-01") && first.contains("10") && first.contains("注册奖励"));
    }

    @Test
    public void myPostsArePagedLikedAndOpenTheirDetails() {
        signIn();
        // The two posts are saved in this order, so the later one, 新帖, is expected at the top of
        // the user's list.
        api("topic/saveUserTopic", "openId=u1001&type=4&parentId=1&title=旧帖&content=c");
        api("topic/saveUserTopic", "openId=u1001&type=4&parentId=1&title=新帖&content=c");
        MeReleaseActivity posts = start(MeReleaseActivity.class);
        RecyclerView list = find(posts, R.id.RecycleaRelease);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        loadMore((ViewGroup) list.getParent());
        // The user's posts then number eleven: a page of ten, then one more after load-more.
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(0);
        settle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("新帖"));
        find(row, R.id.mIvImgdianzan).performClick();
        // The holder is looked up again on each check, because the row may be rebound when the
        // like is applied.
        waitUntil("liked", () -> "1".equals(((TextView) find(list.findViewHolderForAdapterPosition(0).itemView, R.id.Tvzan)).getText().toString()));
        // pageSize=1 returns only the newest post, whose isLike flag must now be 1.
        assertTrue(api("topUser/myHuatiList", "pageNo=0&pageSize=1&userId=u1001").contains("\"isLike\":1"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleInteriorActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the post id through the newid extra. Looking that id up on the
        // server must return the same post.
        assertTrue(api("news/getNewsDetil", "newsId=" + details.getStringExtra("newid")).contains("新帖"));
    }

    @Test
    public void feedbackNeedsTextThenIsSentAndCloses() {
        MeFeedbackProductActivity feedback = start(MeFeedbackProductActivity.class);
        // With the text box empty, tapping send only shows a toast and the screen stays open.
        find(feedback, R.id.addbankcardBtn).performClick();
        assertEquals("请提出您对产品的意见", latestToast());
        settle();
        assertFalse(feedback.isFinishing());
        ((EditText) find(feedback, R.id.addRemindEdtv)).setText("希望多些母婴商品");
        find(feedback, R.id.addbankcardBtn).performClick();
        waitForToast("反馈成功");
        // A successful send shows a toast and finishes the activity.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenAbout() throws Exception {
        // A 5000-byte file in the cache directory. 5000 / 1024 = 4.8828, shown with two decimals
        // as 4.88KB.
        try (FileOutputStream out = new FileOutputStream(RuntimeEnvironment.getApplication().getCacheDir() + "/pic.tmp")) {
            out.write(new byte[5000]);
        }
        MeSettingActivity settings = start(MeSettingActivity.class);
        TextView size = find(settings, R.id.crashTv);
        assertEquals("4.88KB", size.getText().toString());
        find(settings, R.id.LayCache).performClick();
        waitForToast("清理完成");
        // After clearing, the size reads 0K, with no decimals.
        assertEquals("0K", size.getText().toString());
        find(settings, R.id.LayRegard).performClick();
        follow(MeAboutActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cartAndOrdersShowTheTradePagesAndAPaidOrderIsSavedForTheUser() throws Exception {
        signIn();
        // Both trade pages are loaded as HTML data with a base URL, not by URL, so the check reads
        // the last loadDataWithBaseURL content for its title.
        WebActivity cart = start(WebActivity.class, new Intent().putExtra("pagetype", "AlibcMyCartsPage"));
        assertTrue(shadowOf((WebView) find(cart, R.id.webviewa)).getLastLoadDataWithBaseURL().data.contains("<title>购物车</title>"));
        WebActivity orders = start(WebActivity.class, new Intent().putExtra("pagetype", "AlibcMyOrdersPage"));
        assertTrue(shadowOf((WebView) find(orders, R.id.webviewa)).getLastLoadDataWithBaseURL().data.contains("<title>我的订单</title>"));
        settle();
        // The server holds orders without an endpoint to read them: look at its list directly.
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // Each stored order is a String array holding the user id at index 0 and the trade id at
        // index 1. The list object is held directly, so the waits below see entries the server
        // adds later.
        Field stored = data.getType().getDeclaredField("orders");
        stored.setAccessible(true);
        List<String[]> saved = (List<String[]>) stored.get(data.get(server));
        assertTrue(saved.isEmpty());
        // A plain paid trade: no order failed.
        AlibcTrade.reportPaidForTest("T20170915001");
        waitUntil("order saved", () -> !saved.isEmpty());
        assertEquals("u1001", saved.get(0)[0]);
        assertEquals("T20170915001", saved.get(0)[1]);
        // Settling before the size check shows that the single payment is stored once, with no
        // second entry added later.
        settle();
        assertEquals(1, saved.size());
    }

    @Test
    public void collectActivityShowsItsThreeTabs() {
        CollectActivity collect = start(CollectActivity.class);
        TabLayout tabs = find(collect, R.id.collectTablay);
        ViewPager pager = find(collect, R.id.collectViewPager);
        // Three tabs with fixed titles; selecting tab i must move the pager to index i.
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"全部", "心愿单", "内容"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            settle();
            assertEquals(i, pager.getCurrentItem());
            // This takes the fragment manager's list to be in tab order, so entry i is the page
            // for tab i. Each page must be a MeCollectItemFragment with its own RecycleCollect
            // list.
            Fragment page = collect.getSupportFragmentManager().getFragments().get(i);
            assertTrue(page instanceof MeCollectItemFragment);
            assertNotNull(page.getView().findViewById(R.id.RecycleCollect));
        }
    }
}
