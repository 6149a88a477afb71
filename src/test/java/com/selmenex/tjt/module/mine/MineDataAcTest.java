/*
 * Tests the My data screen of a newly logged-in agent. It reads the profile fields the server
 * returns, edits the city through a wheel dialog and saves it, then checks that the hotline,
 * password and certification rows start the right screens. A paid order is added to the shared
 * server list only while the screen loads, so the counts read 1, and it is removed in finally so
 * no other test sees it.
 */
package com.selmenex.tjt.module.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: My data of a newly added agent, logged in through LoginActivity. */
public class MineDataAcTest extends ServerTest {

    @Test
    public void showAndEditCity() throws Exception {
        TjtServer.Member m = loginNewAgent();
        TjtServer.Order paid = new TjtServer.Order();
        paid.id = "t" + m.phone;
        paid.mid = m.mid;
        paid.uid = "900003";
        paid.status = "5";
        // The order list is changed only while holding the server's lock.
        synchronized (server) {
            server.orders.add(paid);
        }
        final MineDataAc data;
        try {
            data = (MineDataAc) open(IntentManager.INTENT_MINE_DATA, null);
            // Loading is asynchronous; waiting for the phone field makes sure the data, counts
            // included, has arrived before the order is removed.
            waitFor(() -> m.phone.equals(value(data, R.id.layout_phoneNum)));
        } finally {
            synchronized (server) {
                server.orders.remove(paid);
            }
        }
        // Status 5 makes the one order count both as an order and as a successful one.
        assertEquals("500元", value(data, R.id.layout_serve_cost));
        assertEquals("1  单", value(data, R.id.layout_order_num));
        assertEquals("1  单", value(data, R.id.layout_success_order_num));
        assertEquals("北京", value(data, R.id.layout_city));
        assertEquals("王五", value(data, R.id.layout_customer_manager));
        assertEquals("未认证", value(data, R.id.layout_realName));
        TextView hotline = (TextView) data.findViewById(R.id.tv_callPhone);
        assertEquals("400-800-1234", hotline.getText().toString());

        TextView edit = (TextView) data.findViewById(R.id.right_btn);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals(View.VISIBLE, data.findViewById(R.id.layout_edit).getVisibility());
        TextView city = (TextView) data.findViewById(R.id.layout_city_edit).findViewById(R.id.tv_value);
        waitFor(() -> "北京".equals(city.getText().toString()));
        city.performClick();
        idle();
        // Tapping one row below the selected 北京 chooses 上海, and in edit mode the right button
        // reads 保存.
        tapWheel(ShadowDialog.getLatestDialog(), 1);
        assertEquals("上海", city.getText().toString());
        assertEquals("保存", edit.getText().toString());
        edit.performClick();
        // On success the view mode shows the new city, the edit layout is hidden, and both the
        // server member and UserManager hold city code 310100.
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("上海", value(data, R.id.layout_city));
        assertEquals(View.GONE, data.findViewById(R.id.layout_edit).getVisibility());
        assertEquals("310100", m.cityCode);
        assertEquals("310100", UserManager.getMobileCityCode());

        // Each click is preceded by idle() and read back with getNextStartedActivity, which takes
        // the intent off the queue, so every check sees only that click's intent.
        idle();
        hotline.performClick();
        Intent dial = shadowOf(data).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        idle();
        data.findViewById(R.id.layout_password).performClick();
        Intent reset = shadowOf(data).getNextStartedActivity();
        assertEquals(FindBackPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The default passed here is true, so the check holds only if the screen puts isLoginView
        // as false.
        assertFalse(reset.getBooleanExtra("isLoginView", true));
        idle();
        data.findViewById(R.id.layout_realName).performClick();
        assertEquals(CertificationAc.class.getName(), next(data));
    }
}
