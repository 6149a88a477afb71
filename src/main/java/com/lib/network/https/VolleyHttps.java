/*
 * Builds and starts a Volley RequestQueue that caches responses on disk under the app cache
 * directory, sends requests through BasicNetwork over the given stack or a HurlStackAllowAllSSL,
 * runs three network dispatcher threads, and delivers results on a cached thread pool rather than
 * the main thread. Each call also stores its context in the static mContext.
 */
package com.lib.network.https;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.util.concurrent.Executors;

public class VolleyHttps extends Volley {
    /**
     * Default on-disk cache directory.
     */
    private static final String DEFAULT_CACHE_DIR = "volley";

    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 3;
    /**
     * Holds the context from the most recent newRequestQueue call and is overwritten on every
     * call.
     */
    public static Context mContext;

    static public RequestQueue newRequestQueue(Context context) {
        mContext = context;
        return newRequestQueue(context, null);
    }

    static public RequestQueue newRequestQueue(Context context, HttpStack stack) {
        mContext = context;
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

        if (stack == null) {
            stack = new HurlStackAllowAllSSL();
        }

        Network network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network,
                DEFAULT_NETWORK_THREAD_POOL_SIZE, new ExecutorDelivery(Executors.newCachedThreadPool()));

        // The queue is already started here, so callers can add requests without calling start().
        queue.start();

        return queue;
    }
}
