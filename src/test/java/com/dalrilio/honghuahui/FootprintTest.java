/*
 * Tests the footprint screen, which groups a user's viewed goods into one row per date with a grid
 * of goods in each row. Its edit mode deletes only the ticked goods. open() signs in, starts the
 * screen and waits for the seed's two date rows. tick() presses one grid cell's checkbox by row
 * and cell, and footprints() reads what the server still holds for u1001. Each deletion is
 * therefore checked against the server as well as the screen.
 */
package com.dalrilio.honghuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalrilio.honghuahui.ui.MeFootprintActivity;

import org.junit.Test;

import java.util.List;

/** Footprints grouped by date; edit mode deletes exactly the ticked goods. */
public class FootprintTest extends AppTest {
    // The seed's footprints of u1001: 2017-09-15 holds 5560012, 2017-09-14 holds 5560007 then 5560003.
    private MeFootprintActivity screen;
    /**
     * Set by open().
     */
    private RecyclerView rows;

    private void open() {
        signIn();
        screen = start(MeFootprintActivity.class);
        rows = find(screen, R.id.mRecycleFoot);
        // Two rows, one for each seeded date; settling lays them out so row() finds their holders.
        waitUntil("footprints", () -> rows.getAdapter().getItemCount() == 2);
        settle();
    }

    private View row(int i) {
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Cells are found by their order among the grid's children, so the row must be laid out first;
     * pressing the same checkbox twice unticks it.
     */
    private void tick(int row, int cell) {
        ((ViewGroup) find(row(row), R.id.Girdlay)).getChildAt(cell).findViewById(R.id.checkboxGird).performClick();
    }

    private static String footprints() {
        return api("topUser/myFootPrintList", "pageNo=0&pageSize=10&userId=u1001");
    }

    @Test
    public void eachDateShowsItsOwnGoodsAndDeleteRemovesTheTickedOnes() {
        open();
        List<String> first = texts(row(0));
        List<String> second = texts(row(1));
        assertTrue(first.contains("2017-09-15"));
        assertTrue(first.contains("男士纯棉短袖T恤衣服"));
        assertFalse(first.contains("运动蓝牙无线耳机"));
        assertTrue(second.contains("2017-09-14"));
        assertTrue(second.contains("运动蓝牙无线耳机") && second.contains("氨基酸温和洁面乳"));
        // What each grid shows at its next layout (e.g. when a picture arrives).
        assertEquals(1, ((GridView) find(row(0), R.id.Girdlay)).getAdapter().getCount());
        assertEquals(2, ((GridView) find(row(1), R.id.Girdlay)).getAdapter().getCount());

        // The top bar's right action enters edit mode, which shows the delete bar and every cell's
        // checkbox.
        find(screen, R.id.topbar_tv_right).performClick();
        settle();
        assertEquals(View.VISIBLE, find(screen, R.id.delectLay).getVisibility());
        assertEquals(View.VISIBLE, find(row(1), R.id.checkboxGird).getVisibility());
        // Ticks 5560012 (row 0, cell 0) and 5560003 (row 1, cell 1). Only 5560007 is left, so the
        // 2017-09-15 row disappears and one row remains.
        tick(0, 0);
        tick(1, 1);
        find(screen, R.id.laydelect).performClick();
        waitUntil("reloaded", () -> rows.getAdapter().getItemCount() == 1);
        String left = footprints();
        assertTrue(left.contains("5560007"));
        assertFalse(left.contains("5560012") || left.contains("5560003"));
        settle();
        assertTrue(texts(row(0)).contains("运动蓝牙无线耳机"));
    }

    @Test
    public void untickedGoodsStayAndASecondDeleteDoesNotRepeatTheFirst() {
        open();
        find(screen, R.id.topbar_tv_right).performClick();
        settle();
        // 5560007 is ticked; 5560003 is ticked and then unticked, so only 5560007 is deleted.
        tick(1, 0);
        tick(1, 1);
        tick(1, 1);
        find(screen, R.id.laydelect).performClick();
        waitUntil("deleted", () -> !footprints().contains("5560007"));
        assertTrue(footprints().contains("5560003") && footprints().contains("5560012"));
        waitUntil("reloaded without it", () -> !texts(row(1)).contains("运动蓝牙无线耳机"));
        // Viewed again today; a second delete with nothing ticked must leave it.
        api("likeClick/saveFootPrint", "userId=u1001&cid=5560007");
        // Nothing is ticked this time; the press still reloads, now with three date rows: today's
        // and the two seeded dates.
        find(screen, R.id.laydelect).performClick();
        waitUntil("reloaded with today's row", () -> rows.getAdapter().getItemCount() == 3);
        String left = footprints();
        assertTrue(left.contains("5560007") && left.contains("5560003") && left.contains("5560012"));
    }
}
