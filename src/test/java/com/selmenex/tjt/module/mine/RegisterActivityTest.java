/*
 * Tests agent registration. The happy path sends an SMS code, runs the 60 second resend countdown
 * to its end, fills the form, picks a city, and checks both the member the server stores and the
 * user UserManager keeps. The checks test walks each validation toast in the order the screen
 * tests its fields. pickCity serves both tests and returns only once the city label has changed,
 * so callers can read the new city right away.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.module.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: agent registration from the login screen's link. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityTest extends ServerTest {

    /** Opens the city wheel and taps the row `rows` below the selected one. */
    static void pickCity(Activity reg, int rows) throws Exception {
        final TextView city = (TextView) reg.findViewById(R.id.layout_city).findViewById(R.id.tv_value);
        // pickCity expects no city chosen yet: it waits until the label shows the city prompt
        // text.
        waitFor(() -> reg.getString(R.string.city_tips).contentEquals(city.getText()));
        final String before = city.getText().toString();
        city.performClick();
        idle();
        tapWheel(ShadowDialog.getLatestDialog(), rows);
        // The dialog sets the label asynchronously, so wait until it differs from the text read
        // before the click.
        waitFor(() -> !before.contentEquals(city.getText()));
    }

    @Test
    public void register() throws Exception {
        Activity login = open(IntentManager.INTENT_REFERRER_LOGIN, null);
        Activity reg = open(login, R.id.btn_register);
        String phone = newPhone();
        type(reg, R.id.et_phone_num, phone);
        assertEquals(reg.getString(R.string.send_msg_code_success), clickForToast(reg, R.id.tv_get_code));
        TextView code = (TextView) reg.findViewById(R.id.tv_get_code);
        // While counting down, the button shows the remaining time followed by declineTimeDescStr
        // and can't be clicked; fits(code) must hold for this longer label too.
        assertTrue(code.getText().toString().endsWith(reg.getString(R.string.declineTimeDescStr)));
        assertFalse(code.isClickable());
        assertTrue(fits(code));
        // Advancing the main looper 60 seconds runs the countdown out, after which the label reads
        // reSendStr and the button is clickable again.
        shadowOf(reg.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(reg.getString(R.string.reSendStr), code.getText().toString());
        assertTrue(code.isClickable());

        // server.smsCodes holds the code the server issued for this phone.
        type(reg, R.id.et_security_code, server.smsCodes.get(phone));
        type(reg, R.id.et_user_password, "abc123");
        type(reg, R.id.et_tuijian_num, "1002");
        // Two rows below the prompt selects 上海, which the server stores as 310100.
        pickCity(reg, 2);
        assertEquals("上海", ((TextView) reg.findViewById(R.id.layout_city).findViewById(R.id.tv_value)).getText().toString());
        assertEquals(reg.getString(R.string.register_sucess), clickForToast(reg, R.id.btn_confirm));
        assertEquals(MainActivity.class.getName(), next(reg));
        assertTrue(reg.isFinishing());
        assertTrue(login.isFinishing());

        TjtServer.Member m = member(phone);
        // The server keeps the MD5 of the password, not the plain text.
        assertEquals(md5("abc123"), m.password);
        assertEquals("310100", m.cityCode);
        assertEquals("1002", m.jobNo);
        MobileLoginBean user = UserManager.getMoblileUser();
        assertEquals(m.mid, user.mid);
        assertEquals(phone, user.mobile);
        assertEquals("上海", user.city_name);
    }

    @Test
    public void checks() throws Exception {
        Activity reg = open(IntentManager.INTENT_REGISTER, null);
        TextView code = (TextView) reg.findViewById(R.id.tv_get_code);
        String label = code.getText().toString();
        // 1370000000 has only ten digits, so both the code button and confirm reject it, and the
        // code button keeps its label.
        type(reg, R.id.et_phone_num, "1370000000");
        assertEquals(reg.getString(R.string.phone_no_erroTips), clickForToast(reg, R.id.tv_get_code));
        assertEquals(label, code.getText().toString());
        assertEquals(reg.getString(R.string.phone_no_erroTips), clickForToast(reg, R.id.btn_confirm));
        type(reg, R.id.et_phone_num, "13800138000");
        // 13800138000 is already a member on the test server, so the server refuses to send a
        // code.
        assertEquals("该手机号已注册，请直接登录", clickForToast(reg, R.id.tv_get_code));

        String phone = newPhone();
        type(reg, R.id.et_phone_num, phone);
        // From here each missing field is reported in form order: code, then password, then city.
        assertEquals(reg.getString(R.string.security_code_tips), clickForToast(reg, R.id.btn_confirm));
        type(reg, R.id.et_security_code, "000000");
        assertEquals(reg.getString(R.string.password_tips), clickForToast(reg, R.id.btn_confirm));
        type(reg, R.id.et_user_password, "abc123");
        assertEquals(reg.getString(R.string.edit_city_tips), clickForToast(reg, R.id.btn_confirm));
        pickCity(reg, 1);
        // With every field filled, the made-up code 000000 is refused by the server, so no member
        // is created and no user is stored.
        assertEquals("验证码错误", clickForToast(reg, R.id.btn_confirm));
        assertFalse(reg.isFinishing());
        assertNull(member(phone));
        assertNull(UserManager.getMoblileUser());
    }
}
