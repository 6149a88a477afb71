/*
 * Tests the message center opened from the home page's hint. It covers reading one message,
 * loading a second page, and the edit mode's mark-read and delete on checked rows, plus the tip
 * when nothing is checked. open() replaces the member's messages on the server and sets the msgs
 * and rv fields that row() and confirm() then use, so it must run first in each test. Rows are
 * found only among laid-out children, so off-screen messages need a drag to bring them in.
 */
package com.selmenex.tjt.module.message;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 22: the message center opened from the home page's message hint. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MsgCenterActivityTest extends ServerTest {
    /**
     * Both fields are set by open() and stay null until then.
     */
    private MsgCenterActivity msgs;
    private RecyclerView rv;

    /** Logs in as the seeded agent, gives it just n unread messages (newest "消息n" first), opens the message center. */
    private List<TjtServer.Message> open(int n) throws Exception {
        MainActivity main = login(R.id.btn_referrer, "13800138000", "123456").get();
        final String mid = UserManager.getMid();
        List<TjtServer.Message> inbox = new ArrayList<>();
        // The server's message list is changed while holding the server's lock, the same monitor
        // any other code synchronizing on server uses.
        synchronized (server) {
            server.messages.removeIf(x -> mid.equals(x.mid));
            for (int i = 1; i <= n; i++) {
                TjtServer.Message m = new TjtServer.Message();
                m.messageId = String.valueOf(800000 + i);
                m.mid = mid;
                m.content = "消息" + i;
                m.createTime = "2024-01-01 10:00:00";
                m.readFlg = "0";
                // Inserting each at index 0 puts the newest first on the server. With n = 3 the
                // list starts 消息3, 消息2, 消息1, while inbox keeps creation order, so inbox.get(0) is
                // 消息1.
                server.messages.add(0, m);
                inbox.add(m);
            }
        }
        msgs = (MsgCenterActivity) open(main, R.id.home_msg);
        rv = ((PullToRefreshRecyclerView) msgs.findViewById(R.id.rv_view)).getRefreshableView();
        // A page holds at most 20 messages, so with 21 only 消息21 down to 消息2 are loaded at first.
        waitFor(() -> rv.getAdapter().getItemCount() == Math.min(n, 20) && rv.getChildCount() > 0);
        return inbox;
    }

    /**
     * Searches only the views currently laid out, so a message scrolled off or not yet loaded
     * gives null.
     */
    private View row(String content) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (content.contentEquals(((TextView) v.findViewById(R.id.tv_item_content)).getText())) return v;
        }
        return null;
    }

    /** A finger moved up by dy px from the bottom of the list. */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starting at the bottom edge and moving the finger up scrolls toward the list's end, and
        // a drag past the end pulls up for the next page.
        float x = v.getWidth() / 2f, y = v.getHeight() - 1;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dy/10 each, 20 ms apart, before the release at 400 ms: dy = 600 moves 60 px
        // per step.
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle();
    }

    /**
     * Taps a bottom action, checks the dialog's question and accepts it. The result arrives later,
     * so callers wait for it.
     */
    private void confirm(int action, String question) throws Exception {
        msgs.findViewById(action).performClick();
        idle();
        TextView content = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertEquals(question, content.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void readPageEditAndDelete() throws Exception {
        final List<TjtServer.Message> inbox = open(21);
        TextView edit = (TextView) msgs.findViewById(R.id.right_btn);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.VISIBLE, row("消息21").findViewById(R.id.msg_red_dot).getVisibility());

        row("消息21").performClick();
        // Opening a message marks only that one read on the server and hides its red dot, while
        // 消息20 stays unread.
        waitFor(() -> "1".equals(inbox.get(20).readFlg) && row("消息21") != null
                && row("消息21").findViewById(R.id.msg_red_dot).getVisibility() == View.GONE);
        assertEquals("0", inbox.get(19).readFlg);

        View ptr = msgs.findViewById(R.id.rv_view);
        // The first drag reaches the end of the 20 rows, the second pulls up for page two, and the
        // third brings 消息1 into view.
        drag(ptr, 3000);
        drag(ptr, 600);
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
        drag(ptr, 300);
        assertTrue(row("消息1") != null);

        edit.performClick();
        idle();
        assertEquals("取消", edit.getText().toString());
        assertEquals(View.VISIBLE, msgs.findViewById(R.id.msg_info_bottom_layout).getVisibility());
        row("消息1").performClick();
        idle();
        row("消息2").performClick();
        idle();
        assertTrue(((CheckBox) row("消息2").findViewById(R.id.msg_checkbox)).isChecked());
        confirm(R.id.msg_info_bottom_layout_1, "确定要设置为已读吗?");
        // After marking read, edit mode closes and the list reloads just its first page of 20.
        waitFor(() -> "编辑".contentEquals(edit.getText()) && rv.getAdapter().getItemCount() == 20);
        // inbox.get(0) and get(1) are 消息1 and 消息2, the two checked rows, and 消息3 stays unread.
        assertEquals("1", inbox.get(0).readFlg);
        assertEquals("1", inbox.get(1).readFlg);
        assertEquals("0", inbox.get(2).readFlg);
        assertEquals(View.GONE, msgs.findViewById(R.id.msg_info_bottom_layout).getVisibility());

        edit.performClick();
        idle();
        // Select-all covers only the 20 loaded rows, 消息21 down to 消息2. Deleting them leaves 消息1,
        // which was on page two, both on the server and alone in the list.
        msgs.findViewById(R.id.msg_info_bottom_checkbox).performClick();
        idle();
        confirm(R.id.msg_info_bottom_layout_2, "确定要删除吗?");
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && row("消息1") != null);
        assertEquals(View.GONE, row("消息1").findViewById(R.id.msg_red_dot).getVisibility());
        List<TjtServer.Message> left = new ArrayList<>();
        for (TjtServer.Message m : server.messages) if (m.mid.equals(UserManager.getMid())) left.add(m);
        assertEquals(1, left.size());
        assertEquals("消息1", left.get(0).content);
    }

    @Test
    public void nothingCheckedGivesATip() throws Exception {
        final List<TjtServer.Message> inbox = open(2);
        msgs.findViewById(R.id.right_btn).performClick();
        idle();
        for (int action : new int[]{R.id.msg_info_bottom_layout_1, R.id.msg_info_bottom_layout_2}) {
            // Both shadows are cleared each round so that the toast and the absent dialog belong
            // to this click alone.
            ShadowToast.reset();
            ShadowDialog.reset();
            msgs.findViewById(action).performClick();
            idle();
            assertEquals("请勾选需要操作消息", toast());
            assertNull(ShadowDialog.getLatestDialog());
        }
        // With nothing checked, neither action changes the server.
        for (TjtServer.Message m : inbox) {
            assertTrue(server.messages.contains(m));
            assertEquals("0", m.readFlg);
        }
        assertFalse(msgs.isFinishing());
    }
}
