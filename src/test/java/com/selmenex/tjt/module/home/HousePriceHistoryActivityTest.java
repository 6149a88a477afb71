/*
 * Seeds 25 evaluations for a new agent and reaches the history screen from the fourth home menu
 * item and then the evaluation screen's right button. On the first tab it checks that the first
 * page holds 20 items, pulling up loads the last 5, and pulling down reloads page one with a newly
 * added item first. It then opens the other three tabs and checks their counts, which match status
 * "0", "1" and "2" in that order. list() finds a tab's RecyclerView by page offset, and pull()
 * simulates the drag gesture.
 */
package com.selmenex.tjt.module.home;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;

import server.TjtServer;

import static org.junit.Assert.assertEquals;

/** Job 14: evaluation history from the quick evaluation screen, four status tabs, pull to refresh and paging. */
public class HousePriceHistoryActivityTest extends ServerTest {

    /**
     * A price is set only for status "1" and a refusal reason only for status "2", so each tab's
     * item shows its own field.
     */
    static TjtServer.Evaluation evaluation(String mid, int no, String status) {
        TjtServer.Evaluation e = new TjtServer.Evaluation();
        e.orderNo = "PGT" + no;
        e.mid = mid;
        e.status = status;
        e.address = "朝阳路" + no + "号";
        e.square = "90";
        e.createTime = "2024-01-01 10:00:00";
        if ("1".equals(status)) e.housePrice = "150000";
        if ("2".equals(status)) e.assessReason = "面积超出估值范围";
        return e;
    }

    /** The list of the given tab: the ViewPager lays its pages out side by side, one width apart. */
    static RecyclerView list(Activity history, int page) {
        // Idles first so the pager has laid out its pages. The page is found by its left edge,
        // page × pager width: with width 480, page 2 sits at 960. Pages that are not attached
        // throw.
        idle();
        ViewPager pager = (ViewPager) history.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == page * pager.getWidth())
                return ((PullToRefreshRecyclerView) pager.getChildAt(i).findViewById(R.id.rv_view)).getRefreshableView();
        throw new AssertionError("page " + page + " not attached");
    }

    /** Drags the list's pull-to-refresh container by dy (down > 0 pulls from the start). */
    static void pull(RecyclerView rv, float dy) {
        // The RecyclerView's parent is the pull-to-refresh container that receives the drag.
        View ptr = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f, y = ptr.getHeight() / 2f;
        // Down at the centre, then ten moves of dy/10 over 100 ms, then up at the full dy at 120
        // ms. With dy = −400 each move goes 40 px upward, pulling from the list's end.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    @Test
    public void tabsRefreshAndPaging() throws Exception {
        TjtServer.Member agent = newAgent(null);
        MainActivity main = login(R.id.btn_referrer, agent.phone, "123456").get();
        // Item 3 has status "1", item 4 has status "2", and the other 23 have status "0".
        for (int i = 1; i <= 25; i++) server.evaluations.add(evaluation(agent.mid, i, i == 3 ? "1" : i == 4 ? "2" : "0"));

        GridView menu = (GridView) main.findViewById(R.id.home_menu);
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        Activity evaluate = follow(main);
        final Activity history = open(evaluate, R.id.right_btn);
        assertEquals(HousePriceHistoryActivity.class, history.getClass());

        final RecyclerView all = list(history, 0);
        // 25 items exist but the first page loads 20.
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        assertEquals("订单号：PGT1", text(all, 0, R.id.item_order_no));
        assertEquals("估值中", text(all, 0, R.id.item_order_status));
        assertEquals("朝阳路1号", text(all, 0, R.id.item_address));
        // The price 150000 is shown in units of 万 (10,000): 150000 / 10000 = 15.
        assertEquals("15万元", text(all, 2, R.id.item_price));
        assertEquals("拒绝原因：", text(all, 3, R.id.item_price_name));
        assertEquals("订单号：PGT20", text(all, 19, R.id.item_order_no));

        synchronized (server) { // the next page is still on its way when the second tab is picked
            pull(all, -400);
            history.findViewById(R.id.tv_tab_2).performClick();
            idle();
        }
        // Once the lock is released, both requests finish. The load-more result must still land in
        // the first tab's list (25 items) while the second tab gets its own first page of 20.
        final RecyclerView waiting = list(history, 1);
        waitFor(() -> all.getAdapter().getItemCount() == 25 && waiting.getAdapter().getItemCount() == 20);
        history.findViewById(R.id.tv_tab_1).performClick();
        assertEquals("订单号：PGT25", text(all, 24, R.id.item_order_no));

        // PGT26 is inserted at the front. Scrolling to the top lets the downward pull reach
        // refresh, which must reset the list to 20 items with PGT26 first.
        server.evaluations.add(0, evaluation(agent.mid, 26, "1"));
        all.scrollToPosition(0);
        idle();
        pull(all, 400);
        waitFor(() -> all.getAdapter().getItemCount() == 20 && "订单号：PGT26".equals(text(all, 0, R.id.item_order_no)));
        assertEquals("估值完成", text(all, 0, R.id.item_order_status));

        int[] tabs = {R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4};
        // 20 of the 23 status-"0" items on the first page, 2 with status "1" (PGT26 and PGT3), and
        // 1 with status "2" (PGT4).
        int[] counts = {20, 2, 1};
        for (int t = 0; t < 3; t++) {
            history.findViewById(tabs[t]).performClick();
            idle();
            final RecyclerView rv = list(history, t + 1);
            final int count = counts[t];
            waitFor(() -> rv.getAdapter().getItemCount() == count);
        }
        // Only the selected tab's underline is visible; the first tab's is hidden without freeing
        // its space.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tab_line_4).getVisibility());
        assertEquals(View.INVISIBLE, history.findViewById(R.id.tab_line_1).getVisibility());
        // Both pages must still be attached to be found by list().
        RecyclerView done = list(history, 2), rejected = list(history, 3);
        assertEquals("订单号：PGT26", text(done, 0, R.id.item_order_no));
        assertEquals("订单号：PGT3", text(done, 1, R.id.item_order_no));
        assertEquals("面积超出估值范围", text(rejected, 0, R.id.item_price));
    }
}
