/*
 * Exercises the topic-circle screens against the test server: the topic list, a circle's paged
 * post list with likes and joining, a post's detail with likes and comments, and the paged
 * all-comments screen, plus refusals when signed out. Server state is seeded through api calls
 * before any screen starts, so later counts include those posts and comments. openPost starts
 * CircleActivity with the extras a topic row sends and follows a tapped post into
 * CircleInteriorActivity. comment fills and confirms the most recent dialog, so it must come right
 * after the tap that opens the edit dialog.
 */
package com.dalrilio.honghuahui;

import static com.dalrilio.honghuahui.BaskTest.column;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrilio.honghuahui.ui.CircleActivity;
import com.dalrilio.honghuahui.ui.CircleCommentDetailActivity;
import com.dalrilio.honghuahui.ui.CircleInteriorActivity;
import com.dalrilio.honghuahui.ui.CircletopicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Topic circles: topic list, circle page, post page and all comments. */
public class CircleTest extends AppTest {

    /**
     * Casts, so the id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    /** Opens topic 1's circle as its row in the topic list does, and its post at row. */
    private static CircleInteriorActivity openPost(int row) {
        // tid "1" selects topic 1, and the title extra is that topic's name, as its row in the
        // topic list would send.
        CircleActivity circle = start(CircleActivity.class, new Intent().putExtra("title", "晒晒我的好物").putExtra("tid", "1"));
        RecyclerView posts = find(circle, R.id.RecycleCircle);
        waitUntil("posts", () -> posts.getAdapter().getItemCount() > 0);
        // Settling after the wait lays out the rows, so findViewHolderForAdapterPosition returns a
        // holder rather than null.
        settle();
        posts.findViewHolderForAdapterPosition(row).itemView.performClick();
        CircleInteriorActivity post = (CircleInteriorActivity) follow(CircleInteriorActivity.class);
        // The title fills in only once the post's detail has loaded, so an empty title means not
        // loaded yet.
        waitUntil("post", () -> !text(post, R.id.TvtitleCircle).isEmpty());
        return post;
    }

    /** Types text into the EditDialog that the last tap opened and confirms it. */
    private static void comment(String text) {
        // The latest dialog is the one the preceding tap opened; without such a tap this would
        // type into an older dialog or fail on a null one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEtName)).setText(text);
        dialog.findViewById(R.id.mTvOk).performClick();
    }

    @Test
    public void topicListOpensACircleThatPagesLikesAndJoins() throws Exception {
        signIn();
        // Eight extra posts give topic 1 twelve in all: the first page shows 10 with the newest,
        // 补充帖8, on top, and loading more adds the last 2.
        for (int i = 1; i <= 8; i++) {
            api("topic/saveUserTopic", "openId=u2001&type=4&parentId=1&content=x&title=" + "补充帖" + i);
        }
        CircletopicActivity topics = start(CircletopicActivity.class);
        RecyclerView list = find(topics, R.id.recycleTop);
        // The adapter may be absent until the topic list arrives, hence the null check before
        // counting.
        waitUntil("topics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        settle();
        assertEquals("晒晒我的好物", column(list, R.id.mtvTitle).get(0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        CircleActivity circle = (CircleActivity) follow(CircleActivity.class);
        waitUntil("header", () -> "好物小编".equals(text(circle, R.id.TvaCircle)));
        assertEquals("10001", text(circle, R.id.TvbCircle));
        assertEquals("晒晒我的好物", text(circle, R.id.topbar_tv_title));
        RecyclerView posts = find(circle, R.id.RecycleCircle);
        assertEquals(10, posts.getAdapter().getItemCount());
        settle();
        assertEquals("补充帖8", column(posts, R.id.tvTitle).get(0));
        loadMore(find(circle, R.id.refreshLayoutHome));
        waitUntil("page 2", () -> posts.getAdapter().getItemCount() == 12);
        settle();
        assertEquals("晒晒我的好物第1帖", column(posts, R.id.tvTitle).get(11));

        // Liking row 0 must raise its count to "1", turn the thumb red and be stored: the server's
        // own list for u1001 is read back to check isLike.
        find(posts.findViewHolderForAdapterPosition(0).itemView, R.id.mIvImgdianzan).performClick();
        waitUntil("like", () -> "1".equals(column(posts, R.id.Tvzan).get(0)));
        ImageView thumb = find(posts.findViewHolderForAdapterPosition(0).itemView, R.id.mIvImgdianzan);
        assertEquals(R.drawable.button_thumbsup_r, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        JSONObject first = new JSONObject(api("topic/huatiList", "tid=1&userId=u1001&pageNo=0&pageSize=1"))
                .getJSONObject("data").getJSONArray("huatiList").getJSONObject(0);
        assertEquals(1, first.getInt("isLike"));

        // The join button answers with a toast only.
        find(circle, R.id.BtaCircle).performClick();
        waitForToast("加入成功");
    }

    @Test
    public void postShowsItselfLikesAndTakesCommentsAlsoOnThePagedCommentList() throws Exception {
        signIn();
        // Ten comments on post 203 before opening. Posting one more takes its count from 10 to 11,
        // which fills 10 rows of the first comment page and 1 more on the next.
        for (int i = 1; i <= 10; i++) {
            api("news/saveDiscuss", "newsId=203&openId=u2001&content=评论" + i);
        }
        // Row 1 of topic 1 is post 203, so its comment count reads "10".
        CircleInteriorActivity post = openPost(1);
        assertEquals("晒晒我的好物第3帖", text(post, R.id.TvtitleCircle));
        assertEquals("晒晒我的好物", text(post, R.id.title));
        assertEquals("在「晒晒我的好物」里聊聊：这次的体验很不错。", texts(find(post, R.id.item_text_field)).get(0));
        assertEquals(2, ((ViewGroup) find(post, R.id.circle_image_container)).getChildCount());
        assertEquals("10", text(post, R.id.mtvmessage));
        RecyclerView replies = find(post, R.id.RecycleaCircle);
        // The post page shows only five replies; the rest are on the all-comments screen.
        assertEquals(5, replies.getAdapter().getItemCount());

        find(post, R.id.mIvImgDianzan).performClick();
        // The post's like count goes from 15 to 16.
        waitUntil("like", () -> "16".equals(text(post, R.id.mTvdianzan)));
        assertEquals(R.drawable.button_thumbsup_r,
                shadowOf(((ImageView) find(post, R.id.mIvImgDianzan)).getDrawable()).getCreatedFromResId());
        assertEquals("1", new JSONObject(api("topic/getHuatiDetil", "newsId=203&openId=u1001"))
                .getJSONObject("data").getJSONArray("newsList").getJSONObject(0).getString("isLike"));

        find(post, R.id.editlay).performClick();
        comment("很实用");
        waitUntil("reply", () -> "11".equals(text(post, R.id.mtvmessage)));
        settle();
        assertEquals("很实用", column(replies, R.id.tvmessage).get(0));
        assertEquals("测试用户", column(replies, R.id.nick).get(0));

        find(post, R.id.morelay).performClick();
        CircleCommentDetailActivity all = (CircleCommentDetailActivity) follow(CircleCommentDetailActivity.class);
        RecyclerView comments = find(all, R.id.RecycleaCircledetail);
        // First page of 10; loading more appends the 11th. Posting reloads from page 0, so the
        // count falls back to 10.
        waitUntil("comments", () -> comments.getAdapter().getItemCount() == 10);
        loadMore(find(all, R.id.refreshLayout));
        waitUntil("page 2", () -> comments.getAdapter().getItemCount() == 11);
        find(all, R.id.editlay).performClick();
        comment("再来一条");
        waitUntil("refreshed", () -> comments.getAdapter().getItemCount() == 10);
        settle();
        // Scrolling to the top and settling gives row 0 a holder to read.
        comments.scrollToPosition(0);
        settle();
        assertEquals("再来一条", column(comments, R.id.tvmessage).get(0));
        // Newest first: 再来一条, then 很实用, then 评论10 at index 2.
        assertEquals("评论10", column(comments, R.id.tvmessage).get(2));
    }

    @Test
    public void signedOutLikeAndCommentsAreRefused() throws Exception {
        // Signed out; row 0 is post 204, whose comment list is checked at the end.
        CircleInteriorActivity post = openPost(0);
        find(post, R.id.mIvImgDianzan).performClick();
        waitForToast("请先登录淘宝授权");
        // The refused like leaves the count at "3".
        assertEquals("3", text(post, R.id.mTvdianzan));

        find(post, R.id.editlay).performClick();
        comment("路过");
        assertEquals("没有进行淘宝授权不可以评论,请先去淘宝授权", latestToast());
        settle();
        find(post, R.id.morelay).performClick();
        CircleCommentDetailActivity all = (CircleCommentDetailActivity) follow(CircleCommentDetailActivity.class);
        find(all, R.id.editlay).performClick();
        // Both refusals show the same text, so the toast record is cleared to make sure this
        // assertion sees the second one.
        ShadowToast.reset();
        comment("路过");
        assertEquals("没有进行淘宝授权不可以评论,请先去淘宝授权", latestToast());
        settle();
        // Neither refused comment reached the server: post 204 still has no comments.
        assertEquals(0, new JSONObject(api("news/getDiscussAll", "pageNo=0&pageSize=10&newsId=204"))
                .getJSONObject("data").getJSONArray("discussList").length());
    }
}
