package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.SearchBaseActivity;
import com.dalrilio.honghuahui.ui.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The goods list by pid or cid (sorting, paging, search box) and opening an item from it. */
public class MainlistTest extends AppTest {

    /** Opens the list as Home's cells and promotion images do. */
    private static MainlistActivity open(String key, String value, int count) {
        MainlistActivity activity = start(MainlistActivity.class, new Intent().putExtra(key, value));
        RecyclerView list = find(activity, R.id.Recyclelist);
        waitUntil(count + " goods", () -> list.getAdapter().getItemCount() == count);
        return activity;
    }

    /** Taps a sort column and waits until the list shows first at its top, still count long. */
    private static void sort(Activity activity, int column, String first, int count) {
        find(activity, column).performClick();
        RecyclerView list = find(activity, R.id.Recyclelist);
        waitUntil(first + " on top", () -> first.equals(title(list, 0)));
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** The title in the row at position, scrolled into view. */
    static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tvacommunity)).getText().toString();
    }

    @Test
    public void pidListSortsByEachColumnPagesAndOpensSearch() {
        MainlistActivity activity = open("pid", "11", 9);
        RecyclerView list = find(activity, R.id.Recyclelist);
        assertEquals("补水保湿面膜20片装", title(list, 0));
        // pid 11 has 9 goods: the first load-more (page 1) adds none and ends.
        SmartRefreshLayout refresh = find(activity, R.id.refreshLayoutHome);
        loadMore(refresh);
        waitUntil("load-more to end", () -> !refresh.isLoading());
        assertEquals(9, list.getAdapter().getItemCount());
        // Sorting after that load-more starts again from page 0; each tap toggles the order.
        sort(activity, R.id.layxiaoshou, "原木抽纸纸巾3层10包", 9);
        sort(activity, R.id.layxiaoshou, "无线K歌话筒", 9);
        sort(activity, R.id.layjiage, "智能电饭煲4L", 9);
        sort(activity, R.id.layjiage, "原木抽纸纸巾3层10包", 9);
        assertEquals(activity.getResources().getColor(R.color.red), ((TextView) find(activity, R.id.tvjiage)).getCurrentTextColor());
        sort(activity, R.id.layzhonghe, "无线K歌话筒", 9);
        sort(activity, R.id.layzhonghe, "补水保湿面膜20片装", 9);

        find(activity, R.id.editSearch).performClick();
        follow(SearchBaseActivity.class);
        find(activity, R.id.layetsearch).performClick();
        follow(SearchBaseActivity.class);
    }

    @Test
    public void cidListSortsWithinItsCid() {
        MainlistActivity activity = open("cid", "2", 4);
        assertEquals("全网通4G智能手机64G", title((RecyclerView) find(activity, R.id.Recyclelist), 0));
        // The sort query goes by cid, not by the absent pid.
        sort(activity, R.id.layxiaoshou, "防摔硅胶手机壳", 4);
    }

    @Test
    public void openingAnItemSavesItsFootprintAndShowsItsCouponUrl() {
        signIn();
        MainlistActivity activity = open("pid", "12", 8);
        RecyclerView list = find(activity, R.id.Recyclelist);
        assertEquals("全网通4G智能手机64G", title(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("web page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The footprint is the tapped item's numIid.
        assertTrue(api("topUser/myFootPrintList", "pageNo=0&pageSize=10&userId=u1001").contains("\"5560005\""));

        WebActivity web = (WebActivity) follow(WebActivity.class);
        assertEquals("url", web.getIntent().getStringExtra("pagetype"));
        WebView page = find(web, R.id.webviewa);
        assertEquals("http://www.api-server.example/page/goods5.html", shadowOf(page).getLastLoadedUrl());
    }
}
