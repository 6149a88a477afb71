/*
 * Supplies Volley's HurlStack with connections made by a plain url.openConnection() call, cast to
 * HttpURLConnection, with no further setup.
 */
package com.lib.network.https;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStackAllowAllSSL extends HurlStack {

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
