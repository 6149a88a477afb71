package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.StartApp;
import com.selmenex.tjt.config.EventBusPostKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;

import static com.selmenex.tjt.module.mine.MineDataAcTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 11 on the salesman's Mine page: version, share to Moments, safe exit. */
public class MineFragmentTest extends ServerTest {

    static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void salesmanShareAndSafeExit() throws Exception {
        final Activity login = open(IntentManager.INTENT_SALAMAN_LOGIN);
        ((EditText) login.findViewById(R.id.et_phone_num)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_security_code)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        Activity main = StartApp.follow(login);
        shown(main.findViewById(R.id.main_navigation), "我的").performClick();
        idle();
        View mine = main.findViewById(R.id.layout_business);
        assertTrue(mine.isShown());
        assertEquals("版本号：1.0.0", ((TextView) mine.findViewById(R.id.tv_version)).getText().toString());

        String shared = SettingsAcTest.share(mine.findViewById(R.id.layout_share), 1);
        assertTrue(shared, shared.startsWith("share to WEIXIN_CIRCLE: TJT 推荐赚钱 / "));

        idle();
        mine.findViewById(R.id.safe_btn_finish).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertNull(UserManager.getCustomUserBean());
        assertEquals(EventBusPostKeys.SAFE_EXIT, shadowOf(main).getNextStartedActivity().getStringExtra(EventBusPostKeys.SAFE_EXIT));
    }
}
