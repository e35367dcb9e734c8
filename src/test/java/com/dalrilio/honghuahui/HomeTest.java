/*
 * Tests what MainActivity's Home page starts: the goods list with paging and pull-to-refresh,
 * category cells, three promotion images, collection stars, banners opening a web page and the
 * push-message entry. The Config qualifier fixes screen size and density, and freshGlide resets
 * Glide before each test. home() starts the activity and waits until ten goods are listed and the
 * refresh layout is visible. The row helpers read from laid-out holders, so they follow a settle.
 * Server state changes go through api.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dalrilio.honghuahui.ui.HomeActivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.MessageNotificationActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

import cn.jpush.android.service.PushDelivery;

/** What starts on MainActivity's Home page (HomeFragemt): goods, category cells, promotion images, stars, banners, messages. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest extends AppTest {

    /**
     * Glide is a static singleton: a load still running when an earlier test ended posts its result
     * to that test's (since reset) main looper and is lost, and later loads of the same URL wait on
     * it forever. A fresh Glide per test avoids that.
     */
    @Before
    public void freshGlide() throws Exception {
        // tearDown is not public, so it is called by reflection, with a null target because it is
        // static.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    private MainActivity home() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView goods = goods(activity);
        View page = find(activity, R.id.refreshLayoutHome);
        // The goods show once the banner data has made their layout visible.
        waitUntil("home goods", () -> goods.getAdapter().getItemCount() == 10 && page.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static RecyclerView goods(Activity activity) {
        return find(activity, R.id.RecyclebHome);
    }

    private static String title(RecyclerView list, int position) {
        // The holder is null unless the row is laid out, so callers settle first.
        return ((TextView) find(list.findViewHolderForAdapterPosition(position).itemView, R.id.TvItemHome)).getText().toString();
    }

    /** Glide has put a downloaded picture in (cross-faded from the placeholder unless cached). */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // && binds tighter than ||, so this reads "a GlideDrawable, or a TransitionDrawable whose
        // second layer is one"; layer 0 is the placeholder and layer 1 the download.
        return d instanceof GlideDrawable || d instanceof TransitionDrawable
                && ((TransitionDrawable) d).getDrawable(1) instanceof GlideDrawable;
    }

    @Test
    public void homeLoadsThenRefreshesAndLoadsMore() {
        MainActivity activity = home();
        RollPagerView banners = find(activity, R.id.roll_view_pager);
        GridView cells = find(activity, R.id.RecycleaHome);
        ImageView bill = find(activity, R.id.ImgMainHome);
        int[] promos = {R.id.ImgleftHome, R.id.ImgRightHome, R.id.ImgRightbottomHome};
        // Waits until the bill and all three promotion images hold downloaded pictures.
        waitUntil("home images", () -> loaded(bill) && loaded(find(activity, promos[0]))
                && loaded(find(activity, promos[1])) && loaded(find(activity, promos[2])));
        assertEquals(View.VISIBLE, ((View) find(activity, R.id.refreshLayoutHome)).getVisibility());
        // Three banners and eight category cells, one of them 美妆.
        assertEquals(3, banners.getViewPager().getAdapter().getCount());
        assertEquals(8, cells.getCount());
        assertTrue(texts(cells).contains("美妆"));
        RecyclerView goods = goods(activity);
        settle();
        assertEquals("补水保湿面膜20片装", title(goods, 0));

        ViewGroup layout = find(activity, R.id.refreshLayoutHome);
        // Loading more appends page 1, taking the list from 10 to 20 rows, so row 10 is the first
        // good of the new page.
        loadMore(layout);
        waitUntil("page 1 appended", () -> goods.getAdapter().getItemCount() == 20);
        settle();
        assertEquals("负离子电吹风机", title(goods, 10));

        ((View) find(activity, R.id.NestScroll)).scrollTo(0, 0);
        drag(layout, 300);
        waitUntil("page 0 again", () -> goods.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("补水保湿面膜20片装", title(goods, 0));
    }

    /** The first row of the goods list the app opened, once loaded; asserts its size. */
    private static List<String> openedList(int count) {
        MainlistActivity list = (MainlistActivity) follow(MainlistActivity.class);
        RecyclerView rows = find(list, R.id.Recyclelist);
        waitUntil("goods list", () -> rows.getAdapter().getItemCount() > 0);
        settle();
        // The expected size tells which list was opened.
        assertEquals(count, rows.getAdapter().getItemCount());
        return texts(rows.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void categoryCellOpensItsGoodsAndAllShowsCategoryPage() {
        MainActivity activity = home();
        GridView cells = find(activity, R.id.RecycleaHome);
        waitUntil("category cells", () -> cells.getCount() == 8);
        // performItemClick takes the cell view, its position and its id, as a real tap would pass
        // them. Cell 1 opens a list of 4 goods.
        cells.performItemClick(cells.getChildAt(1), 1, cells.getItemIdAtPosition(1));
        assertTrue(openedList(4).contains("全网通4G智能手机64G"));

        ViewPager pager = find(activity, R.id.mViewPager);
        ViewGroup tabs = find(activity, R.id.mTab);
        // The last of the 8 cells opens no activity. Instead it switches the main pager to page 1,
        // the Category page, and recolours the tabs.
        cells.performItemClick(cells.getChildAt(7), 7, cells.getItemIdAtPosition(7));
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.orangered), tabText(tabs, 1).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.text_black), tabText(tabs, 0).getCurrentTextColor());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static TextView tabText(ViewGroup tabs, int i) {
        // Each tab's first child is its label.
        return (TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void promotionImagesOpenTheirPidGoods() {
        MainActivity activity = home();
        // The lists have come once HomeFragemt has set their images to fit the width.
        waitUntil("promotion lists", () -> ((ImageView) find(activity, R.id.ImgleftHome)).getScaleType() == ImageView.ScaleType.FIT_XY);
        // blue pid 11, red pid 12, yellow pid 13
        ((View) find(activity, R.id.ImgleftHome)).performClick();
        // The three lists are told apart by size (9, 8, 8) and by a title each must contain.
        assertTrue(openedList(9).contains("补水保湿面膜20片装"));
        ((View) find(activity, R.id.ImgRightHome)).performClick();
        assertTrue(openedList(8).contains("持久不脱色口红套装"));
        ((View) find(activity, R.id.ImgRightbottomHome)).performClick();
        assertTrue(openedList(8).contains("氨基酸温和洁面乳"));
    }

    @Test
    public void promotionImageTappedBeforeItsListCameOpensNothing() {
        // With the server stopped the promotion lists never arrive, so the image has nothing to
        // open and no activity starts.
        server.stop();
        MainActivity activity = start(MainActivity.class);
        settle();
        ((View) find(activity, R.id.ImgleftHome)).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static View starView(RecyclerView list, int position) {
        return find(list.findViewHolderForAdapterPosition(position).itemView, R.id.shouchangImg);
    }

    private static int star(RecyclerView list, int position) {
        return shadowOf(((ImageView) starView(list, position)).getDrawable()).getCreatedFromResId();
    }

    private static boolean collected(String numIid) {
        // Reads the first ten of u1001's favourites; a match anywhere in the response text counts.
        return api("topUser/myFavoritesList", "pageNo=0&pageSize=10&userId=u1001").contains(numIid);
    }

    @Test
    public void starCollectsAndUncollectsForTheSignedInUser() {
        MainActivity activity = home();
        RecyclerView goods = goods(activity);
        settle();
        // Before sign-in every star is grey, including row 1's, which is 5560002.
        assertEquals(R.drawable.home_collection_g, star(goods, 1));
        // Signed in after start, a pull asks with the openId: u1001 has collected 5560002 (row 1).
        signIn();
        drag(find(activity, R.id.refreshLayoutHome), 300);
        waitUntil("red star after the pull", () -> star(goods, 1) == R.drawable.home_collection_r);
        assertEquals(R.drawable.home_collection_g, star(goods, 0));

        // Row 0 is 5560001. The first tap collects it and the second uncollects it, while 5560002
        // stays collected.
        starView(goods, 0).performClick();
        waitUntil("red star", () -> star(goods, 0) == R.drawable.home_collection_r);
        assertTrue(collected("5560001"));

        starView(goods, 0).performClick();
        waitUntil("grey star", () -> star(goods, 0) == R.drawable.home_collection_g);
        assertFalse(collected("5560001"));
        assertTrue(collected("5560002"));
    }

    @Test
    public void starWithoutSignInAsksForTaobao() {
        RecyclerView goods = goods(home());
        settle();
        starView(goods, 0).performClick();
        // Signed out, the tap only shows a toast and the star stays grey.
        assertEquals("请先去淘宝授权", latestToast());
        settle();
        assertEquals(R.drawable.home_collection_g, star(goods, 0));
    }

    @Test
    public void bannerOpensItsPageWithTitleAndBackHistory() {
        MainActivity activity = home();
        ViewPager banners = ((RollPagerView) find(activity, R.id.roll_view_pager)).getViewPager();
        waitUntil("banner pages", () -> banners.getChildCount() > 0);
        // The test expects tapping here to open the second banner's page, checked by its URL
        // below.
        banners.setCurrentItem(1, false);
        banners.getChildAt(0).performClick();
        WebBaseActivity page = (WebBaseActivity) follow(WebBaseActivity.class);
        // The WebView sits two levels inside weblay.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) find(page, R.id.weblay)).getChildAt(0)).getChildAt(0);
        String url = "http://www.api-server.example/page/banner2.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView neither fetches nor keeps history: the test plays the engine, reporting
        // the served page's title and a followed link.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "夏日清凉特卖");
        // A six-character title shows as its first five characters followed by "...".
        assertEquals("夏日清凉特...", ((TextView) find(page, R.id.topbar_tv_title)).getText().toString());
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory("http://www.api-server.example/page/goods1.html");
        View back = find(page, R.id.topbar_iv_left);
        // The first back goes back in the WebView's history to the banner page and keeps the
        // screen open; with no history left, the second back finishes it.
        back.performClick();
        assertEquals(url, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void messageEntryListsReceivedPushMessages() {
        MainActivity activity = home();
        // Delivers a custom message as the push library would; its text must then appear in the
        // received-message list.
        PushDelivery.deliverCustomMessage(activity, "通知", "今晚八点秒杀开始");
        settle();
        ((View) find(activity, R.id.mRecyclelay)).performClick();
        HomeActivity messages = (HomeActivity) follow(HomeActivity.class);
        RecyclerView rows = find(messages, R.id.recyclehome);
        settle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageNotificationActivity list = (MessageNotificationActivity) follow(MessageNotificationActivity.class);
        RecyclerView received = find(list, R.id.recyclehome);
        settle();
        assertEquals(1, received.getAdapter().getItemCount());
        assertTrue(texts(received).contains("今晚八点秒杀开始"));
        // A configuration change remakes the screen with the messages still there.
        MessageNotificationActivity remade = Robolectric.buildActivity(MessageNotificationActivity.class, list.getIntent()).setup().recreate().get();
        settle();
        assertTrue(texts(find(remade, R.id.recyclehome)).contains("今晚八点秒杀开始"));
    }
}
