/*
 * Launches the app and checks the welcome screen. The splash image is visible at start and gone
 * after 1.5 s of main-looper time. Both role buttons' labels must appear among the visible texts
 * gathered by texts(), and the screen is rendered at 480×800 and saved as a PNG. A second test
 * pre-stores the remembered account and checks which role button is highlighted and that each
 * button opens its own login screen. It also checks that the first back press keeps the screen
 * while the second finishes it.
 */
package com.selmenex.tjt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.module.mine.LoginActivity;
import com.selmenex.tjt.module.mine.LoginYeWuActivity;
import com.selmenex.tjt.module.mine.WelcomeAc;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launcher (job 1): prints the welcome screen's texts and saves a screenshot. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    /**
     * Depth-first walk that appends each visible, non-empty TextView text (buttons included) on
     * its own line. A view that is not VISIBLE prunes its whole subtree, so its children are
     * skipped even if they are VISIBLE themselves.
     */
    static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void start() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeAc);
        View splash = welcome.findViewById(R.id.iv_welcome);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Runs everything posted to the paused main looper within 1500 ms of virtual time; the
        // splash must be hidden by the end of that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, splash.getVisibility());
        View root = welcome.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        System.out.println("Screen " + welcome.getClass().getSimpleName() + ":\n" + shown);
        // Both labels are read from the buttons themselves, so the check holds whatever their
        // string resources say.
        assertTrue(shown.toString().contains(((TextView) welcome.findViewById(R.id.btn_referrer)).getText()));
        assertTrue(shown.toString().contains(((TextView) welcome.findViewById(R.id.btn_salesman)).getText()));

        // Measures and lays out the decor view at exactly 480×800 so the drawing fills the bitmap
        // of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path comes from the tjt.screenshot system property, defaulting to target/start.png.
        // The absolute file is used for the parent because a bare relative name such as
        // "start.png" has a null parent.
        File png = new File(System.getProperty("tjt.screenshot", "target/start.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void rolesAndDoubleBack() throws Exception {
        // Stored before launch so the welcome screen reads it; with this value the salesman button
        // must get the blue background and the referrer button the transparent one.
        Store.puts(RuntimeEnvironment.getApplication(), "current_user_account", "customer_account");
        Activity welcome = launch();
        View referrer = welcome.findViewById(R.id.btn_referrer), salesman = welcome.findViewById(R.id.btn_salesman);
        assertEquals(R.drawable.btn_style_blue_state, shadowOf(salesman.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_style_transparent_state, shadowOf(referrer.getBackground()).getCreatedFromResId());

        // Each click must start its own login screen; next(welcome) yields the class name of the
        // started activity.
        referrer.performClick();
        assertEquals(LoginActivity.class.getName(), next(welcome));
        salesman.performClick();
        assertEquals(LoginYeWuActivity.class.getName(), next(welcome));

        // The same ACTION_DOWN event is dispatched twice: after the first the activity keeps
        // running, and after the second it is finishing.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        welcome.dispatchKeyEvent(back);
        assertFalse(welcome.isFinishing());
        welcome.dispatchKeyEvent(back);
        assertTrue(welcome.isFinishing());
    }
}
