/*
 * Publishes posts through PublishActivity the way a user would, going through the photo picker and
 * preview screens, then checks what the test server stored and what the lists show. Photos are
 * first written to the public pictures folder so the picker can list them. The picker's and the
 * preview's results are fed back into the publish screen by hand with receiveResult. Refusals for
 * a missing title or body are checked by toast text and by the topic's post count staying the
 * same.
 */
package com.dalrilio.honghuahui;

import static com.dalrilio.honghuahui.BaskTest.column;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.dalrilio.honghuahui.ui.CircleActivity;
import com.dalrilio.honghuahui.ui.CommunityBaskSingleActivity;
import com.dalrilio.honghuahui.ui.MeReleaseActivity;
import com.dalrilio.honghuahui.ui.PublishActivity;
import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Publishing a topic or bask post. */
public class PublishTest extends AppTest {

    /** Writes small photos where the picker looks; the last written is the newest. */
    private static void photos(int count) throws Exception {
        // The public pictures directory on emulated external storage; mkdirs creates it if needed
        // before files are written.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // For three photos the times are 1,000,000, 2,000,000 and 3,000,000 ms, so photo2.png
            // carries the latest time.
            file.setLastModified(1_000_000L * (i + 1));
        }
    }

    /** The view tree of a stand-in screen built in code: its root's children. */
    private static ViewGroup root(Activity activity) {
        // The first child of the content frame is the root view these screens build in code.
        // Callers then pick that root's children by index, so every lookup depends on its child
        // order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Fills in the post and ticks the first count photos in the picker that 添加图片 opens. */
    private static void write(PublishActivity publish, String title, int count) {
        ((EditText) find(publish, R.id.meditTitle)).setText(title);
        ((EditText) find(publish, R.id.meditMessage)).setText("正文");
        find(publish, R.id.ImgPhone).performClick();
        Activity picker = follow(PhotoPickerActivity.class);
        // The grid is the root's second child. The first child is a bar whose second child
        // confirms the choice.
        GridView grid = (GridView) root(picker).getChildAt(1);
        for (int i = 0; i < count; i++) {
            // Taps positions 0 through count-1, with a null view and an id equal to the position.
            grid.performItemClick(null, i, i);
        }
        ((ViewGroup) root(picker).getChildAt(0)).getChildAt(1).performClick();
        // Delivers the picker's result intent to the publish screen as the result of the request
        // that started the picker.
        shadowOf(publish).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
    }

    private static JSONObject first(String path, String form, String list) throws Exception {
        // Returns the first element of the named array under data. org.json throws JSONException
        // if a level is missing or the array is empty.
        return new JSONObject(api(path, form)).getJSONObject("data").getJSONArray(list).getJSONObject(0);
    }

    @Test
    public void topicPostUploadsOnlyThePhotosKeptInThePreview() throws Exception {
        signIn();
        photos(3);
        // Topic id 1, the same tid that the topic list is queried by below.
        CircleActivity circle = start(CircleActivity.class, new Intent().putExtra("title", "晒晒我的好物").putExtra("tid", "1"));
        find(circle, R.id.Imgbtn).performClick();
        PublishActivity publish = (PublishActivity) follow(PublishActivity.class);
        write(publish, "新帖", 3);
        GridView grid = find(publish, R.id.gridView);
        // Three chosen photos plus one further cell, four cells in all.
        assertEquals(4, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        Activity preview = follow(PhotoPreviewActivity.class);
        ViewGroup bar = (ViewGroup) root(preview).getChildAt(0);
        // In the preview bar, the third child removes the shown photo and the first child returns.
        // The grid then drops from four cells to three, which leaves two photos.
        bar.getChildAt(2).performClick();
        bar.getChildAt(0).performClick();
        shadowOf(publish).receiveResult(preview.getIntent(), Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertEquals(3, grid.getAdapter().getCount());

        settle();
        find(publish, R.id.topbar_tv_right).performClick();
        // Posting finishes the screen; the wait polls isFinishing until it turns true.
        waitUntil("posted", publish::isFinishing);
        JSONObject post = first("topic/huatiList", "tid=1&pageNo=0&pageSize=1", "huatiList");
        assertEquals("新帖", post.getString("title"));
        // Only the two photos still kept after the preview were uploaded.
        assertEquals(2, post.getJSONArray("smallImages").length());

        MeReleaseActivity mine = start(MeReleaseActivity.class);
        RecyclerView list = find(mine, R.id.RecycleaRelease);
        waitUntil("我的发布", () -> list.getAdapter().getItemCount() == 10);
        settle();
        // The new post heads the title column of the user's posts list.
        assertEquals("新帖", column(list, R.id.tvTitle).get(0));
    }

    @Test
    public void baskPostGoesToTheChosenCategoryAndItsTab() throws Exception {
        signIn();
        photos(1);
        CommunityBaskSingleActivity bask = BaskTest.openBask();
        // On the bask screen, the top bar's right button opens the editor.
        find(bask, R.id.topbar_tv_right).performClick();
        PublishActivity publish = (PublishActivity) follow(PublishActivity.class);
        write(publish, "新晒单", 1);
        find(publish, R.id.topbar_tv_right).performClick();
        // Publishing a bask post first shows a category dialog with six entries. The one at index
        // 1, 数码, is picked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView categories = (RecyclerView) dialog.findViewById(R.id.mrecycleDialog);
        settle();
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("数码", column(categories, R.id.title).get(1));
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("posted", publish::isFinishing);

        // In u1001's category listing, 数码 sits at index 1, the same position picked in the dialog,
        // and the new post is first in its newsList.
        JSONObject digital = new JSONObject(api("news/shaidanItemList", "openId=u1001")).getJSONArray("data").getJSONObject(1);
        assertEquals("数码", digital.getString("itemName"));
        JSONObject post = digital.getJSONArray("newsList").getJSONObject(0);
        assertEquals("新晒单", post.getString("title"));
        assertEquals(1, post.getJSONArray("smallImages").length());
        ViewPager pager = find(bask, R.id.offerViewPager);
        // The page at index 1 is taken straight from the pager's adapter. Its refresh container
        // holds the list that is checked after a drag of 300.
        ViewGroup newestTab = find(((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView(), R.id.refreshLayout);
        RecyclerView newest = find(newestTab, R.id.RecycleCommunitybask);
        drag(newestTab, 300);
        waitUntil("refreshed", () -> "新晒单".equals(column(newest, R.id.tvccommunitya).get(0)));
        assertEquals("新晒单", first("topUser/myHuatiList", "pageNo=0&pageSize=10&userId=u1001", "huatiList").getString("title"));
    }

    @Test
    public void emptyTitleOrBodyIsRefused() throws Exception {
        signIn();
        PublishActivity publish = start(PublishActivity.class, new Intent().putExtra("tid", "1"));
        find(publish, R.id.topbar_tv_right).performClick();
        assertEquals("请填写标题", latestToast());
        settle();
        ((EditText) find(publish, R.id.meditTitle)).setText("只有标题");
        find(publish, R.id.topbar_tv_right).performClick();
        assertEquals("请填写内容", latestToast());
        settle();
        // Topic 1 still lists 4 posts, so neither refused attempt created one on the server.
        assertEquals(4, new JSONObject(api("topic/huatiList", "tid=1&pageNo=0&pageSize=10"))
                .getJSONObject("data").getJSONArray("huatiList").length());
    }
}
