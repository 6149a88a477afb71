package com.selmenex.tjt.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.view.coustiom.MapTextLayout;
import com.selmenex.tjt.view.wheelpick.WheelPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: My data of a newly added agent, logged in through LoginActivity. */
public class MineDataAcTest extends ServerTest {
    private static int count;

    /** A new agent in Beijing bound to salesman 1003 (王五), logged in through the app's login screen. */
    public static TjtServer.Member loginNewAgent() throws Exception {
        TjtServer.Member m = new TjtServer.Member();
        m.phone = String.format("137%08d", (System.nanoTime() / 1000 + ++count) % 100000000);
        m.mid = "t" + m.phone;
        m.password = "e10adc3949ba59abbe56e057f20f883e";
        m.cityCode = "110100";
        m.jobNo = "1003";
        synchronized (server) {
            server.members.add(m);
        }
        final Activity login = open(IntentManager.INTENT_REFERRER_LOGIN);
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(m.phone);
        ((EditText) login.findViewById(R.id.et_security_code)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(m.mid, UserManager.getMid());
        return m;
    }

    /** The screen the app starts for an IntentManager code. */
    public static Activity open(byte code) throws Exception {
        Intent intent = IntentManager.getIntent(RuntimeEnvironment.getApplication(), code, null);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Text of the app's toast (ToastUtil shows its own view), null before any toast. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().getTag(R.id.text)).getText().toString();
    }

    static String value(Activity a, int row) {
        return ((MapTextLayout) a.findViewById(row)).getValue();
    }

    @Test
    public void showAndEditCity() throws Exception {
        TjtServer.Member m = loginNewAgent();
        TjtServer.Order paid = new TjtServer.Order();
        paid.id = "t" + m.phone;
        paid.mid = m.mid;
        paid.uid = "900003";
        paid.status = "5";
        synchronized (server) {
            server.orders.add(paid);
        }
        final MineDataAc data;
        try {
            data = (MineDataAc) open(IntentManager.INTENT_MINE_DATA);
            waitFor(() -> m.phone.equals(value(data, R.id.layout_phoneNum)));
        } finally {
            synchronized (server) {
                server.orders.remove(paid);
            }
        }
        assertEquals("500元", value(data, R.id.layout_serve_cost));
        assertEquals("1  单", value(data, R.id.layout_order_num));
        assertEquals("1  单", value(data, R.id.layout_success_order_num));
        assertEquals("北京", value(data, R.id.layout_city));
        assertEquals("王五", value(data, R.id.layout_customer_manager));
        assertEquals("未认证", value(data, R.id.layout_realName));
        TextView hotline = (TextView) data.findViewById(R.id.tv_callPhone);
        assertEquals("400-800-1234", hotline.getText().toString());

        TextView edit = (TextView) data.findViewById(R.id.right_btn);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals(View.VISIBLE, data.findViewById(R.id.layout_edit).getVisibility());
        TextView city = (TextView) data.findViewById(R.id.layout_city_edit).findViewById(R.id.tv_value);
        waitFor(() -> "北京".equals(city.getText().toString()));
        city.performClick();
        idle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        WheelPicker picker = (WheelPicker) wheel.findViewById(R.id.main_wheel_center);
        float below = picker.getHeight() / 2f + ScreenUtil.dip2px(data, 40);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, below, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, picker.getWidth() / 2f, below, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("上海", city.getText().toString());
        assertEquals("保存", edit.getText().toString());
        edit.performClick();
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("上海", value(data, R.id.layout_city));
        assertEquals(View.GONE, data.findViewById(R.id.layout_edit).getVisibility());
        assertEquals("310100", m.cityCode);
        assertEquals("310100", UserManager.getMobileCityCode());

        idle();
        hotline.performClick();
        Intent dial = shadowOf(data).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        idle();
        data.findViewById(R.id.layout_password).performClick();
        Intent reset = shadowOf(data).getNextStartedActivity();
        assertEquals(FindBackPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertFalse(reset.getBooleanExtra("isLoginView", true));
        idle();
        data.findViewById(R.id.layout_realName).performClick();
        assertEquals(CertificationAc.class.getName(), shadowOf(data).getNextStartedActivity().getComponent().getClassName());
    }
}
