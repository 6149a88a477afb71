/*
 * Finds the playground's entry activity by resolving the PLAYGROUND action within this package,
 * launches it, and opens each test screen in turn. It covers an intent extra, two recycler lists,
 * an MVP login in a fragment and one in an activity, and a photo picker grid. Each part checks
 * what is shown after the main looper runs: texts, item counts and view types, toasts after 600 ms
 * of looper time, and the picker grid growing once two paths come back.
 */
package test.newappprj;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: the test playground, entered through its manifest action. */
public class PlaygroundTest extends ServerTest {

    /**
     * Reads a laid-out child, so the row must be on screen; getChildAt returns null past the
     * children present.
     */
    static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_test_text)).getText().toString();
    }

    @Test
    public void playground() throws Exception {
        Intent entry = new Intent("com.selmenex.tjt.PLAYGROUND").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the manifest entry that answers the action, not from the code.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(entry, 0).activityInfo.name;
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Activity main = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), entry).setup().get();

        Activity intentTest = open(main, R.id.bt_intent_test);
        assertEquals("transfer from main", ((TextView) intentTest.findViewById(R.id.tv_intent_extra)).getText().toString());

        Activity recyclerTest = open(main, R.id.bt_recycler_test);
        RecyclerView list = (RecyclerView) open(recyclerTest, R.id.bt_recycler_view).findViewById(R.id.rv_test);
        idle();
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("第1项", text(list, 0));
        RecyclerView multi = (RecyclerView) open(recyclerTest, R.id.bt_multi_item).findViewById(R.id.rv_test);
        idle();
        assertEquals("第2项", text(multi, 1));
        // The multi-item list uses different view types for its first two rows.
        assertNotEquals(multi.getAdapter().getItemViewType(0), multi.getAdapter().getItemViewType(1));
        assertTrue(open(recyclerTest, R.id.bt_list_view) instanceof TestFragmentAc);

        Activity fragmentAc = open(main, R.id.btn_test_mvp);
        ((EditText) fragmentAc.findViewById(R.id.edt_user_name)).setText("tester");
        ((EditText) fragmentAc.findViewById(R.id.edt_password)).setText("secret");
        fragmentAc.findViewById(R.id.btn_login).performClick();
        // Advances the main looper by 600 ms, so work posted with a delay up to then runs before
        // the toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The toast text doubles as the failure message, showing what came back instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("呵呵"));
        // The first child of the user name field's parent must show the same 呵呵 text.
        assertEquals("呵呵", ((TextView) ((ViewGroup) fragmentAc.findViewById(R.id.edt_user_name).getParent()).getChildAt(0)).getText().toString());

        Activity loginMvp = Robolectric.buildActivity(LoginMvpAc.class).setup().get();
        loginMvp.findViewById(R.id.btn_login).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        Activity picker = open(main, R.id.btn_photo_picker_test);
        GridView grid = (GridView) picker.findViewById(R.id.gridView);
        idle();
        assertEquals(1, grid.getAdapter().getCount());
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        // The only cell, the add cell, starts the picker with request code 10.
        assertEquals(10, pick.requestCode);
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        idle();
        // Returning two paths under select_result takes the grid from one cell to three.
        assertEquals(3, grid.getAdapter().getCount());
    }
}
