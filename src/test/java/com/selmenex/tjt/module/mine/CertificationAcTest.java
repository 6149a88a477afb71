/*
 * Tests real-name certification. Opened from My data, a valid name and ID are saved on the server
 * and shown back masked. The form's own checks leave the member uncertified. submit() types both
 * fields and taps submit, and each test logs in a fresh agent.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 9: real-name certification opened from My data, which then shows the masked ID. */
public class CertificationAcTest extends ServerTest {

    static void submit(Activity cert, String name, String id) {
        type(cert, R.id.edt_user_name, name);
        type(cert, R.id.edt_person_card_num, id);
        cert.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void certify() throws Exception {
        TjtServer.Member m = loginNewAgent();
        final MineDataAc data = (MineDataAc) open(IntentManager.INTENT_MINE_DATA, null);
        // Waits for My data to load the member's state before certification is opened from that
        // row.
        waitFor(() -> "未认证".equals(value(data, R.id.layout_realName)));
        final Activity cert = open(data, R.id.layout_realName);
        assertEquals(m.phone, ((TextView) cert.findViewById(R.id.tv_phoneNum)).getText().toString());

        submit(cert, "王小明", "11010119900101123X");
        waitFor(cert::isFinishing);
        assertEquals("实名认证成功", toast());
        assertEquals("王小明", m.realName);
        assertEquals("11010119900101123X", m.identity);
        assertTrue(UserManager.isIdentity());
        // Only the first two and last four of the 18 characters stay visible: "11010119900101123X"
        // shows as "11", twelve asterisks, then "123X".
        waitFor(() -> "11************123X".equals(value(data, R.id.layout_realName)));
        assertEquals("王小明", value(data, R.id.layout_key_realName));
        assertEquals(View.VISIBLE, data.findViewById(R.id.layout_key_realName).getVisibility());
        // Once certified, the row can no longer be tapped.
        assertFalse(data.findViewById(R.id.layout_realName).isClickable());
    }

    @Test
    public void checks() throws Exception {
        TjtServer.Member m = loginNewAgent();
        final Activity cert = open(IntentManager.INTENT_CERATIFACATION, null);
        EditText name = (EditText) cert.findViewById(R.id.edt_user_name);
        // The name field refuses non-Chinese text as it is entered: "Tom" is cleared and a toast
        // says why.
        name.setText("Tom");
        assertEquals("", name.getText().toString());
        assertEquals("只能输入汉字", ShadowToast.getTextOfLatestToast());

        // The checks run name first, then ID. A 10-character ID passes the empty check and is then
        // refused as badly formatted, which arrives only after a wait.
        submit(cert, "", "11010119900101123X");
        assertEquals("请输入真实姓名", toast());
        submit(cert, "王小明", "");
        assertEquals("请输入身份证号码", toast());
        submit(cert, "王小明", "1101011990");
        waitFor(() -> "身份证号格式不正确".equals(toast()));
        assertFalse(cert.isFinishing());
        // Nothing reached the member record.
        assertNull(m.realName);
        assertFalse(UserManager.isIdentity());
    }
}
