/*
 * Sends a JSON-object request through Volley with an Accept: application/json header, logging the
 * request body and, on response, the URL and status code. Parsing first checks for gzip content
 * encoding and inflates the body through decompressResponse. It then decodes the bytes with the
 * charset named in the response headers, or UTF-8 if none is named, and builds a JSONObject. Any
 * failure along that path, including a failed inflate, becomes a ParseError for the error
 * listener.
 */
package com.lib.network.request;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class CommonJsonRequest extends JsonObjectRequest {
    /**
     * Used only by the response log line in parseNetworkResponse.
     */
    private String url;
    private static final String TAG = "NetworkUtils(JsonObjectRequest)";

    /**
     * Nothing in this class changes it, so gzip detection is always active.
     */
    private boolean mGzipEnabled = true;
    private static final String HEADER_ENCODING = "Content-Encoding";
    private static final String ENCODING_GZIP = "gzip";

    /**
     * 当需要post的参数没有时，传null
     */
    public CommonJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        // A null body, as for a request with no parameters, is logged as an empty string instead
        // of "null".
        String params = (jsonRequest == null) ? "" : jsonRequest.toString();
        Log.d(TAG, "request params:" + params);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // Volley's base Request returns an immutable empty map, so an empty result is swapped for
        // a HashMap before the put. A non-empty map from the superclass is changed in place.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }
        headers.put("Accept", "application/json");

        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        Log.d("NetworkUtils(JsonObjectRequest)", "url:" + url + "   statusCode:" + response.statusCode);
        String jsonString = null;

        try {
            if (mGzipEnabled && isGzipped(response)) {
                byte[] decompressed = decompressResponse(response.data);
                jsonString = new String(decompressed, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            }
            // This is null only when the body was not gzipped, because new String never returns
            // null.
            if (jsonString == null) {
                jsonString = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            }

            // Cache headers are parsed from the original response, so caching follows the server's
            // headers even when the body was inflated.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {

            // Catches IOException from inflation, UnsupportedEncodingException from an unknown
            // charset and JSONException from malformed text alike.
            return Response.error(new ParseError(e));
        }
    }

    private boolean isGzipped(NetworkResponse response)
    {
        Map<String, String> headers = response.headers;
        // The value check ignores case, so Content-Encoding: GZIP also counts as gzip. A null or
        // empty header map returns false.
        if (headers != null && !headers.isEmpty() && headers.containsKey(HEADER_ENCODING) && headers.get(HEADER_ENCODING).equalsIgnoreCase(ENCODING_GZIP))
        {
            return true;
        }
        return false;
    }

    /**
     * Inflates a whole gzip body in memory. Corrupt or non-gzip input throws IOException, which
     * parseNetworkResponse turns into a ParseError.
     */
    protected byte[] decompressResponse(byte[] response) throws IOException
    {
        ByteArrayInputStream memstream = null;
        GZIPInputStream gzip = null;

        ByteArrayOutputStream bos = null;

        try
        {
            memstream = new ByteArrayInputStream(response);

            gzip = new GZIPInputStream(memstream);
            byte[] tempBuffer = new byte[8192];
            int nReadSize = 0;
            bos = new ByteArrayOutputStream();

            // read may return fewer than 8192 bytes, so only nReadSize bytes are copied on each
            // pass until -1 marks the end. For example, a 20000-byte body arrives in at least
            // three chunks (8192 + 8192 + 3616).
            while ((nReadSize = gzip.read(tempBuffer, 0, tempBuffer.length)) != -1)
            {
                bos.write(tempBuffer, 0, nReadSize);
            }

            return bos.toByteArray();
        }
        finally
        {
            // Closing gzip also closes the memstream beneath it. Both are null-checked because the
            // GZIPInputStream constructor can throw before they are assigned.
            if(bos != null)
            {
                bos.close();
            }
            if(gzip != null)
            {
                gzip.close();
            }
        }
    }
}
