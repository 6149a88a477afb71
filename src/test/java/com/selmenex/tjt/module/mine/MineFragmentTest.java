/*
 * Tests the salesman's Mine page after login: the version label, sharing to WeChat Moments, and
 * safe exit. Safe exit finishes the main screen, clears the stored salesman and starts a screen
 * carrying the SAFE_EXIT extra.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.config.EventBusPostKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 11 on the salesman's Mine page: version, share to Moments, safe exit. */
public class MineFragmentTest extends ServerTest {

    @Test
    public void salesmanShareAndSafeExit() throws Exception {
        // start launches the main screen from the Intent the login returns.
        Activity main = start(login(open(IntentManager.INTENT_SALAMAN_LOGIN, null), "zhangsan", "123456"));
        withText(main.findViewById(R.id.main_navigation), "我的").performClick();
        idle();
        View mine = main.findViewById(R.id.layout_business);
        assertTrue(mine.isShown());
        assertEquals("版本号：1.0.0", ((TextView) mine.findViewById(R.id.tv_version)).getText().toString());

        // Share target index 1 reports WEIXIN_CIRCLE, while SettingsAcTest picks index 0 for
        // WEIXIN.
        String shared = share(mine.findViewById(R.id.layout_share), 1);
        assertTrue(shared, shared.startsWith("share to WEIXIN_CIRCLE: TJT 推荐赚钱 / "));

        idle();
        mine.findViewById(R.id.safe_btn_finish).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertNull(UserManager.getCustomUserBean());
        assertEquals(EventBusPostKeys.SAFE_EXIT, shadowOf(main).getNextStartedActivity().getStringExtra(EventBusPostKeys.SAFE_EXIT));
    }
}
