/*
 * Volley request that POSTs a MultipartRequestParams body and hands the reply text to a listener.
 * Volley reads getBodyContentType and getBody, and both use the same boundary field, so the header
 * and the part separators in the body match. The reply bytes are decoded as UTF-8 in
 * parseNetworkResponse, and deliverResponse passes the string to the listener.
 */
package com.lib.network.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lib.network.fileupload.MultipartRequestParams;

import java.nio.charset.Charset;

/**
 * POSTs the params as multipart/form-data and hands back the reply as a UTF-8 string.
 */
public class UploadFileRequest extends Request<String> {
    /**
     * Fixed once per request from the clock, so every later call to getBodyContentType and getBody
     * uses the same boundary.
     */
    private final String boundary = "----TjtBoundary" + System.currentTimeMillis();
    private final MultipartRequestParams params;
    private final Response.Listener<String> listener;

    public UploadFileRequest(MultipartRequestParams params, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        // The body is rebuilt from the params on each call, with the boundary declared in the
        // content type.
        return params.getBody(boundary);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Cache headers are taken from the response, so Volley's cache rules can apply to this
        // reply.
        return Response.success(new String(response.data, Charset.forName("UTF-8")), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
