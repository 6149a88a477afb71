package com.selmenex.tjt.utils;

import android.util.Log;

/**
 * Log output; needs no App instance, so it works from App.onCreate on.
 */
public class LoggerUtils {

    public static void infoN(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
