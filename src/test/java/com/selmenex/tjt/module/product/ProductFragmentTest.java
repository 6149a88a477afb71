/*
 * Tests the products page of an agent whose city is Beijing. It lists the city's articles, expands
 * and collapses a long one, and reloads the list with the new city's products after the city is
 * changed in My data. A long article is added to the server's 110100 products only for this test;
 * finally it is removed and the agent's city code restored, so other tests see the seeded data.
 */
package com.selmenex.tjt.module.product;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.mine.MineDataAc;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: the products page lists the city's articles, expands / collapses them and follows a city change. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductFragmentTest extends ServerTest {

    /**
     * Reads the text of the i-th attached row, so i must be below the child count.
     */
    static String row(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.expandable_text)).getText().toString();
    }

    @Test
    public void productsOfTheCity() throws Exception {
        StringBuilder longText = new StringBuilder("<h3>北京长期贷</h3>");
        // Eight paragraphs make the article long enough to show its expand button.
        for (int i = 1; i <= 8; i++) longText.append("<p>第").append(i).append("条：按月付息，到期还本。</p>");
        JsonObject article = new JsonObject();
        article.addProperty("artContent", longText.toString());
        JsonArray beijing = server.data.getAsJsonObject("products").getAsJsonArray("110100");
        TjtServer.Member agent = null;
        // The products list and the member are read and changed only while holding the server's
        // lock.
        synchronized (server) {
            beijing.add(article);
            agent = member("13800138000");
        }
        try {
            MainActivity main = login(R.id.btn_referrer, "13800138000", "123456").get();
            bottomTab(main, 2);
            Fragment products = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.main_pager)).getAdapter()).getItem(2);
            final RecyclerView rv = ((PullToRefreshRecyclerView) products.getView().findViewById(R.id.rv_view)).getRefreshableView();
            // Two seeded Beijing products plus the added article make three rows.
            waitFor(() -> rv.getChildCount() == 3);
            assertTrue(row(rv, 0).contains("北京房抵贷"));
            assertTrue(row(rv, 1).contains("北京过桥贷"));

            View longRow = rv.getChildAt(2), text = longRow.findViewById(R.id.expandable_text), button = longRow.findViewById(R.id.expand_collapse);
            assertEquals(View.VISIBLE, button.getVisibility());
            int collapsed = text.getHeight();
            button.performClick();
            // 500 ms lets the expand animation finish before the height is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            int expanded = text.getHeight();
            assertTrue(expanded > collapsed);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Collapsing returns exactly to the first height.
            assertEquals(collapsed, text.getHeight());

            bottomTab(main, 3);
            Activity data = open(main, R.id.layout_mine_data);
            assertTrue(data instanceof MineDataAc);
            final TextView city = (TextView) data.findViewById(R.id.layout_city_edit).findViewById(R.id.tv_value);
            waitFor(() -> "北京".contentEquals(city.getText()));
            data.findViewById(R.id.right_btn).performClick();
            idle();
            city.performClick();
            idle();
            tapWheel(ShadowDialog.getLatestDialog(), 1); // 上海
            assertEquals("上海", city.getText().toString());
            data.findViewById(R.id.right_btn).performClick();
            // Saving the city reloads the products page that is already open; Shanghai has one
            // product.
            waitFor(() -> rv.getChildCount() == 1 && row(rv, 0).contains("上海房抵贷"));
            assertEquals("310100", agent.cityCode);
        } finally {
            synchronized (server) {
                beijing.remove(article);
                // The member stays on the server after this test, so its city is set back to
                // 110100.
                agent.cityCode = "110100";
            }
        }
    }
}
