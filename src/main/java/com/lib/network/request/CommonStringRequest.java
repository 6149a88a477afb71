/*
 * Volley string request whose form parameters come from the map given at construction, not from an
 * override in each caller.
 */
package com.lib.network.request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * String request that sends the given map as its form parameters.
 */
public class CommonStringRequest extends StringRequest {
    private final Map<String, String> params;

    public CommonStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    /**
     * Volley encodes this map when it builds the request body. A null or empty map adds no
     * parameters.
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
