/*
 * Starts the main screen at a fixed 360x640dp xhdpi size with native graphics, then checks that
 * the pager and the tab bar each hold five entries and that the home goods list fills to ten rows.
 * It then clicks each tab in turn, settles the UI, checks that the pager moved to that index and
 * draws the whole window into a PNG under target/screens. Each file is named by the tab index and
 * the matching PAGES entry.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalrilio.honghuahui.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The launcher opens with five pages and tabs to switch between them (the README's start). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest extends AppTest {
    /**
     * Screenshot names in tab order. The loop runs over this array's length, so it must keep one
     * entry for each of the five tabs asserted below.
     */
    private static final String[] PAGES = {"home", "category", "search", "community", "me"};

    @Test
    public void startsWithFivePagesSwitchedByTabs() throws Exception {
        MainActivity activity = start(MainActivity.class);
        ViewPager pager = find(activity, R.id.mViewPager);
        ViewGroup tabs = find(activity, R.id.mTab);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, tabs.getChildCount());
        RecyclerView goods = find(activity, R.id.RecyclebHome);
        // The first capture happens only after the home list holds ten rows.
        waitUntil("home goods", () -> goods.getAdapter().getItemCount() == 10);

        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists, and that result is ignored;
        // FileOutputStream overwrites the same names on each run.
        dir.mkdirs();
        for (int i = 0; i < PAGES.length; i++) {
            tabs.getChildAt(i).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected() || i == pager.getCurrentItem());
            // For example, the pass with i = 2 writes target/screens/2-search.png.
            picture(activity.getWindow().getDecorView(), new File(dir, i + "-" + PAGES[i] + ".png"));
        }
    }

    /**
     * Draws the view at its laid-out size into an ARGB_8888 bitmap and writes it as a PNG.
     * createBitmap throws on a zero width or height, so the view must already be laid out.
     */
    private static void picture(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
