/*
 * Tests an agent's order list holding 22 drafts. The first page shows 20; swiping a row left
 * reveals a delete button that removes the order on the server; pulling up at the bottom loads the
 * rest; pulling down refreshes to show a new order; clicking a row opens the draft editor. drag
 * and frames send real touch events and draw frames in native graphics mode so that swipe and pull
 * animations run. CustomOrderFragmentTest reuses drag.
 */
package com.selmenex.tjt.module.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.SaveDraftCommitOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: an agent's order tabs, paging, pull to refresh, swipe-delete a draft, opening a draft. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentOrderFragmentTest extends ServerTest {

    /** A finger drag by (dx, dy) from inside v, through the whole window. */
    static void drag(Activity a, View v, float dx, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A left drag starts at 80% of the width so the full distance stays inside the window;
        // other drags start at the horizontal center, and every drag starts at the vertical
        // center.
        float x = at[0] + v.getWidth() * (dx < 0 ? 0.8f : 0.5f), y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = a.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each adding a tenth of the offset; for example dx -300 moves in
        // steps of -30, and the up at 220 ms lands on the full offset.
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Drawing frames after the release lets the settle animation of the swipe or pull finish.
        frames(a);
    }

    /** Draws the window frame by frame (Robolectric draws nothing itself), so animations run. */
    static void frames(Activity a) {
        View root = a.getWindow().getDecorView();
        // A single window-sized bitmap is reused for all 40 draws.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms move the clock about 640 ms.
        for (int i = 0; i < 40; i++) {
            root.draw(new Canvas(b));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void draftsTab() throws Exception {
        TjtServer.Member m = newAgent("1001");
        // Drafts with amounts 100001 to 100022; the list's first row is 100,022.
        for (int i = 1; i <= 22; i++) order(m, "0", 100000 + i);
        final MainActivity main = login(R.id.btn_referrer, m.phone, "123456").get();
        bottomTab(main, 1);
        final PullToRefreshRecyclerView recycler = (PullToRefreshRecyclerView) main.findViewById(R.id.recycler);
        final RecyclerView list = recycler.getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("100,022", ((TextView) list.getChildAt(0).findViewById(R.id.tv_one)).getText().toString());
        assertEquals("2年", ((TextView) list.getChildAt(0).findViewById(R.id.tv_two)).getText().toString());

        // Dragging the first row 300 pixels left must leave its swipe layout open.
        drag(main, list.getChildAt(0), -300, 0);
        SwipeLayout swipe = (SwipeLayout) list.getChildAt(0).findViewById(R.id.swipe_layout);
        assertEquals(SwipeLayout.Status.Open, swipe.getOpenStatus());
        swipe.findViewById(R.id.tv_delete).performClick();
        // frames runs on each poll so the row-removal animation can complete.
        waitFor(() -> {
            frames(main);
            return rows(list).startsWith("100,021 ");
        });
        // Order ids here are mid, a dash and the amount, so this checks the deleted draft is gone
        // from the server.
        assertTrue(server.orders.stream().noneMatch(o -> o.id.equals(m.mid + "-100022")));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // 21 drafts remain after the delete: 20 already loaded, plus 1 fetched by pulling up at
        // the end of the list.
        drag(main, recycler, 0, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        frames(main);
        // The last two rows are the two lowest amounts.
        assertTrue(rows(list), rows(list).endsWith("100,002 100,001"));

        order(m, "0", 100023);
        list.scrollToPosition(0);
        idle();
        // Pulling down at the top reloads the first page, which now starts with the new 100,023.
        drag(main, list, 0, 400);
        waitFor(() -> rows(list).startsWith("100,023 "));

        list.getChildAt(0).findViewById(R.id.top_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SaveDraftCommitOrderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(m.mid + "-100023", open.getStringExtra("key_oid"));
        // The default passed here is true, so a draft must put is_submit_order as false.
        assertFalse(open.getBooleanExtra("is_submit_order", true));
    }
}
