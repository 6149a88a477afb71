/*
 * Tests agent login. A valid login through the welcome screen's referrer button stores the user
 * and remembers the phone. The form's checks run before and after the server call, and there are
 * links to registration and password reset.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: agent login from the welcome screen. */
public class LoginActivityTest extends ServerTest {

    @Test
    public void login() throws Exception {
        Activity welcome = launch();
        Activity login = open(welcome, R.id.btn_referrer);
        assertTrue(login instanceof LoginActivity);
        Intent main = login(login, "13800138000", "123456");
        // With true as the default, a missing extra fails, so an agent must get an explicit false.
        assertFalse(main.getBooleanExtra("key_is_buss", true));
        // Logging in closes the welcome screen.
        assertTrue(welcome.isFinishing());

        MobileLoginBean user = UserManager.getMoblileUser();
        assertEquals(member("13800138000").mid, user.mid);
        assertEquals("110100", user.city_code);
        assertEquals(user.mid, UserManager.getMid());
        assertEquals("agent_account", UserManager.getCurrentUserAccount());
        // A later login screen is prefilled with the last phone.
        Activity again = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        assertEquals("13800138000", ((EditText) again.findViewById(R.id.et_phone_num)).getText().toString());
    }

    @Test
    public void checks() throws Exception {
        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        // Checks run in order: empty phone, a 10-digit phone, empty password, then the server's
        // reply to a wrong password.
        assertEquals(login.getString(R.string.login_name_cannot_null), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_phone_num, "1380013800");
        assertEquals(login.getString(R.string.phone_no_erroTips), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_phone_num, "13800138000");
        assertEquals(login.getString(R.string.password_cannot_null), clickForToast(login, R.id.btn_login));
        // The password box on this screen has the id et_security_code.
        type(login, R.id.et_security_code, "654321");
        assertEquals("手机号或密码错误", clickForToast(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        // A failed login stores no user.
        assertEquals(null, UserManager.getMoblileUser());
    }

    @Test
    public void links() throws Exception {
        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(login));
        login.findViewById(R.id.btn_find_back_password).performClick();
        Intent find = shadowOf(login).getNextStartedActivity();
        assertEquals(FindBackPasswordActivity.class.getName(), find.getComponent().getClassName());
        // With false as the default, a missing extra fails.
        assertTrue(find.getBooleanExtra("isLoginView", false));
    }
}
