/*
 * Two compile-time string constants, inlined at each use, so changes require recompiling callers.
 */
package com.selmenex.tjt.utils.secretkey;

public class W00003 {
    public static final String TAGONE = "D7EE";
    public static final String TAG1 = "83FD3";
}
