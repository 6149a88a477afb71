/*
 * Checks which message and code VolleyErrorHelper passes to a listener's error callback for each
 * Volley error type. parse records the callbacks as text, so one assertEquals covers which
 * callback ran and with what arguments; a success would show as success;.
 */
package com.lib.network.settings;

import android.graphics.Bitmap;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lib.network.listener.NetworkImageResponseListener;
import com.lib.network.listener.NetworkStrResponseListener;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** A failed request's message and code, as the screens' error toasts get them. */
public class VolleyErrorHelperTest {

    /**
     * A null code is appended as the text null and an empty one as nothing, so the expected
     * strings tell them apart.
     */
    static String parse(VolleyError e) {
        final StringBuilder got = new StringBuilder();
        VolleyErrorHelper.parseVolleyError(e, new NetworkStrResponseListener() {
            public void onNetworkResponseSuccess(String response) { got.append("success;"); }
            public void onNetworkResponseError(String message, String code) { got.append(message).append('|').append(code).append(';'); }
        });
        return got.toString();
    }

    /**
     * Only the status matters here: the body and the header list are empty.
     */
    static NetworkResponse reply(int status) {
        return new NetworkResponse(status, new byte[0], false, 0, new ArrayList<Header>());
    }

    @Test
    public void eachErrorTypeGivesItsMessageAndStatus() {
        // Errors built without a response expect an empty code, and those with one expect its
        // status; a plain VolleyError expects its own message.
        assertEquals(NetworkConstants.TIPS_TIME_OUT_ERROR + "|;", parse(new TimeoutError()));
        assertEquals(NetworkConstants.TIPS_SERVER_ERROR + "|500;", parse(new ServerError(reply(500))));
        assertEquals(NetworkConstants.TIPS_AUTH_FAILURE_ERROR + "|401;", parse(new AuthFailureError(reply(401))));
        assertEquals("回复无法读取|;", parse(new VolleyError("回复无法读取")));
    }

    @Test
    public void noConnectionIsNotTakenForMaintenance() {
        // In Volley, NoConnectionError extends NetworkError, so this checks that it still gets its
        // own message, here through the image listener.
        assertEquals(NetworkConstants.TIPS_NETWORK_ERROR + "|;", parse(new NetworkError()));
        final StringBuilder got = new StringBuilder();
        VolleyErrorHelper.parseVolleyError(new NoConnectionError(), new NetworkImageResponseListener() {
            public void onNetworkResponseSuccess(Bitmap response) { got.append("success"); }
            public void onNetworkResponseError(String message, String code) { got.append(message); }
        });
        assertEquals(NetworkConstants.TIPS_NO_CONNECTION_ERROR, got.toString());
    }
}
