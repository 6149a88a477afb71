/*
 * Checks QueryAgentOrderPresenter's paging against the test server. Twenty-five orders with
 * amounts 1 to 25 are added under a mid unique to this run, and a view stub keeps the amounts each
 * load hands to setList. A refresh gives a page of 20, loadMore appends the other 5, and
 * updataCurrentPage after adding order 26 returns all 26 at once. A final refresh cuts the list
 * back to one page of 20. dropOrders removes this run's orders from the shared server afterwards.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.module.mine.AboutUsAc;
import com.selmenex.tjt.mvp.view.QueryAgentOrderView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import server.TjtServer;

import static org.junit.Assert.assertEquals;

/** The list paging of the order, message and history lists, through an agent's submitted orders. */
public class BasePresenterImpTest extends ServerTest {
    /**
     * The nanoTime suffix tells this run's orders apart from others on the server, so dropOrders
     * removes only these.
     */
    final String mid = "paging" + System.nanoTime();
    List<String> shown;

    void addOrder(int amount) {
        TjtServer.Order o = new TjtServer.Order();
        o.id = mid + "-" + amount;
        o.mid = mid;
        o.status = "1";
        o.amount = String.valueOf(amount);
        synchronized (server) {
            // Inserting at index 0 puts the newest order first, so after the loop amount 25 heads
            // the list and amount 1 ends it.
            server.orders.add(0, o);
        }
    }

    @After
    public void dropOrders() {
        synchronized (server) {
            server.orders.removeIf(o -> mid.equals(o.mid));
        }
    }

    /** Runs the load and returns the amounts of the rows the view is then given. */
    List<String> load(Runnable load) throws Exception {
        // Clearing shown first lets the wait tell this load's reply from the previous one.
        shown = null;
        load.run();
        waitFor(() -> shown != null);
        return shown;
    }

    @Test
    public void loadMoreReloadAndRefresh() throws Exception {
        for (int i = 1; i <= 25; i++) addOrder(i);
        final QueryAgentOrderPresenter p = new QueryAgentOrderPresenter(Robolectric.buildActivity(AboutUsAc.class).setup().get(),
                new QueryAgentOrderView() {
                    public String getStatus() { return "1"; }
                    public String getMid() { return mid; }
                    public void onError(String data) { }
                    public void setList(List<OrderListBean> beans, int total) {
                        List<String> amounts = new ArrayList<>();
                        for (OrderListBean b : beans) amounts.add(b.amount);
                        shown = amounts;
                    }
                });
        List<String> r = load(p::refresh);
        assertEquals(20, r.size());
        assertEquals("25", r.get(0));
        r = load(p::loadMore);
        assertEquals(25, r.size());
        // Twenty-five rows, newest first, end with amount 1 at index 24.
        assertEquals("1", r.get(24));

        // a change reloads every page loaded so far in one go, in place of the list
        addOrder(26);
        r = load(p::updataCurrentPage);
        assertEquals(26, r.size());
        assertEquals("26", r.get(0));
        assertEquals("1", r.get(25));

        r = load(p::refresh);
        assertEquals(20, r.size());
        // With 26 added, the first page runs from 26 down to 7: twenty rows, so index 19 holds 26
        // - 19 = 7.
        assertEquals("7", r.get(19));
    }
}
