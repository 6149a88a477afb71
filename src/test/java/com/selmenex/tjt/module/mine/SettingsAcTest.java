/*
 * Tests the Settings screen of a logged-in agent: the version and channel labels, sharing to
 * WeChat with a link to the local test server, and safe exit. Safe exit clears the stored mobile
 * user, finishes Settings and opens the welcome screen with the SAFE_EXIT extra.
 */
package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.content.Intent;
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

/** Jobs 10 and 11: Settings shows version and channel, shares to WeChat, and exits safely to the welcome screen. */
public class SettingsAcTest extends ServerTest {

    @Test
    public void settings() throws Exception {
        loginNewAgent();
        Activity settings = open(IntentManager.INTENT_SETTING, null);
        assertEquals("版本号：1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("0001_360", ((TextView) settings.findViewById(R.id.tv_app_qudao)).getText().toString());

        String shared = share(settings.findViewById(R.id.layout_share), 0);
        assertTrue(shared, shared.startsWith("share to WEIXIN: TJT 推荐赚钱 / 推荐客户赚服务费，快来加入吧 / http://127.0.0.1:"));
        assertTrue(shared, shared.contains("/tjt-war/mobile/article/page/1 / image "));

        idle();
        settings.findViewById(R.id.safe_btn_finish).performClick();
        idle();
        assertTrue(settings.isFinishing());
        assertNull(UserManager.getMoblileUser());
        // peek leaves the intent queued, so follow can start the screen it names.
        Intent next = shadowOf(settings).peekNextStartedActivity();
        assertEquals(EventBusPostKeys.SAFE_EXIT, next.getStringExtra(EventBusPostKeys.SAFE_EXIT));
        Activity welcome = follow(settings);
        assertTrue(welcome instanceof WelcomeAc);
        // When reached by a safe exit, the welcome screen keeps its iv_welcome image GONE.
        assertEquals(View.GONE, welcome.findViewById(R.id.iv_welcome).getVisibility());
    }
}
