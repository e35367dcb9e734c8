/*
 * Exercises the Search tab inside the main screen and the standalone keyword search screen against
 * the test server's 25 goods. On the tab, it pages through 10, 20 and then 25 rows, pulls to
 * refresh back to 10 and opens an item. It also toggles an item's collect star, reading the star's
 * state from the drawable resource it was created from. On the keyword screen, it types words or
 * picks them from tag chips, taps search and waits for an exact row count with an expected title
 * on top, including after sort taps and load-more.
 */
package com.dalrilio.honghuahui;

import static com.dalrilio.honghuahui.MainlistTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.SearchBaseActivity;
import com.dalrilio.honghuahui.ui.WebActivity;
import com.dalrilio.honghuahui.ui.fragment.SearchFragemt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Search page (SearchFragemt) and the keyword search (SearchBaseActivity). */
public class SearchTest extends AppTest {
    private static final String FAVORITES = "topUser/myFavoritesList";
    /**
     * The query asks for u1001's first page of up to ten items; it is used with FAVORITES to
     * confirm that star taps reached the server.
     */
    private static final String MINE = "pageNo=0&pageSize=10&userId=u1001";

    /** Opens the Search tab of MainActivity and waits for its first page of goods. */
    private static View searchPage() {
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) find(main, R.id.mTab)).getChildAt(2).performClick();
        // The Search page is found by scanning the fragment manager for a SearchFragemt. If there
        // is none, page stays null.
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragemt) {
                page = f.getView();
            }
        }
        RecyclerView grid = find(page, R.id.RecycleSearch);
        waitUntil("10 goods", () -> grid.getAdapter().getItemCount() == 10);
        return page;
    }

    /**
     * Assumes the row is laid out; otherwise findViewHolderForAdapterPosition returns null and
     * this line throws NullPointerException.
     */
    private static ImageView star(RecyclerView grid, int position) {
        return (ImageView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.shouchangImg);
    }

    /**
     * Robolectric records the resource a drawable was created from, so the star's state is
     * compared against home_collection_g and home_collection_r.
     */
    private static int starArt(RecyclerView grid, int position) {
        return shadowOf(star(grid, position).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchPagePagesRefreshesAndOpensAnItem() {
        signIn();
        View page = searchPage();
        RecyclerView grid = find(page, R.id.RecycleSearch);
        SmartRefreshLayout refresh = find(page, R.id.refreshLayoutHome);
        loadMore(refresh);
        // Pages hold 10 of the 25 goods: the second page brings the list to 20 and the third adds
        // the last 5, for 25. Each wait also waits for loading to stop before the next loadMore.
        waitUntil("20 goods", () -> grid.getAdapter().getItemCount() == 20 && !refresh.isLoading());
        loadMore(refresh);
        waitUntil("25 goods", () -> grid.getAdapter().getItemCount() == 25 && !refresh.isLoading());
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is scrolled back to position 0 and the looper drained before the drag. The
        // refresh then reloads page 0, leaving ten rows.
        drag(refresh, 300);
        waitUntil("page 0 again", () -> grid.getAdapter().getItemCount() == 10);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("web page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Opening the first item records its id, 5560001, as a footprint and opens WebActivity in
        // url mode on that item's page.
        assertTrue(api("topUser/myFootPrintList", MINE).contains("\"5560001\""));
        WebActivity web = (WebActivity) follow(WebActivity.class);
        assertEquals("url", web.getIntent().getStringExtra("pagetype"));
        WebView view = find(web, R.id.webviewa);
        assertEquals("http://www.api-server.example/page/goods1.html", shadowOf(view).getLastLoadedUrl());
    }

    /** Signs in or out with the Me page's button, then goes back to the Search page. */
    private static void meLogin(MainActivity main) {
        // The Me tab is index 4 and Search is index 2. Each call toggles sign-in, so the first
        // call signs in and the second signs out.
        ViewGroup tabs = find(main, R.id.mTab);
        tabs.getChildAt(4).performClick();
        find(main, R.id.meLogin).performClick();
        tabs.getChildAt(2).performClick();
    }

    @Test
    public void searchPageStarCollectsAfterSignInOnTheMePageAndAsksAfterSignOut() {
        RecyclerView grid = find(searchPage(), R.id.RecycleSearch);
        MainActivity main = (MainActivity) grid.getContext();
        meLogin(main);
        // Signed in, the first item starts with the home_collection_g art and is not in the
        // favourites.
        assertEquals(R.drawable.home_collection_g, starArt(grid, 0));
        star(grid, 0).performClick();
        waitUntil("star on", () -> starArt(grid, 0) == R.drawable.home_collection_r);
        assertTrue(api(FAVORITES, MINE).contains("\"5560001\""));
        // A second tap removes the item from the favourites again.
        star(grid, 0).performClick();
        waitUntil("star off", () -> starArt(grid, 0) == R.drawable.home_collection_g);
        assertFalse(api(FAVORITES, MINE).contains("\"5560001\""));

        meLogin(main);
        star(grid, 0).performClick();
        // Signed out, a tap only shows a toast, and the favourites stay unchanged.
        waitForToast("请先去淘宝授权");
        settle();
        assertFalse(api(FAVORITES, MINE).contains("\"5560001\""));
    }

    /** Types word, taps 搜索 and waits for count results with first on top. */
    private static void search(SearchBaseActivity activity, String word, String first, int count) {
        ((EditText) find(activity, R.id.editSearch)).setText(word);
        find(activity, R.id.SearchTv).performClick();
        expect(activity, first, count);
    }

    private static void expect(SearchBaseActivity activity, String first, int count) {
        RecyclerView list = find(activity, R.id.RecycleSearch);
        // title returns null while row 0 has no holder, so the condition stays false and the wait
        // keeps polling until both the count and the top title match.
        waitUntil(count + " results, " + first + " on top",
                () -> list.getAdapter().getItemCount() == count && first.equals(title(list, 0)));
    }

    @Test
    public void keywordSearchSortsAndPages() {
        SearchBaseActivity activity = start(SearchBaseActivity.class);
        search(activity, "衣服", "男士纯棉短袖T恤衣服", 3);
        assertEquals(View.GONE, find(activity, R.id.searchlayqian).getVisibility());
        // Each price tap reverses the order: the first puts 韩版宽松卫衣女衣服 on top, and the second
        // brings back 男士纯棉短袖T恤衣服.
        find(activity, R.id.layjiage).performClick();
        expect(activity, "韩版宽松卫衣女衣服", 3);
        find(activity, R.id.layjiage).performClick();
        expect(activity, "男士纯棉短袖T恤衣服", 3);

        // An empty word finds all 25 goods: pages of 10; the first load-more appends and ends.
        SmartRefreshLayout refresh = find(activity, R.id.refreshLayoutHome);
        search(activity, "", "防摔硅胶手机壳", 10);
        loadMore(refresh);
        waitUntil("page 1", () -> ((RecyclerView) find(activity, R.id.RecycleSearch)).getAdapter().getItemCount() == 20);
        waitUntil("load-more to end", () -> !refresh.isLoading());
        // A sort tap, then a new search, after a load-more start from page 0.
        find(activity, R.id.layxiaoliang).performClick();
        // A sort tap reloads page 0, so the list is back to ten rows.
        expect(activity, "原木抽纸纸巾3层10包", 10);
        loadMore(refresh);
        waitUntil("page 1", () -> ((RecyclerView) find(activity, R.id.RecycleSearch)).getAdapter().getItemCount() == 20);
        // The new search replaces the 20 rows loaded after the sort with its 3 matches.
        search(activity, "衣服", "男士纯棉短袖T恤衣服", 3);
    }

    @Test
    public void tagChipsFillTheBoxAndNoMatchShowsAnEmptyList() {
        SearchBaseActivity activity = start(SearchBaseActivity.class);
        EditText box = find(activity, R.id.editSearch);
        ((ViewGroup) find(activity, R.id.id_flowlayout)).getChildAt(1).performClick();
        // Tapping a chip fills the box without searching; the fourth chip of the second flow
        // layout then replaces 帽子 with 衣服.
        assertEquals("帽子", box.getText().toString());
        ((ViewGroup) find(activity, R.id.id_flowlayouta)).getChildAt(3).performClick();
        assertEquals("衣服", box.getText().toString());
        find(activity, R.id.SearchTv).performClick();
        expect(activity, "男士纯棉短袖T恤衣服", 3);

        box.setText("没有这种商品");
        find(activity, R.id.SearchTv).performClick();
        RecyclerView list = find(activity, R.id.RecycleSearch);
        // A word with no match empties the list; the classhead area is hidden and the RecyclerView
        // lays out no children.
        waitUntil("empty list", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, find(activity, R.id.classhead).getVisibility());
        assertEquals(0, list.getChildCount());
    }
}
