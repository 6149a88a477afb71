/*
 * Asks AppUtils.installApk to install an APK path that does not exist and checks that no activity
 * was started.
 */
package com.selmenex.tjt.manager;

import android.app.Application;

import com.selmenex.tjt.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An update whose downloaded file is gone starts no installer. */
@RunWith(RobolectricTestRunner.class)
public class IntentManagerTest {

    @Test
    public void installOfMissingFileStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The file lives in the cache directory and is never created.
        AppUtils.installApk(app, new File(app.getCacheDir(), "gone.apk").getPath());
        // A null next started intent means no installer, or any other activity, was launched.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
