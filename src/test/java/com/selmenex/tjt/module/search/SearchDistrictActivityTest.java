/*
 * Logs in a referrer agent, taps the first three home menu items in turn and checks each search
 * screen's title and district rows. The first two searches list 朝阳区 and 海淀区, and the third lists
 * only 朝阳区. From the first screen it opens 海淀区's detail and checks its one place row. It then
 * switches district through the wheel dialog, first once and then twice in quick succession while
 * the server is locked, and expects the list to end with a single 朝阳 row.
 */
package com.selmenex.tjt.module.search;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Job 15: the three district searches of the home menu, a district's places, switching district in the wheel dialog. */
public class SearchDistrictActivityTest extends ServerTest {

    @Test
    public void searchAndSwitchDistrict() throws Exception {
        MainActivity main = login(R.id.btn_referrer, newAgent(null).phone, "123456").get();
        GridView menu = (GridView) main.findViewById(R.id.home_menu);
        int[] titles = {R.string.home_title_gzc, R.string.home_title_jyzx, R.string.home_title_zxd};
        // Expected row counts per menu item, in menu order. With a count of 1, only row 0 is
        // checked, so the 海淀区 assertion is skipped for the third search.
        int[] districts = {2, 2, 1};
        Activity notary = null;
        for (int i = 0; i < 3; i++) {
            menu.performItemClick(menu.getChildAt(i), i, i);
            Activity search = follow(main);
            final RecyclerView grid = (RecyclerView) search.findViewById(R.id.rv_view);
            final int count = districts[i];
            // Rows come from a server reply, so the wait needs both a set adapter and the exact
            // count; reading getItemCount on a null adapter would throw.
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
            idle();
            assertEquals(main.getString(titles[i]), title(search));
            assertEquals("朝阳区", text(grid, 0, R.id.tv_item_title));
            if (count > 1) assertEquals("海淀区", text(grid, 1, R.id.tv_item_title));
            // Keeps the first search screen, titled home_title_gzc, because its second row is
            // opened below.
            if (i == 0) notary = search;
        }

        ((RecyclerView) notary.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is 海淀区, so the detail screen opens with that district in its title bar and
        // one place in its list.
        Activity detail = follow(notary);
        assertEquals(SearchInfoDetailActivity.class, detail.getClass());
        assertEquals(main.getString(R.string.home_title_gzc), title(detail));
        final TextView district = (TextView) detail.findViewById(R.id.tv_district_title);
        assertEquals("海淀区", district.getText().toString());
        final RecyclerView places = (RecyclerView) detail.findViewById(R.id.rv_view);
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("海淀公证处", text(places, 0, R.id.tv_district_title));
        assertEquals("海淀区中关村大街2号", text(places, 0, R.id.tv_item_address));
        assertEquals("010-82000001", text(places, 0, R.id.tv_item_phone));

        detail.findViewById(R.id.title_district_layout).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.home_title_gzc), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The second argument is a row offset on the wheel. Starting from 海淀区 at row 1, an offset
        // of -1 lands on 朝阳区 at row 0, and the title shows the new district before the list
        // reloads.
        tapWheel(dialog, -1);
        assertEquals("朝阳区", district.getText().toString());
        waitFor(() -> places.getAdapter().getItemCount() == 1 && places.findViewHolderForAdapterPosition(0) != null
                && "朝阳公证处".equals(text(places, 0, R.id.tv_district_title)));
        assertEquals("010-65000001", text(places, 0, R.id.tv_item_phone));

        synchronized (server) { // 海淀区 is still on its way when 朝阳区 is picked again
            // Offsets +1 and then -1 pick 海淀区 and then 朝阳区 again, each through a freshly opened
            // dialog.
            for (int rows : new int[]{1, -1}) {
                detail.findViewById(R.id.title_district_layout).performClick();
                idle();
                tapWheel(ShadowDialog.getLatestDialog(), rows);
            }
        }
        waitFor(() -> places.getAdapter().getItemCount() == 1 && places.findViewHolderForAdapterPosition(0) != null
                && "朝阳公证处".equals(text(places, 0, R.id.tv_district_title)));
        // The pause and idle give the late 海淀区 reply time to arrive; afterwards the list must
        // still hold exactly one row.
        Thread.sleep(300);
        idle();
        assertEquals(1, places.getAdapter().getItemCount());
    }
}
