/*
 * Robolectric tests against the test server from ServerTest that drive the salesman login screen.
 * One test logs in from the welcome screen and checks what UserManager keeps afterwards. The other
 * walks the validation toasts in the order the screen checks them.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 3: salesman login from the welcome screen. */
public class LoginYeWuActivityTest extends ServerTest {

    @Test
    public void login() throws Exception {
        Activity welcome = launch();
        Activity login = open(welcome, R.id.btn_salesman);
        assertTrue(login instanceof LoginYeWuActivity);
        // login fills in the account and password, submits, and returns the Intent the screen
        // started next; for this login it must carry key_is_buss as true.
        Intent main = login(login, "zhangsan", "123456");
        assertTrue(main.getBooleanExtra("key_is_buss", false));
        assertTrue(welcome.isFinishing());

        assertEquals("900001", UserManager.getCustomUserBean().uid);
        assertEquals("900001", UserManager.getUid());
        assertEquals("110100", UserManager.getCustomUserBean().areaCode);
        // After a salesman login only the custom user bean is set, and the mobile user stays null.
        assertNull(UserManager.getMoblileUser());
        assertEquals("customer_account", UserManager.getCurrentUserAccount());
        // Reopening the login screen must prefill the last account name.
        Activity again = open(IntentManager.INTENT_SALAMAN_LOGIN, null);
        assertEquals("zhangsan", ((EditText) again.findViewById(R.id.et_phone_num)).getText().toString());
    }

    @Test
    public void checks() throws Exception {
        Activity login = open(IntentManager.INTENT_SALAMAN_LOGIN, null);
        // Empty fields are checked in order, name first and then password, and each failing check
        // only shows a toast.
        assertEquals(login.getString(R.string.login_name_cannot_null), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_phone_num, "zhangsan");
        assertEquals(login.getString(R.string.password_cannot_null), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_security_code, "654321");
        // A wrong password shows the server's error text, the screen stays open and no user is
        // stored.
        assertEquals("账号或密码错误", clickForToast(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        assertNull(UserManager.getCustomUserBean());
    }
}
