/*
 * Tests password reset. From the login screen's link, the agent requests an SMS code, enters the
 * code the server recorded and sets a new password, which the server stores hashed and which then
 * logs in. It also walks the form's checks in the order the form makes them, plus the reply for an
 * unregistered phone. Toasts are read through clickForToast after each tap.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: password reset from the login screen's link; the new password then logs in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindBackPasswordActivityTest extends ServerTest {

    @Test
    public void reset() throws Exception {
        TjtServer.Member m = newAgent(null);

        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        Activity find = open(login, R.id.btn_find_back_password);
        assertTrue(find instanceof FindBackPasswordActivity);
        type(find, R.id.et_phone_num, m.phone);
        assertEquals(find.getString(R.string.send_msg_code_success), clickForToast(find, R.id.btn_get_code));
        // The code button's text, changed after sending, must still fit the button.
        assertTrue(fits((TextView) find.findViewById(R.id.btn_get_code)));
        // Uses the code the test server stored for this phone.
        type(find, R.id.et_security_code, server.smsCodes.get(m.phone));
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_password_2, "newpass1");
        assertEquals(find.getString(R.string.find_back_pwd_success), clickForToast(find, R.id.btn_confirm));
        assertTrue(find.isFinishing());
        // The server keeps the MD5 of the new password.
        assertEquals(md5("newpass1"), m.password);

        login(login, m.phone, "newpass1");
        assertEquals(m.mid, UserManager.getMid());
    }

    @Test
    public void checks() throws Exception {
        Bundle fromLogin = new Bundle();
        // The same extra the login screen puts on its reset link.
        fromLogin.putBoolean("isLoginView", true);
        Activity find = open(IntentManager.INTENT_FIND_PASSWORD, fromLogin);
        // Each tap reports the first failing check: empty phone, bad phone, empty code, empty
        // password, empty confirmation, too short, then mismatch.
        assertEquals(find.getString(R.string.find_back_password_mobile_empty), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_phone_num, "1234");
        assertEquals(find.getString(R.string.find_back_password_mobile_format_error), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_phone_num, "13800138000");
        assertEquals(find.getString(R.string.find_back_password_security_code_empty), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_security_code, "000000");
        assertEquals(find.getString(R.string.find_back_password_pwd_empty), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_password, "12345");
        assertEquals(find.getString(R.string.find_back_password_pwd_empty2), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_password_2, "12345");
        // Five characters is below the minimum length.
        assertEquals(find.getString(R.string.find_back_password_pwd_min), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_password, "654321");
        assertEquals(find.getString(R.string.find_back_password_pwd_not_equals), clickForToast(find, R.id.btn_confirm));
        type(find, R.id.et_password_2, "654321");
        // With every local check passed, the request reaches the server, which rejects "000000".
        assertEquals("验证码错误", clickForToast(find, R.id.btn_confirm));
        assertFalse(find.isFinishing());
        // The seeded member's password is unchanged.
        assertEquals(md5("123456"), member("13800138000").password);

        TextView getCode = (TextView) find.findViewById(R.id.btn_get_code);
        type(find, R.id.et_phone_num, newPhone());
        assertEquals("该手机号未注册", clickForToast(find, R.id.btn_get_code));
        // After the refusal the button offers to resend and stays clickable.
        assertEquals(find.getString(R.string.reSendStr), getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }
}
