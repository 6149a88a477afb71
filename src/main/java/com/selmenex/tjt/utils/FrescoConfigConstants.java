/*
 * Builds a Fresco image pipeline config that turns down-sampling on and keeps the main disk cache
 * in the app's cache directory, capped in size.
 */
package com.selmenex.tjt.utils;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class FrescoConfigConstants {
    /**
     * The cap is 40 × 1024 × 1024 = 41,943,040 bytes. The product fits in an int before being
     * widened to long.
     */
    private static final long MAX_DISK_CACHE_SIZE = 40 * 1024 * 1024;

    /**
     * Down-sampling on, and the image disk cache in the app's cache dir.
     */
    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        // Images go under the folder fresco_image in the app's cache directory, which the system
        // may clear when storage runs low.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                .setBaseDirectoryName("fresco_image")
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .build();
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();
    }
}
