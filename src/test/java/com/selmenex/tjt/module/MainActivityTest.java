/*
 * Logs in through the app as each role and checks the main screen. Tab titles are read from the
 * navigation radio group and page fragment classes from the pager adapter, and the test also
 * covers the home banners, the menu grid and where its items lead, and the message hint's red dot,
 * found by drawing it. Two further tests set the shared server's version status before login so an
 * update dialog appears. An optional update downloads the served APK and starts an installer
 * intent, while a refused forced update finishes the screen. Each change to the shared server is
 * undone in a finally block.
 */
package com.selmenex.tjt.module;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.module.home.CheckTaxAndFeeActivity;
import com.selmenex.tjt.module.home.HomeFragment;
import com.selmenex.tjt.module.home.ProcessToMakeMoneyAc;
import com.selmenex.tjt.module.home.SaveDraftCommitOrderActivity;
import com.selmenex.tjt.module.mediation.MyAgentFragment;
import com.selmenex.tjt.module.message.MsgCenterActivity;
import com.selmenex.tjt.module.mine.MineFragment;
import com.selmenex.tjt.module.order.AgentOrderFragment;
import com.selmenex.tjt.module.order.CustomOrderFragment;
import com.selmenex.tjt.module.product.ProductFragment;
import com.selmenex.tjt.module.search.SearchDistrictActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import server.TjtServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 (main screen of both roles) and 7 (update check at start), logged in through the app. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ServerTest {

    /**
     * The radio group is taken as the second child of main_navigation, and each of its children is
     * cast to TextView to read its title.
     */
    static String[] tabs(MainActivity main) {
        RadioGroup group = (RadioGroup) ((ViewGroup) main.findViewById(R.id.main_navigation)).getChildAt(1);
        String[] titles = new String[group.getChildCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = ((TextView) group.getChildAt(i)).getText().toString();
        return titles;
    }

    /**
     * Records the class of each adapter item in pager order, so tests compare fragment types
     * rather than instances.
     */
    static Class<?>[] pages(MainActivity main) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.main_pager)).getAdapter();
        Class<?>[] pages = new Class<?>[adapter.getCount()];
        for (int i = 0; i < pages.length; i++) pages[i] = adapter.getItem(i).getClass();
        return pages;
    }

    /** HintView draws its red dot in the top-right corner, one padding in. */
    static boolean redDot(View hint) {
        // Draws the hint at its current size, so it must already be laid out with a non-zero width
        // and height.
        Bitmap b = Bitmap.createBitmap(hint.getWidth(), hint.getHeight(), Bitmap.Config.ARGB_8888);
        hint.draw(new Canvas(b));
        // Samples the pixel at (width − paddingRight, paddingTop). For example, width 60 with
        // padding 10 gives x = 50, y = 10. The pixel must equal opaque red exactly.
        return b.getPixel(hint.getWidth() - hint.getPaddingRight(), hint.getPaddingTop()) == Color.RED;
    }

    @Test
    public void agent() throws Exception {
        // The controller is kept so the test can pause and resume the activity later.
        ActivityController<MainActivity> controller = login(R.id.btn_referrer, "13800138000", "123456");
        MainActivity main = controller.get();
        // The default of true makes the check fail if the flag was never written; an agent login
        // must store false.
        assertFalse(Store.getsBoolean(main, "make_is_business", true));
        assertArrayEquals(new String[]{"首页", "订单", "产品", "我的"}, tabs(main));
        assertArrayEquals(new Class<?>[]{HomeFragment.class, AgentOrderFragment.class, ProductFragment.class, MineFragment.class}, pages(main));

        final ViewGroup banners = (ViewGroup) main.findViewById(R.id.home_banners);
        // Banners arrive asynchronously, so the test waits until exactly two are attached.
        waitFor(() -> banners.getChildCount() == 2);
        assertEquals("推荐有礼", ((TextView) banners.getChildAt(0).findViewById(R.id.banner_title)).getText().toString());
        View hint = main.findViewById(R.id.home_msg);
        // No unread message exists yet, so the dot must be absent.
        assertFalse(redDot(hint));

        GridView menu = (GridView) main.findViewById(R.id.home_menu);
        assertEquals(6, menu.getAdapter().getCount());
        // getChildAt(4) is the fifth laid-out cell, which needs all six cells attached; the view,
        // position and id passed to performItemClick all refer to that cell.
        assertEquals(main.getString(R.string.tax_query), ((TextView) menu.getChildAt(4)).getText().toString());
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        assertEquals(CheckTaxAndFeeActivity.class.getName(), next(main));
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        assertEquals(ProcessToMakeMoneyAc.class.getName(), next(main));

        View newOrder = main.findViewById(R.id.home_new_order);
        assertEquals(View.VISIBLE, newOrder.getVisibility());
        newOrder.performClick();
        assertEquals(SaveDraftCommitOrderActivity.class.getName(), next(main));

        // An unread message (readFlg "0") addressed to the logged-in agent's mid, read from Store.
        TjtServer.Message m = new TjtServer.Message();
        m.messageId = "1";
        m.mid = Store.gets(main, "mid", "");
        m.content = "订单状态已变更";
        m.readFlg = "0";
        server.messages.add(m);
        try {
            // Pausing and resuming must lead the screen to fetch messages again and draw the dot.
            // The message is removed in finally so later tests on the shared server never see it.
            controller.pause().resume();
            waitFor(() -> redDot(hint));
        } finally {
            server.messages.remove(m);
        }
        hint.performClick();
        assertEquals(MsgCenterActivity.class.getName(), next(main));

        // Picks the fourth bottom tab; the pager must follow to index 3, where the agent section
        // of the mine page is shown.
        bottomTab(main, 3);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.layout_agent).isShown());
    }

    @Test
    public void salesman() throws Exception {
        MainActivity main = login(R.id.btn_salesman, "zhangsan", "123456").get();
        // The default of false makes the check fail unless a salesman login wrote true.
        assertTrue(Store.getsBoolean(main, "make_is_business", false));
        assertArrayEquals(new String[]{"首页", "订单", main.getString(R.string.my_mediation), "我的"}, tabs(main));
        assertArrayEquals(new Class<?>[]{HomeFragment.class, CustomOrderFragment.class, MyAgentFragment.class, MineFragment.class}, pages(main));
        assertEquals(View.GONE, main.findViewById(R.id.home_new_order).getVisibility());

        GridView menu = (GridView) main.findViewById(R.id.home_menu);
        assertEquals(4, menu.getAdapter().getCount());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // getNextStartedActivity consumes the intent; search_type defaults to 0 here, so 1 can
        // only come from the intent.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchDistrictActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("search_type", 0));
    }

    /** Logs in while the server offers an update of the given status; waits for the update dialog. */
    static MainActivity updateShown(String status) throws Exception {
        // The status is reset to "1" in finally even if login or the wait fails, so other tests
        // see the server's usual state.
        server.data.getAsJsonObject("version").addProperty("status", status);
        try {
            MainActivity main = login(R.id.btn_referrer, "13800138000", "123456").get();
            // The update dialog appears asynchronously after login; the test waits until the
            // latest dialog exists and is showing.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            return main;
        } finally {
            server.data.getAsJsonObject("version").addProperty("status", "1");
        }
    }

    @Test
    public void optionalUpdate() throws Exception {
        // Status "2" is the optional update here; tapping 确定 must close the dialog and start an
        // install.
        final MainActivity main = updateShown("2");
        Dialog notes = ShadowDialog.getLatestDialog();
        View root = notes.getWindow().getDecorView();
        // withText returns the view showing that text, or null, so assertNotNull checks that the
        // release notes are displayed.
        assertNotNull(withText(root, "优化订单列表\n修复已知问题"));
        withText(root, "确定").performClick();
        assertFalse(notes.isShowing());
        // The download runs in the background, so the test waits for the installer intent before
        // consuming it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = new URL(System.getProperty("tjt.server").replace("tjt-war/mobile/", "files/tjt-1.1.0.apk")).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertFalse(main.isFinishing());
    }

    /** A forced update turned down exits the app: App.exit's broadcast finishes the open screens. */
    @Test
    public void forcedUpdateRefused() throws Exception {
        // Status "0" is the forced update; refusing it must finish the main screen.
        final MainActivity main = updateShown("0");
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        // Lets pending main-looper work run so the exit takes effect before isFinishing is
        // checked.
        idle();
        assertTrue(main.isFinishing());
    }
}
