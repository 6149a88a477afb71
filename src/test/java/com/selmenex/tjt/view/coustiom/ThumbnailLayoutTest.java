package com.selmenex.tjt.view.coustiom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.StartApp;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.HousePriceHistoryActivityTest;
import com.selmenex.tjt.module.home.SaveDraftCommitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: house photos on the new order screen: pick up to three, preview and delete there, delete from the grid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailLayoutTest extends ServerTest {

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

    public static GridView grid(Activity order) {
        idle();
        return (GridView) order.findViewById(R.id.tbl).findViewById(R.id.gridView);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Sends the started picker / preview screen's result back to the order screen, as Android does. */
    static void returnResult(Activity order, Intent started, Activity screen) {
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
        find(picker.getWindow().getDecorView(), "确定(" + Math.min(3, names.length) + "/3)").performClick();
        returnResult(order, started, picker);
        return picker;
    }

    @Test
    public void addUpToThreePreviewDelete() throws Exception {
        MainActivity main = HousePriceHistoryActivityTest.loginNewAgent(null);
        main.findViewById(R.id.home_new_order).performClick();
        Activity order = StartApp.follow(main);
        assertEquals(SaveDraftCommitOrderActivity.class, order.getClass());
        ThumbnailLayout tbl = (ThumbnailLayout) order.findViewById(R.id.tbl);
        assertEquals(1, grid(order).getCount());

        String[] names = {"t23a.png", "t23b.png", "t23c.png", "t23d.png"};
        String[] paths = new String[4];
        for (int i = 0; i < 4; i++) paths[i] = image(names[i], Color.rgb(60 * i, 100, 200));
        pick(order, names);
        assertEquals("最多选择3张", ShadowToast.getTextOfLatestToast());
        assertEquals(4, grid(order).getCount());
        assertEquals(Arrays.asList(paths[0], paths[1], paths[2]), tbl.getFilePaths());

        grid(order).getChildAt(1).performClick();
        Intent started = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, -1));
        Activity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, started).setup().get();
        View root = preview.getWindow().getDecorView();
        assertTrue(find(root, "2/3  t23b.png") != null);
        find(root, "删除").performClick();
        assertTrue(find(root, "2/2  t23c.png") != null);
        find(root, "完成").performClick();
        returnResult(order, started, preview);
        assertEquals(Arrays.asList(paths[0], paths[2]), tbl.getFilePaths());
        assertEquals(3, grid(order).getCount());

        grid(order).getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList(paths[2]), tbl.getFilePaths());
        assertEquals(2, grid(order).getCount());
        assertEquals(View.INVISIBLE, grid(order).getChildAt(1).findViewById(R.id.iv_close).getVisibility());

        grid(order).getChildAt(1).performClick();
        Intent again = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(new ArrayList<>(Arrays.asList(paths[2])), again.getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS));
    }
}
