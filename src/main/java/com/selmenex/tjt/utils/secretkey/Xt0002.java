/*
 * Two constant strings, compile-time inlined, so callers must be rebuilt after edits.
 */
package com.selmenex.tjt.utils.secretkey;

public class Xt0002 {
    public static final String TAGONE = "*VL_8N";
    public static final String TAG1 = "N6c&Ev1";
}
