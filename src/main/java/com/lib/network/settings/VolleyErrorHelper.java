/*
 * Turns a Volley failure into one error callback that carries a fixed message from
 * NetworkConstants and a status-code string. The two overloads share identical branching and
 * differ only in the listener type they report to, so a change to one should be mirrored in the
 * other. The checks run in order and the first match wins. The code is the HTTP status as text, or
 * empty when the error carries no response.
 */
package com.lib.network.settings;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lib.network.listener.NetworkImageResponseListener;
import com.lib.network.listener.NetworkStrResponseListener;

public class VolleyErrorHelper {

    /**
     * Calls exactly one listener method, synchronously on the caller's thread. A null listener
     * throws NullPointerException.
     */
    public static void parseVolleyError(VolleyError e, NetworkStrResponseListener mRequestListener) {
        String errorCode;
        if (e instanceof TimeoutError) {
            errorCode = "";
            // Concatenating with the empty string turns a status such as 503 into "503". With no
            // networkResponse the code stays empty.
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mRequestListener.onNetworkResponseError(NetworkConstants.TIPS_TIME_OUT_ERROR, errorCode);
        } else if (e instanceof NetworkError && !(e instanceof NoConnectionError)) {
            // In Volley, NoConnectionError is a subclass of NetworkError, so the branch above
            // excludes it. Without that exclusion, no-connection failures would get the
            // maintenance message and the next branch could never run.
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mRequestListener.onNetworkResponseError(NetworkConstants.TIPS_NETWORK_ERROR, errorCode);
        } else if (e instanceof NoConnectionError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mRequestListener.onNetworkResponseError(NetworkConstants.TIPS_NO_CONNECTION_ERROR, errorCode);
        } else if (e instanceof ServerError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mRequestListener.onNetworkResponseError(NetworkConstants.TIPS_SERVER_ERROR, errorCode);
        } else if (e instanceof AuthFailureError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mRequestListener.onNetworkResponseError(NetworkConstants.TIPS_AUTH_FAILURE_ERROR, errorCode);
        } else {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            // Any other VolleyError, such as the ParseError from CommonJsonRequest, passes its own
            // message. That message can be null for an error built with neither a message nor a
            // cause.
            mRequestListener.onNetworkResponseError(e.getMessage(), errorCode);
        }
    }

    /**
     * Same mapping as the string overload, reported to an image listener. For example, a
     * ServerError with status 500 yields TIPS_SERVER_ERROR and "500".
     */
    public static void parseVolleyError(VolleyError e, NetworkImageResponseListener mImgRequestListener) {
        String errorCode;
        if (e instanceof TimeoutError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(NetworkConstants.TIPS_TIME_OUT_ERROR, errorCode);
        } else if (e instanceof NetworkError && !(e instanceof NoConnectionError)) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(NetworkConstants.TIPS_NETWORK_ERROR, errorCode);
        } else if (e instanceof NoConnectionError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(NetworkConstants.TIPS_NO_CONNECTION_ERROR, errorCode);
        } else if (e instanceof ServerError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(NetworkConstants.TIPS_SERVER_ERROR, errorCode);
        } else if (e instanceof AuthFailureError) {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(NetworkConstants.TIPS_AUTH_FAILURE_ERROR, errorCode);
        } else {
            errorCode = "";
            if (e.networkResponse != null) {
                errorCode = errorCode + e.networkResponse.statusCode;
            }
            mImgRequestListener.onNetworkResponseError(e.getMessage(), errorCode);
        }
    }


}
