/*
 * Logs in a freshly created agent, opens the quick evaluation screen through its IntentManager
 * action, fills in address and area, and submits. The test then checks the confirmation dialog,
 * the cleared fields and the record the server stored. A second test checks the toast for each
 * empty field and that nothing reached the server.
 */
package com.selmenex.tjt.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.view.dialog.SimpleDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: quick house-price evaluation of a logged-in agent. */
public class HousePriceEvaluationActivityTest extends ServerTest {

    /**
     * Counts the server's evaluations for one mid while holding the server's monitor, so iteration
     * does not interleave with other code synchronized on the server.
     */
    static int evaluations(String mid) {
        int n = 0;
        synchronized (server) {
            for (TjtServer.Evaluation e : server.evaluations) if (e.mid.equals(mid)) n++;
        }
        return n;
    }

    @Test
    public void evaluate() throws Exception {
        TjtServer.Member m = loginNewAgent();
        Activity evaluation = open(IntentManager.INTENT_HOUSE_PRICE_EVALUATION, null);
        EditText address = (EditText) evaluation.findViewById(R.id.et_addr_info), size = (EditText) evaluation.findViewById(R.id.et_house_size);
        address.setText("朝阳区建国路88号");
        size.setText("88.456");
        // The area field keeps only two decimals and truncates rather than rounds: 88.456 becomes
        // 88.45, not 88.46.
        assertEquals("88.45", size.getText().toString());
        evaluation.findViewById(R.id.btn_login).performClick();
        // Submission is asynchronous, so the test waits until the latest dialog is the
        // SimpleDialog confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("估价申请已提交", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        // After success both fields are emptied for the next request.
        assertEquals("", address.getText().toString());
        assertEquals("", size.getText().toString());

        // The agent is new, so the first stored evaluation is expected to be this one; its mid is
        // checked against the agent's.
        TjtServer.Evaluation e = server.evaluations.get(0);
        assertEquals(m.mid, e.mid);
        assertEquals("朝阳区建国路88号", e.address);
        assertEquals("88.45", e.square);
        assertEquals("1", e.status);
        assertEquals("5307000", e.housePrice);

        ((TextView) evaluation.findViewById(R.id.right_btn)).performClick();
        assertEquals(HousePriceHistoryActivity.class.getName(), next(evaluation));
    }

    @Test
    public void checks() throws Exception {
        TjtServer.Member m = loginNewAgent();
        Activity evaluation = open(IntentManager.INTENT_HOUSE_PRICE_EVALUATION, null);
        EditText address = (EditText) evaluation.findViewById(R.id.et_addr_info), size = (EditText) evaluation.findViewById(R.id.et_house_size);
        // Address is left empty first, so the address check fires even though an area is given.
        size.setText("90");
        evaluation.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入房产地址", toast());
        address.setText("朝阳区建国路88号");
        // Now only the area is empty, so the second click must hit the area check.
        size.setText("");
        idle();
        evaluation.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入房屋面积", toast());
        // Zero records for this agent proves that neither rejected click submitted anything.
        assertEquals(0, evaluations(m.mid));
    }
}
