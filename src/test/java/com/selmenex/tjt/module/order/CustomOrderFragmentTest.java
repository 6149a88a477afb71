/*
 * Tests the salesman's order tabs with three orders of one agent, of status 4, 3 and 5, each
 * listed only under its own tab. Accepting the status 3 order from its detail screen sets it to 5
 * on the server, drops it from its tab and adds it to the accepted tab, whose detail then hides
 * the accept button. The activity is then recreated to check that the restored accepted tab still
 * reloads on pull to refresh.
 */
package com.selmenex.tjt.module.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: the salesman's four order tabs; accepting an order moves it to the accepted tab. */
public class CustomOrderFragmentTest extends ServerTest {

    /** The list of the salesman orders tab whose header is header, selected by a click. */
    static RecyclerView tab(MainActivity main, int header) {
        // The page read is the pager's current item, so idle() must let the header click switch
        // pages first.
        main.findViewById(header).performClick();
        idle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return ((PullToRefreshRecyclerView) page.findViewById(R.id.recycler)).getRefreshableView();
    }

    /**
     * Looks only at rows currently attached as children, so an off-screen row counts as absent;
     * returns null when no tv_one matches the amount.
     */
    static View row(RecyclerView list, String amount) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (amount.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_one)).getText())) return list.getChildAt(i);
        return null;
    }

    @Test
    public void acceptMovesToAcceptedTab() throws Exception {
        TjtServer.Member m = newAgent("1001");
        // Status 4 is listed under the allocated tab, 3 under the bound tab and 5 under the
        // accepted tab.
        TjtServer.Order allocated = order(m, "4", 2000001);
        TjtServer.Order bound = order(m, "3", 2000002);
        order(m, "5", 2000003);
        ActivityController<MainActivity> screen = login(R.id.btn_salesman, "zhangsan", "123456");
        MainActivity main = screen.get();
        bottomTab(main, 1);

        final RecyclerView allocatedTab = tab(main, R.id.tv_distribution_order_no_accept);
        waitFor(() -> row(allocatedTab, "2,000,001") != null);
        // The bound order must not show up under the other tabs.
        assertNull(row(allocatedTab, "2,000,002"));
        final RecyclerView acceptedTab = tab(main, R.id.tv_bind_order_accept);
        waitFor(() -> row(acceptedTab, "2,000,003") != null);
        assertNull(row(acceptedTab, "2,000,002"));
        final RecyclerView boundTab = tab(main, R.id.tv_bind_order_no_accept);
        waitFor(() -> row(boundTab, "2,000,002") != null);
        // Clicking a header also marks it selected.
        assertTrue(main.findViewById(R.id.tv_bind_order_no_accept).isSelected());

        row(boundTab, "2,000,002").performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        final Activity a = Robolectric.buildActivity(CustomOrderDetailActivity.class, detail).setup().get();
        waitFor(() -> value(a, R.id.mtl_accept_city).equals("北京"));
        assertEquals(bound.address, value(a, R.id.mtl_home_address));
        assertEquals("200 万元", value(a, R.id.mtl_apply_amount));
        assertFalse(a.findViewById(R.id.mtl_media_name).isShown());
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(a::isFinishing);
        // The tests read the server's order objects directly; only the accepted order's status
        // changes.
        assertEquals("5", bound.status);
        assertEquals("4", allocated.status);

        waitFor(() -> row(boundTab, "2,000,002") == null);
        // Clicking the header again returns the same list instance, so the accepted tab's fragment
        // is kept.
        assertSame(acceptedTab, tab(main, R.id.tv_bind_order_accept));
        waitFor(() -> row(acceptedTab, "2,000,002") != null);
        row(acceptedTab, "2,000,002").performClick();
        final Activity b = Robolectric.buildActivity(CustomOrderDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // In the accepted order's detail, the agent's phone is shown in mtl_media_phone and the
        // submit button is hidden.
        waitFor(() -> value(b, R.id.mtl_media_phone).equals(m.phone));
        assertFalse(b.findViewById(R.id.btn_submit).isShown());

        main = screen.recreate().get(); // the restored tabs take the pull to refresh
        bottomTab(main, 1);
        final RecyclerView restored = tab(main, R.id.tv_bind_order_accept);
        waitFor(() -> row(restored, "2,000,002") != null);
        order(m, "5", 2000004);
        // Pulling down on the restored list must bring in the order added after recreation.
        AgentOrderFragmentTest.drag(main, restored, 0, 400);
        waitFor(() -> row(restored, "2,000,004") != null);
    }
}
