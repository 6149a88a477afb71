package com.selmenex.tjt.manager;

import android.content.Context;

import com.selmenex.tjt.bean.CustomUserBean;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.datastore.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The stored user the requests rest on: one role at a time with its ids and city; safe exit. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    final Context app = RuntimeEnvironment.getApplication();

    static MobileLoginBean agent() {
        MobileLoginBean agent = new MobileLoginBean();
        agent.mid = "a1";
        agent.city_code = "110100";
        return agent;
    }

    /** A login of the other role (the last user is kept from one start to the next) replaces the user. */
    @Test
    public void loginOfOneRoleDropsTheOther() {
        CustomUserBean salesman = new CustomUserBean();
        salesman.mid = "m1";
        salesman.uid = "900002";
        salesman.areaCode = "310100";
        UserManager.saveMobileUser(agent());
        UserManager.saveCustomUserBean(salesman);
        Store.putsBoolean(app, "make_is_business", true);
        assertNull(UserManager.getMoblileUser());
        assertEquals("900002", UserManager.getUid());
        assertEquals("m1", UserManager.getMid());
        assertEquals("310100", UserManager.getCityCode());

        UserManager.saveMobileUser(agent());
        Store.putsBoolean(app, "make_is_business", false);
        assertNull(UserManager.getCustomUserBean());
        assertEquals("", UserManager.getUid());
        assertEquals("a1", UserManager.getMid());
        assertEquals("110100", UserManager.getCityCode());
    }

    /** Safe exit forgets the user, not the accounts the welcome and login screens show again. */
    @Test
    public void safeExitKeepsTheRememberedAccounts() {
        UserManager.saveMobileUser(agent());
        UserManager.saveAgentAccount("13800138000");
        UserManager.saveCurrentUserAccount("agent_account");
        UserManager.loginOut();
        assertNull(UserManager.getMoblileUser());
        assertEquals("", UserManager.getMid());
        assertEquals("", UserManager.getCityCode());
        assertEquals("13800138000", UserManager.getAgentAccount());
        assertEquals("agent_account", UserManager.getCurrentUserAccount());
    }
}
