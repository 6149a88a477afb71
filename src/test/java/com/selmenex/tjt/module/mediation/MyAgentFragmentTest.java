/*
 * Checks a salesman's view of one agent. It covers the agent list on the main screen's third page,
 * the agent's screen with its submitted and accepted counts, and the order lists that open in
 * ProxyActivity from those counts. The test seeds one agent with two orders on the server and logs
 * in as salesman. Each started activity is then built by hand from its recorded intent, and
 * proxy() and list() serve both order lists.
 */
package com.selmenex.tjt.module.mediation;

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
import com.selmenex.tjt.activity.ProxyActivity;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the salesman's agents, one agent's figures, and that agent's orders. */
public class MyAgentFragmentTest extends ServerTest {

    static RecyclerView list(View page) {
        // The pull-to-refresh widget wraps the RecyclerView that holds the rows.
        return ((PullToRefreshRecyclerView) page.findViewById(R.id.recycler)).getRefreshableView();
    }

    /** The ProxyActivity that the click on row of a started, with its list loaded. */
    static Activity proxy(Activity a, int row) throws Exception {
        a.findViewById(row).performClick();
        idle();
        // Robolectric records the started intent instead of opening the screen, so the test builds
        // the activity from it.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ProxyActivity.class.getName(), intent.getComponent().getClassName());
        final Activity p = Robolectric.buildActivity(ProxyActivity.class, intent).setup().get();
        // The list loads asynchronously, and waiting for a child view means its rows are laid out
        // before the caller reads them.
        waitFor(() -> list(p.findViewById(R.id.fragment_layout)).getChildCount() > 0);
        return p;
    }

    @Test
    public void agentAndOrders() throws Exception {
        TjtServer.Member m = newAgent("1001");
        // Statuses "3" and "5" with amounts 3000001 and 3000002; only the "5" order counts as
        // accepted below.
        order(m, "3", 3000001);
        order(m, "5", 3000002);
        MainActivity main = login(R.id.btn_salesman, "zhangsan", "123456").get();
        bottomTab(main, 2);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        final RecyclerView agents = list(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView());
        waitFor(() -> agents.getAdapter().getItemCount() > 0);
        // RecyclerView makes views only for rows on screen, so the list is scrolled to its last
        // row before searching it for the agent's phone.
        agents.scrollToPosition(agents.getAdapter().getItemCount() - 1);
        idle();
        View row = withText(agents, m.phone);
        assertNotNull(row);
        ((View) row.getParent().getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAgentActivity.class.getName(), intent.getComponent().getClassName());
        Activity agent = Robolectric.buildActivity(MyAgentActivity.class, intent).setup().get();
        assertEquals(m.phone, value(agent, R.id.mtl_media_phone));
        assertEquals("2", value(agent, R.id.mtl_submit_count));
        assertEquals("1", value(agent, R.id.mtl_accept_count));

        Activity all = proxy(agent, R.id.mtl_submit_count);
        assertEquals(agent.getString(R.string.all_order), title(all));
        RecyclerView orders = list(all.findViewById(R.id.fragment_layout));
        assertEquals(2, orders.getChildCount());
        // The newest order comes first, its amount grouped by thousands: 3000002 shows as
        // "3,000,002".
        assertEquals("3,000,002", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_one)).getText().toString());
        // Status "5" shows as 已接单 and status "3" as 未接单.
        assertEquals("已接单", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("未接单", ((TextView) orders.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        Activity accepted = proxy(agent, R.id.mtl_accept_count);
        orders = list(accepted.findViewById(R.id.fragment_layout));
        // Only the order with status "5" appears among the accepted ones.
        assertEquals(1, orders.getChildCount());
        assertEquals("3,000,002", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_one)).getText().toString());
    }
}
