/*
 * Drives the new-order form end to end against the test server. First it checks the form's
 * complaints about empty fields and a failed photo upload. Then it saves a draft with two photos,
 * reopens and edits it, and submits it once the agent is certified. The static helpers reach into
 * the form's compound rows, find an agent's order in server.orders, wait for SimpleDialogs by
 * their title and read back uploaded images. Assertions compare both the screens and the server's
 * Order record, so each step must settle (idle or waitFor) before it is checked.
 */
package com.selmenex.tjt.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lib.network.settings.NetworkConstants;
import com.selmenex.tjt.R;
import com.selmenex.tjt.ServerTest;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.module.mine.CertificationAc;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;
import com.selmenex.tjt.view.dialog.SimpleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import server.TjtServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 16: a new order with house photos saved as a draft, the draft edited and submitted after real-name certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveDraftCommitOrderActivityTest extends ServerTest {

    /**
     * Each form row is a compound view whose text box sits inside it under the shared id edt_text,
     * so the row id alone does not reach the EditText.
     */
    static EditText field(Activity order, int id) {
        return (EditText) order.findViewById(id).findViewById(R.id.edt_text);
    }

    /**
     * Linear search of the server's orders that returns the first with this member id, or null
     * when the agent has none yet. Each test makes a fresh agent, so at most its one draft
     * matches.
     */
    static TjtServer.Order orderOf(String mid) {
        for (TjtServer.Order o : server.orders) if (o.mid.equals(mid)) return o;
        return null;
    }

    /** Waits for the SimpleDialog with this text. */
    static Dialog dialog(final String text) throws Exception {
        // Only the latest dialog is looked at, so a matching dialog that another one has since
        // covered is never found. contentEquals compares the title's CharSequence whatever its
        // concrete type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SimpleDialog && ShadowDialog.getLatestDialog().isShowing()
                && text.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the SimpleDialog with this text and taps its button. */
    static void confirm(final String text) throws Exception {
        dialog(text).findViewById(R.id.tv_confirm).performClick();
        // Lets the work the confirm click posts run before the caller goes on.
        idle();
    }

    static String url(GridView photos, int position) {
        // Positions follow the grid's items, and the add-photo tile is one of them, with the url
        // "pickPhoto".
        return ((ThumbnailLayout.ImageItem) photos.getItemAtPosition(position)).getUrl();
    }

    /** The uploaded image's middle pixel, rounded to full channels. */
    static int color(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            // Integer division snaps each channel to 0 or 255, so compression noise doesn't change
            // the result: a red channel of 200 gives 200/128*255 = 255, and one of 90 gives 0.
            return Color.rgb(Color.red(c) / 128 * 255, Color.green(c) / 128 * 255, Color.blue(c) / 128 * 255);
        }
    }

    @Test
    public void emptyFieldsAreReported() throws Exception {
        TjtServer.Member agent = newAgent(null);
        Activity order = newOrder(agent);
        View save = order.findViewById(R.id.btn_save_dash);
        save.performClick();
        idle();
        // Saving checks address, then building area, then amount, and each click reports only the
        // first empty field, so the fields are filled one at a time between clicks.
        assertEquals(order.getString(R.string.address_cannot_null), toast());
        field(order, R.id.mel_address).setText("朝阳区建国路88号");
        save.performClick();
        idle();
        assertEquals(order.getString(R.string.build_squrare_cannot_null), toast());
        field(order, R.id.mel_building_area).setText("89.5");
        save.performClick();
        idle();
        assertEquals(order.getString(R.string.amount_cannot_null), toast());

        // Photos that can't reach the upload server are reported as such.
        field(order, R.id.mel_apply_amount).setText("100");
        image("t16c.png", Color.GREEN);
        pick(order, "t16c.png");
        // Points uploads at the address from unreachable(), so the save fails while uploading the
        // picked photo.
        System.setProperty("tjt.upload", unreachable());
        save.performClick();
        waitFor(() -> NetworkConstants.TIPS_NO_CONNECTION_ERROR.equals(toast()));
        // After the failed upload the form stays open and no order reaches the server.
        assertFalse(order.isFinishing());
        assertEquals(null, orderOf(agent.mid));
    }

    @Test
    public void draftWithPhotosThenSubmitAfterCertification() throws Exception {
        TjtServer.Member agent = newAgent(null);
        final Activity order = newOrder(agent);
        field(order, R.id.mel_address).setText("朝阳区建国路88号");
        field(order, R.id.mel_building_area).setText("89.5");
        field(order, R.id.mel_apply_amount).setText("1580");
        final TextView city = (TextView) order.findViewById(R.id.list_layout_accept_city).findViewById(R.id.tv_value);
        // The city is filled in asynchronously, so the test waits for it before going on.
        waitFor(() -> "北京".contentEquals(city.getText()));
        TextView type = (TextView) order.findViewById(R.id.list_layout_type).findViewById(R.id.tv_value);
        type.performClick();
        // Wheel position 1 is "商铺", which the saved draft records as build type "1".
        tapWheel(ShadowDialog.getLatestDialog(), 1);
        assertEquals("商铺", type.getText().toString());
        image("t16a.png", Color.RED);
        image("t16b.png", Color.BLUE);
        pick(order, "t16a.png", "t16b.png");
        // Two photos plus the add-photo tile.
        assertEquals(3, grid(order).getCount());

        // A submit refused for missing certification leaves the form open with the photos uploaded.
        order.findViewById(R.id.btn_submit).performClick();
        dialog(order.getString(R.string.no_certification_dialog_title)).dismiss();
        GridView photos = grid(order);
        assertEquals(3, photos.getCount());
        assertEquals(Color.RED, color(url(photos, 0)));
        assertEquals(Color.BLUE, color(url(photos, 1)));
        assertEquals("pickPhoto", url(photos, 2));
        // The add-photo tile has no close icon, while real photos do.
        assertEquals(View.INVISIBLE, photos.getChildAt(2).findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.VISIBLE, photos.getChildAt(0).findViewById(R.id.iv_close).getVisibility());

        order.findViewById(R.id.btn_save_dash).performClick();
        confirm(order.getString(R.string.save_success));
        assertTrue(order.isFinishing());
        TjtServer.Order draft = orderOf(agent.mid);
        assertEquals("0", draft.status);
        assertEquals("朝阳区建国路88号", draft.address);
        // The amount typed as 1580 is stored as 15800000, ten thousand times the figure, and it
        // reads back as "1580" when the draft is reopened.
        assertEquals("15800000", draft.amount);
        assertEquals("89.5", draft.buildSquare);
        assertEquals("1", draft.buildType);
        // No period is chosen in this test, so "1" is what the form saves untouched.
        assertEquals("1", draft.period);
        assertEquals("110100", draft.city);
        assertEquals(2, draft.houseCertificate.size());
        for (String url : draft.houseCertificate) {
            try (InputStream in = new URL(url).openStream()) {
                // Each stored upload must begin with the JPEG start-of-image bytes 0xFF 0xD8.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", order.getString(R.string.order_detail));
        bundle.putString("key_oid", draft.id);
        // Reopens the same activity on the saved draft: a title, the draft's id under key_oid and
        // is_submit_order false, in an intent from IntentManager with code 22.
        bundle.putBoolean("is_submit_order", false);
        final Activity edit = Robolectric.buildActivity(SaveDraftCommitOrderActivity.class,
                IntentManager.getIntent(order, (byte) 22, bundle)).setup().get();
        // The draft loads asynchronously, and the amount appearing marks the load as done.
        waitFor(() -> "1580".equals(field(edit, R.id.mel_apply_amount).getText().toString()));
        assertEquals("朝阳区建国路88号", field(edit, R.id.mel_address).getText().toString());
        // The reopened form keeps the stored photo URLs as they are.
        assertEquals(draft.houseCertificate, ((ThumbnailLayout) edit.findViewById(R.id.tbl)).getUrls());
        field(edit, R.id.mel_address).setText("朝阳区建国路99号");

        edit.findViewById(R.id.btn_submit).performClick();
        // Without certification, confirming this dialog starts CertificationAc, and the draft is
        // still status "0".
        confirm(edit.getString(R.string.no_certification_dialog_title));
        Activity certification = follow(edit);
        assertEquals(CertificationAc.class, certification.getClass());
        assertEquals("0", draft.status);
        type(certification, R.id.edt_user_name, "王小明");
        type(certification, R.id.edt_person_card_num, "110105199001011234");
        certification.findViewById(R.id.btn_submit).performClick();
        // Certification finishing is the cue that the next submit will be accepted.
        waitFor(certification::isFinishing);

        edit.findViewById(R.id.btn_submit).performClick();
        confirm(edit.getString(R.string.commit_succsess));
        assertTrue(edit.isFinishing());
        // The submit updates the same server record: status "4", the uid set, the edited address,
        // and the two photos kept.
        assertEquals("4", draft.status);
        assertEquals("900001", draft.uid);
        assertEquals("朝阳区建国路99号", draft.address);
        assertEquals(2, draft.houseCertificate.size());
    }
}
