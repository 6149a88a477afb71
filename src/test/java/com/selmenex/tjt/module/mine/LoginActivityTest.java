package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.StartApp;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: agent login from the welcome screen. */
public class LoginActivityTest extends ServerTest {

    /** Starts a screen with the Intent IntentManager makes for the code. */
    static Activity open(byte code, Bundle bundle) throws Exception {
        Intent intent = IntentManager.getIntent(RuntimeEnvironment.getApplication(), code, bundle);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** ToastUtil shows its text in a TextView tagged R.id.text. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().getTag(R.id.text)).getText().toString();
    }

    /** Clicks and waits for the toast the click leads to (a check or the server's reply). */
    static String clickForToast(Activity a, int id) throws Exception {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    static TjtServer.Member member(String phone) {
        for (TjtServer.Member m : server.members) if (m.phone.equals(phone)) return m;
        return null;
    }

    /** Logs in on the given login screen and returns the MainActivity intent it started. */
    static Intent login(Activity login, String name, String password) throws Exception {
        type(login, R.id.et_phone_num, name);
        type(login, R.id.et_security_code, password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    @Test
    public void login() throws Exception {
        Activity welcome = StartApp.launch();
        welcome.findViewById(R.id.btn_referrer).performClick();
        Activity login = StartApp.follow(welcome);
        assertTrue(login instanceof LoginActivity);
        Intent main = login(login, "13800138000", "123456");
        assertFalse(main.getBooleanExtra("key_is_buss", true));
        assertTrue(welcome.isFinishing());

        MobileLoginBean user = UserManager.getMoblileUser();
        assertEquals(member("13800138000").mid, user.mid);
        assertEquals("110100", user.city_code);
        assertEquals(user.mid, UserManager.getMid());
        assertEquals("agent_account", UserManager.getCurrentUserAccount());
        Activity again = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        assertEquals("13800138000", ((EditText) again.findViewById(R.id.et_phone_num)).getText().toString());
    }

    @Test
    public void checks() throws Exception {
        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        assertEquals(login.getString(R.string.login_name_cannot_null), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_phone_num, "1380013800");
        assertEquals(login.getString(R.string.phone_no_erroTips), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_phone_num, "13800138000");
        assertEquals(login.getString(R.string.password_cannot_null), clickForToast(login, R.id.btn_login));
        type(login, R.id.et_security_code, "654321");
        assertEquals("手机号或密码错误", clickForToast(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        assertEquals(null, UserManager.getMoblileUser());
    }

    @Test
    public void links() throws Exception {
        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.btn_find_back_password).performClick();
        Intent find = shadowOf(login).getNextStartedActivity();
        assertEquals(FindBackPasswordActivity.class.getName(), find.getComponent().getClassName());
        assertTrue(find.getBooleanExtra("isLoginView", false));
    }
}
