/*
 * Tests the article flows against the local API server that AppTest starts. Community page entries
 * open InformationAcivity lists, list rows open ProductDetailsActivity, and likes and stars are
 * checked both on screen and by querying the server afterwards. The helpers chain: community
 * starts MainActivity and waits for its feed, list taps an entry and follows the activity it
 * started, and details launches the article screen directly. Each wait targets a visible count or
 * text, followed by settle so late replies land before anything is asserted.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.CircleCommentDetailActivity;
import com.dalrilio.honghuahui.ui.InformationAcivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.ProductDetailsActivity;
import com.dalrilio.honghuahui.ui.WebActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;

import org.junit.Test;

/** The 资讯/原创 lists (InformationAcivity) and the article details (ProductDetailsActivity). */
public class ArticleTest extends AppTest {

    /** MainActivity on its Community page, once the page's lists have loaded. */
    private static MainActivity community() {
        // The tab strip's fourth child is the Community tab. Waiting until its feed holds 12 items
        // confirms the page's data has arrived.
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) find(main, R.id.mTab)).getChildAt(3).performClick();
        RecyclerView news = find(main, R.id.RecyclebCommunity);
        waitUntil("community", () -> news.getAdapter().getItemCount() == 12);
        return main;
    }

    /** Taps the Community page entry and waits for the list it opens. */
    private static RecyclerView list(MainActivity main, int entry, int rows) {
        find(main, entry).performClick();
        // follow fails the test unless the tap started InformationAcivity, and otherwise launches
        // it with that same intent.
        RecyclerView list = find(follow(InformationAcivity.class), R.id.RecycleCommunityin);
        waitUntil("articles", () -> list.getAdapter().getItemCount() == rows);
        // Settling after the count matches lets any reply still in flight be applied before rows
        // are read.
        settle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only rows currently laid out have a view holder, so positions further down need a scroll
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    private static int icon(View root, int id) {
        // Compares images by the resource id Robolectric recorded when the drawable was set, for
        // example button_thumbsup_r after a like.
        return shadowOf(((ImageView) find(root, id)).getDrawable()).getCreatedFromResId();
    }

    private static ProductDetailsActivity details(String newid) {
        // islike 0 opens the article as not liked. The wait needs both the like count text and the
        // 10 goods rows, because these fill different parts of the screen.
        ProductDetailsActivity details = start(ProductDetailsActivity.class, new Intent().putExtra("newid", newid).putExtra("islike", "0"));
        RecyclerView goods = find(details, R.id.recycleDetail);
        waitUntil("details", () -> !text(details.getWindow().getDecorView(), R.id.dianzanTv).isEmpty() && goods.getAdapter().getItemCount() == 10);
        settle();
        return details;
    }

    @Test
    public void listsByTypeArePagedAndRowOpensTheArticle() {
        MainActivity main = community();
        // The third entry's list holds 5 rows and the first entry's holds 10, and their different
        // first titles show that each entry requests its own list.
        RecyclerView original = list(main, R.id.laythreecommunity, 5);
        assertEquals("亲子周末游戏推荐", text(row(original, 0), R.id.tvacommunity));

        RecyclerView news = list(main, R.id.layonecommunity, 10);
        assertEquals("积木玩具按年龄选", text(row(news, 0), R.id.tvacommunity));
        Activity activity = (Activity) news.getContext();
        // Pushing up at the end loads page 2, taking 10 rows to 12. A pull-down from the top then
        // reloads page 1, which replaces the rows and brings the count back to 10.
        loadMore(find(activity, R.id.refreshLayout));
        waitUntil("page 2", () -> news.getAdapter().getItemCount() == 12);
        news.scrollToPosition(0);
        settle();
        drag(find(activity, R.id.refreshLayout), 300);
        waitUntil("page 1 again", () -> news.getAdapter().getItemCount() == 10);
        settle();
        row(news, 1).performClick();
        // Opening an article also finishes the list activity.
        assertTrue(activity.isFinishing());
        TextView title = find(follow(ProductDetailsActivity.class), R.id.titletv);
        // Row 1 is the second article, so the detail title must match that row and not the first.
        waitUntil("details", () -> "宝宝衣服怎么洗".equals(title.getText().toString()));
    }

    @Test
    public void listLikeNeedsSignInThenTurnsTheTappedThumbRed() {
        MainActivity main = community();
        RecyclerView news = list(main, R.id.layonecommunity, 10);
        row(news, 0).findViewById(R.id.mIvImgdianzan).performClick();
        // Without a session the like only shows a toast.
        assertEquals("请去淘宝授权", latestToast());

        signIn();
        // A fresh list is opened after signIn, so the tap happens on a screen started with the
        // session already stored.
        RecyclerView again = list(main, R.id.layonecommunity, 10);
        row(again, 0).findViewById(R.id.mIvImgdianzan).performClick();
        waitUntil("liked", () -> "47".equals(text(row(again, 0), R.id.mtvdianzan)));
        assertEquals(R.drawable.button_thumbsup_r, icon(row(again, 0), R.id.mIvImgdianzan));
        // The server record for article 12, read as user u1001, must show volume 47 and isLike 1.
        // This proves the like was stored and not only drawn.
        assertTrue(api("news/getNewsDetil", "newsId=12&openId=u1001").contains("\"volume\":47,\"comment\":\"0\",\"isLike\":1"));
    }

    @Test
    public void detailsShowArticleAndOpenCommentsDetailAndShare() {
        ProductDetailsActivity details = details("1");
        View root = details.getWindow().getDecorView();
        assertEquals("面膜怎么选才不踩雷", text(root, R.id.titletv));
        assertEquals("参考价：¥27", text(root, R.id.yuantv));
        assertEquals("面膜怎么选才不踩雷：编辑整理的实用建议，帮你少花冤枉钱。", text(root, R.id.messageatv));
        // Article 1 starts with 13 likes and 2 comments, and both comment rows are bound.
        assertEquals("13", text(root, R.id.dianzanTv));
        assertEquals("2", text(root, R.id.messagetv));
        RecyclerView comments = find(details, R.id.recycle);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("面膜还是要看成分", text(row(comments, 0), R.id.tvmessage));

        find(details, R.id.morelay).performClick();
        // Each tap starts one activity. follow consumes it, so the next follow sees only the next
        // start.
        assertEquals("1", follow(CircleCommentDetailActivity.class).getIntent().getStringExtra("newid"));
        find(details, R.id.detailbtn).performClick();
        assertEquals("http://www.api-server.example/page/news1.html", follow(WebBaseActivity.class).getIntent().getStringExtra("url"));
        find(details, R.id.sharelay).performClick();
        assertEquals("QQ 分享成功啦", latestToast());
    }

    @Test
    public void detailsLikeTogglesCountAndThumb() {
        signIn();
        ProductDetailsActivity details = details("1");
        TextView count = find(details, R.id.dianzanTv);
        find(details, R.id.dianzanlay).performClick();
        // Liking moves the count from 13 to 14 and turns the thumb red. Tapping again returns it
        // to 13 with a grey thumb, and the server record mirrors each step.
        waitUntil("liked", () -> "14".equals(count.getText().toString()));
        assertEquals(R.drawable.button_thumbsup_r, icon(count.getRootView(), R.id.mIvImgDianzan));
        assertTrue(api("news/getNewsDetil", "newsId=1&openId=u1001").contains("\"volume\":14,\"comment\":\"2\",\"isLike\":1"));
        find(details, R.id.dianzanlay).performClick();
        waitUntil("unliked", () -> "13".equals(count.getText().toString()));
        assertEquals(R.drawable.button_thumbsup_g, icon(count.getRootView(), R.id.mIvImgDianzan));
        assertTrue(api("news/getNewsDetil", "newsId=1&openId=u1001").contains("\"volume\":13,\"comment\":\"2\",\"isLike\":0"));
    }

    @Test
    public void detailsGoodsStarNeedsSignInAndItemOpensWithFootprint() {
        ProductDetailsActivity details = details("1");
        RecyclerView goods = find(details, R.id.recycleDetail);
        row(goods, 0).findViewById(R.id.shouchangImg).performClick();
        // Without a session, starring only shows a toast whose wording differs from the list's
        // like toast.
        assertEquals("请先去淘宝授权", latestToast());

        signIn();
        row(goods, 0).findViewById(R.id.shouchangImg).performClick();
        waitUntil("starred", () -> icon(row(goods, 0), R.id.shouchangImg) == R.drawable.home_collection_r);
        // After sign-in, the star icon must turn red and the server's favourites list for u1001
        // must contain the starred goods.
        assertTrue(api("topUser/myFavoritesList", "pageNo=0&pageSize=10&userId=u1001").contains("5560001"));

        row(goods, 0).performClick();
        // The started activity is awaited rather than assumed to exist as soon as the click
        // returns.
        waitUntil("web", () -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("http://www.api-server.example/page/goods1.html", follow(WebActivity.class).getIntent().getStringExtra("url"));
        // Opening a goods item also records it in the user's footprint list on the server.
        assertTrue(api("topUser/myFootPrintList", "pageNo=0&pageSize=10&userId=u1001").contains("5560001"));
    }
}
