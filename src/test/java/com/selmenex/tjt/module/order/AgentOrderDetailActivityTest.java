/*
 * Tests an agent's order detail screen opened from the submitted and accepted order tabs. The
 * drafts tab has no orders and must show its empty view instead of its title row. The static open
 * helper selects a tab by title, waits for its list to show the given amount, clicks the first
 * row, and builds the detail activity from the intent that click started, waiting until its city
 * field has loaded.
 */
package com.selmenex.tjt.module.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: an agent's submitted and accepted orders opened from their tabs (no drafts: the empty view). */
public class AgentOrderDetailActivityTest extends ServerTest {

    /** Selects the orders tab titled title and opens its first row's detail. */
    static Activity open(MainActivity main, int title, String amount) throws Exception {
        withText(main.getWindow().getDecorView(), main.getString(title)).performClick();
        idle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.no_scroll_viewPager);
        // The page is the fragment at the pager's current item, which the tab click has just
        // changed.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        final RecyclerView list = ((PullToRefreshRecyclerView) page.findViewById(R.id.recycler)).getRefreshableView();
        // A rows result equal to a single amount means that order is the only row listed.
        waitFor(() -> rows(list).equals(amount));
        list.getChildAt(0).findViewById(R.id.top_layout).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the detail activity is built from it
        // directly.
        final Activity a = Robolectric.buildActivity(AgentOrderDetailActivity.class, detail).setup().get();
        waitFor(() -> value(a, R.id.mtl_accept_city).equals("北京"));
        assertEquals(main.getString(R.string.order_detail), title(a));
        return a;
    }

    @Test
    public void submittedAndAccepted() throws Exception {
        TjtServer.Member m = newAgent("1001");
        // One status 5 order of 1500000, shown as 1,500,000 in the list and 150 万元 in the detail.
        TjtServer.Order accepted = order(m, "5", 1500000);
        MainActivity main = login(R.id.btn_referrer, m.phone, "123456").get();
        bottomTab(main, 1);
        ViewPager pager = (ViewPager) main.findViewById(R.id.no_scroll_viewPager);
        final View drafts = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> drafts.findViewById(R.id.iv_nodata).isShown());
        assertFalse(drafts.findViewById(R.id.ll_title).isShown());

        // The same status 5 order is listed under the submitted tab, where the customer manager
        // field is hidden.
        Activity a = open(main, R.string.has_been_submitted, "1,500,000");
        assertEquals(accepted.address, value(a, R.id.mtl_mortgage_house_address));
        assertEquals("150 万元", value(a, R.id.mtl_apply_amount));
        assertEquals("90 平方米", value(a, R.id.mtl_building_area));
        assertEquals("2年", value(a, R.id.mtl_apply_limit));
        assertFalse(a.findViewById(R.id.mtl_order_customer_manager).isShown());

        // Under the accepted tab the detail also shows the customer manager and the contact
        // number.
        a = open(main, R.string.existing_customer_manager, "1,500,000");
        assertEquals("张三", value(a, R.id.mtl_order_customer_manager));
        assertEquals("13900000001", value(a, R.id.mtl_contact));
    }
}
