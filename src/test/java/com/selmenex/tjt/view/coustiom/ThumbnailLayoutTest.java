/*
 * Opens a new order screen for a fresh agent and drives its ThumbnailLayout house photo grid.
 * Picking four images keeps three and shows a toast. Previewing the second photo and deleting it
 * there leaves two, and closing the first from the grid leaves one. In every step the grid holds
 * one more cell than there are photos. The last tap on the extra cell opens the picker with the
 * remaining path preselected.
 */
package com.selmenex.tjt.view.coustiom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: house photos on the new order screen: pick up to three, preview and delete there, delete from the grid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailLayoutTest extends ServerTest {

    @Test
    public void addUpToThreePreviewDelete() throws Exception {
        Activity order = newOrder(newAgent(null));
        ThumbnailLayout tbl = (ThumbnailLayout) order.findViewById(R.id.tbl);
        assertEquals(1, grid(order).getCount());

        String[] names = {"t23a.png", "t23b.png", "t23c.png", "t23d.png"};
        String[] paths = new String[4];
        // Red values of 0, 60, 120 and 180 make the four images differ.
        for (int i = 0; i < 4; i++) paths[i] = image(names[i], Color.rgb(60 * i, 100, 200));
        pick(order, names);
        assertEquals("最多选择3张", ShadowToast.getTextOfLatestToast());
        // Three photos plus the add cell.
        assertEquals(4, grid(order).getCount());
        assertEquals(Arrays.asList(paths[0], paths[1], paths[2]), tbl.getFilePaths());

        grid(order).getChildAt(1).performClick();
        Intent started = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        // The preview opens at index 1, the photo that was tapped.
        assertEquals(1, started.getIntExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, -1));
        Activity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, started).setup().get();
        View root = preview.getWindow().getDecorView();
        // The preview label shows position/count and the name: t23b is 2/3, and after deleting it,
        // t23c becomes 2/2.
        assertTrue(withText(root, "2/3  t23b.png") != null);
        withText(root, "删除").performClick();
        assertTrue(withText(root, "2/2  t23c.png") != null);
        withText(root, "完成").performClick();
        // The preview's result carries the remaining paths back to the order screen.
        returnResult(order, started, preview);
        assertEquals(Arrays.asList(paths[0], paths[2]), tbl.getFilePaths());
        assertEquals(3, grid(order).getCount());

        grid(order).getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList(paths[2]), tbl.getFilePaths());
        assertEquals(2, grid(order).getCount());
        // Cell 1 is now the add cell, whose close button stays invisible.
        assertEquals(View.INVISIBLE, grid(order).getChildAt(1).findViewById(R.id.iv_close).getVisibility());

        grid(order).getChildAt(1).performClick();
        Intent again = shadowOf(order).getNextStartedActivityForResult().intent;
        // The picker receives the one kept path as its current selection.
        assertEquals(new ArrayList<>(Arrays.asList(paths[2])), again.getStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS));
    }
}
