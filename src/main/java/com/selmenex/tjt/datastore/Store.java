/*
 * Static helpers that read and write string and boolean values in one private SharedPreferences
 * file. Each call opens the file through the given Context, and every write is committed before
 * the method returns.
 */
package com.selmenex.tjt.datastore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app, kept in one SharedPreferences file.
 */
public class Store {
    private static final String NAME = "tjt_store";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void puts(Context context, String key, String value) {
        // commit writes synchronously, blocking the calling thread until the file is saved.
        sp(context).edit().putString(key, value).commit();
    }

    public static String gets(Context context, String key, String def) {
        // def is returned when the key is absent. A key stored with another type throws
        // ClassCastException.
        return sp(context).getString(key, def);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).commit();
    }

    /**
     * The same rules as gets apply: def is returned when the key is absent, and a non-boolean
     * value stored under the key throws.
     */
    public static boolean getsBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putsBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
