/*
 * Receives a request's Bitmap on success, or an error message and code.
 */
package com.lib.network.listener;

import android.graphics.Bitmap;

public interface NetworkImageResponseListener {

    void onNetworkResponseSuccess(Bitmap response);

    void onNetworkResponseError(String message, String code);
}
