package com.selmenex.tjt;

import android.os.Looper;

import com.selmenex.tjt.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import server.TjtServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app tests: one local TjtServer per JVM, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static TjtServer server;

    @Before
    public void pointAtServer() throws Exception {
        synchronized (ServerTest.class) {
            if (server == null) server = TjtServer.start(0);
        }
        String root = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("tjt.server", root + "tjt-war/mobile/");
        System.setProperty("tjt.upload", root);
        // Robolectric keeps statics between tests: drop the listeners left by earlier tests' screens.
        for (String name : new String[]{"loginListners", "iOnCityChangeListeners"}) {
            Field f = UserManager.class.getDeclaredField(name);
            f.setAccessible(true);
            ((List<?>) f.get(null)).clear();
        }
    }

    /** Runs what is posted, such as ButterKnife's re-enabling of clicks, before the next test. */
    @After
    public void runPosted() {
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(cond.call())) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            idle();
            Thread.sleep(10);
        }
    }
}
