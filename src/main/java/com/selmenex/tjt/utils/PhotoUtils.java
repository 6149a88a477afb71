package com.selmenex.tjt.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class PhotoUtils {
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /**
     * Decodes the image at uri, sampled down by a power of two so that it is about 480 x 800 at
     * most. Returns null when the data is not an image.
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = ac.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        input = ac.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
    }
}
