package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dalrilio.honghuahui.ui.HomeActivity;
import com.dalrilio.honghuahui.ui.MainActivity;
import com.dalrilio.honghuahui.ui.MainlistActivity;
import com.dalrilio.honghuahui.ui.MessageNotificationActivity;
import com.dalrilio.honghuahui.ui.WebBaseActivity;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.service.PushDelivery;

/** Jobs that start on MainActivity's Home page (HomeFragemt): J2, J3, J4, J7 (Home), J8, J9. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest extends AppTest {

    private MainActivity home() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView goods = find(activity, R.id.RecyclebHome);
        waitUntil("home goods", () -> goods.getAdapter().getItemCount() == 10);
        return activity;
    }

    private static RecyclerView goods(Activity activity) {
        return find(activity, R.id.RecyclebHome);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) find(list.findViewHolderForAdapterPosition(position).itemView, R.id.TvItemHome)).getText().toString();
    }

    /** A finger drag on the refresh layout from y0 to y1 (px). */
    private static void drag(View layout, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {y0, (y0 + y1) / 2, y1, y1};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void homeLoadsThenRefreshesAndLoadsMore() {
        MainActivity activity = home();
        RollPagerView banners = find(activity, R.id.roll_view_pager);
        GridView cells = find(activity, R.id.RecycleaHome);
        ImageView bill = find(activity, R.id.ImgMainHome);
        int[] promos = {R.id.ImgleftHome, R.id.ImgRightHome, R.id.ImgRightbottomHome};
        waitUntil("home images", () -> bill.getDrawable() instanceof GlideBitmapDrawable
                && ((ImageView) find(activity, promos[0])).getDrawable() instanceof GlideBitmapDrawable
                && ((ImageView) find(activity, promos[1])).getDrawable() instanceof GlideBitmapDrawable
                && ((ImageView) find(activity, promos[2])).getDrawable() instanceof GlideBitmapDrawable);
        assertEquals(View.VISIBLE, ((View) find(activity, R.id.refreshLayoutHome)).getVisibility());
        assertEquals(3, banners.getViewPager().getAdapter().getCount());
        assertEquals(8, cells.getCount());
        assertTrue(texts(cells).contains("美妆"));
        RecyclerView goods = goods(activity);
        settle();
        assertEquals("补水保湿面膜20片装", title(goods, 0));

        View layout = find(activity, R.id.refreshLayoutHome);
        NestedScrollView scroll = find(activity, R.id.NestScroll);
        scroll.scrollTo(0, Integer.MAX_VALUE);
        drag(layout, 600, 200);
        waitUntil("page 1 appended", () -> goods.getAdapter().getItemCount() == 20);
        settle();
        assertEquals("负离子电吹风机", title(goods, 10));

        scroll.scrollTo(0, 0);
        drag(layout, 200, 600);
        waitUntil("page 0 again", () -> goods.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("补水保湿面膜20片装", title(goods, 0));
    }
}
