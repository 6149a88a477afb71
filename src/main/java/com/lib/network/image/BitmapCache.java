/*
 * Keeps decoded bitmaps in memory, keyed by URL, so Volley's ImageLoader can reuse them. Once
 * their total size passes the cap, the least recently used bitmaps are evicted.
 */
package com.lib.network.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory image cache for Volley's ImageLoader, limited to an eighth of the heap.
 */
public class BitmapCache implements ImageLoader.ImageCache {
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Sizes are in bytes, so the cap is an eighth of the maximum heap in bytes. For
            // example, a 256 MB heap gives a 32 MB cache.
            return value.getByteCount();
        }
    };

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
