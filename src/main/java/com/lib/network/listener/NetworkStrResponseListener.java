/*
 * Receives a request's response text on success, or an error message and code.
 */
package com.lib.network.listener;

public interface NetworkStrResponseListener {

    void onNetworkResponseSuccess(String response);

    void onNetworkResponseError(String message, String code);
}
