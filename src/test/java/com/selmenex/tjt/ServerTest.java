package com.selmenex.tjt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidong.photopicker.PhotoPickerActivity;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.SaveDraftCommitOrderActivity;
import com.selmenex.tjt.view.share.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app tests: one local TjtServer per JVM, the app pointed at it; the helpers the tests share. */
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

    /** The launcher from the manifest, started; returns the screen it leads to. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        Activity guide = start(main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        assertTrue(guide.isFinishing());
        return follow(guide);
    }

    /** Builds the activity the given one started last. */
    public static Activity follow(Activity from) throws Exception {
        idle();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The class name of the activity the given one started last. */
    public static String next(Activity from) {
        idle();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Clicks the button and builds the activity that the click started. */
    public static Activity open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        return follow(from);
    }

    /** Starts the screen the app starts for an IntentManager code. */
    public static Activity open(byte code, Bundle bundle) throws Exception {
        return start(IntentManager.getIntent(RuntimeEnvironment.getApplication(), code, bundle));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Text of the app's toast (ToastUtil shows it in a TextView tagged R.id.text), null before any toast. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().getTag(R.id.text)).getText().toString();
    }

    /** Clicks and waits for the toast the click leads to (a check or the server's reply). */
    public static String clickForToast(Activity a, int id) throws Exception {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    /** Logs in on the given login screen and returns the MainActivity intent it started. */
    public static Intent login(Activity login, String name, String password) throws Exception {
        type(login, R.id.et_phone_num, name);
        type(login, R.id.et_security_code, password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        idle();
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** From the launcher through the role's login screen to MainActivity. */
    public static ActivityController<MainActivity> login(int roleButton, String name, String password) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, login(open(launch(), roleButton), name, password)).setup();
    }

    /** Clicks MainActivity's bottom tab at index i. */
    public static void bottomTab(Activity main, int i) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_navigation)).getChildAt(1)).getChildAt(i).performClick();
        idle();
    }

    /** The first shown TextView under v with exactly this text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the view's whole text fits between its paddings (real widths need native graphics). */
    public static boolean fits(TextView v) {
        idle();
        return v.getPaint().measureText(v.getText().toString()) <= v.getWidth() - v.getTotalPaddingLeft() - v.getTotalPaddingRight();
    }

    public static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The value shown by a MapTextLayout row. */
    public static String value(Activity a, int row) {
        return ((TextView) a.findViewById(row).findViewById(R.id.tv_value)).getText().toString();
    }

    /** The text of view id in the list's row at position, scrolled to. */
    public static String text(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The shown order list's rows, first column (amount). */
    public static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            s.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_one)).getText()).append(' ');
        return s.toString().trim();
    }

    /** Taps the wheel dialog's row that many rows below (above if negative) the selected one and lets it settle. */
    public static void tapWheel(Dialog dialog, int rows) {
        idle();
        View wheel = dialog.findViewById(R.id.main_wheel_center);
        float y = wheel.getHeight() / 2f + rows * wheel.getResources().getDisplayMetrics().density * 40;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    /** An address on this machine where nothing listens. */
    public static String unreachable() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
    }

    /** A phone number no member has: one above the highest 137 number. */
    public static String newPhone() {
        long phone = 13700000000L;
        synchronized (server) {
            for (TjtServer.Member m : server.members) if (m.phone.startsWith("137")) phone = Math.max(phone, Long.parseLong(m.phone));
        }
        return String.valueOf(phone + 1);
    }

    public static TjtServer.Member member(String phone) {
        for (TjtServer.Member m : server.members) if (m.phone.equals(phone)) return m;
        return null;
    }

    /** A new agent of 北京 (password 123456) of the salesman with job number jobNo (null: none), put on the server. */
    public static TjtServer.Member newAgent(String jobNo) throws Exception {
        TjtServer.Member m = new TjtServer.Member();
        synchronized (server) {
            m.phone = newPhone();
            m.mid = "9" + m.phone;
            m.password = md5("123456");
            m.cityCode = "110100";
            m.jobNo = jobNo;
            server.members.add(m);
        }
        return m;
    }

    /** A new agent of salesman 1003 (王五), logged in through the agent login screen. */
    public static TjtServer.Member loginNewAgent() throws Exception {
        TjtServer.Member m = newAgent("1003");
        login(open(IntentManager.INTENT_REFERRER_LOGIN, null), m.phone, "123456");
        assertEquals(m.mid, UserManager.getMid());
        return m;
    }

    /** An order of the agent put on the server; with a salesman (900001) unless a draft ("0"). */
    public static TjtServer.Order order(TjtServer.Member m, String status, int amount) {
        TjtServer.Order o = new TjtServer.Order();
        o.id = m.mid + "-" + amount;
        o.mid = m.mid;
        o.status = status;
        o.uid = "0".equals(status) ? null : "900001";
        o.amount = String.valueOf(amount);
        o.address = "朝阳区" + amount + "号";
        o.buildSquare = "90";
        o.buildType = "1";
        o.city = "110100";
        o.period = "2";
        o.createTime = "2026-01-01 10:00:00";
        synchronized (server) {
            server.orders.add(0, o);
        }
        return o;
    }

    /** The new order screen of the agent, opened from the home page after logging in. */
    public static Activity newOrder(TjtServer.Member agent) throws Exception {
        MainActivity main = login(R.id.btn_referrer, agent.phone, "123456").get();
        Activity order = open(main, R.id.home_new_order);
        assertEquals(SaveDraftCommitOrderActivity.class, order.getClass());
        return order;
    }

    /** A small PNG on the device's storage, where the picker looks. */
    public static String image(String name, int color) throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file.getAbsolutePath();
    }

    /** The order screen's house photo grid. */
    public static GridView grid(Activity order) {
        idle();
        return (GridView) order.findViewById(R.id.tbl).findViewById(R.id.gridView);
    }

    /** Sends the started picker / preview screen's result back to the order screen, as Android does. */
    public static void returnResult(Activity order, Intent started, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(order).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the grid's add item, ticks the named files in the picker and confirms; returns the picker. */
    public static Activity pick(Activity order, String... names) {
        GridView grid = grid(order);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent started = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, 0));
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started).setup().get();
        idle();
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (String name : names) {
            int position = -1;
            for (int i = 0; i < list.getCount(); i++) if (name.equals(list.getItemAtPosition(i))) position = i;
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        }
        withText(picker.getWindow().getDecorView(), "确定(" + Math.min(3, names.length) + "/3)").performClick();
        returnResult(order, started, picker);
        return picker;
    }

    /** Opens the share panel with the given row and picks the platform at index; returns what the share stand-in logged. */
    public static String share(View row, int platform) throws Exception {
        ShadowLog.clear();
        row.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        GridView grid = (GridView) panel.findViewById(R.id.gridView);
        assertEquals(2, grid.getChildCount());
        assertEquals("微信好友", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_platform)).getText().toString());
        assertEquals("朋友圈", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_platform)).getText().toString());
        grid.getChildAt(platform).performClick();
        waitFor(() -> "分享成功".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(panel.isShowing());
        return ShadowLog.getLogsForTag("UMShare").get(0).msg;
    }
}
