/*
 * Holds two public static final strings, inlined by the compiler wherever referenced.
 */
package com.selmenex.tjt.utils.secretkey;

public class W00004 {
    public static final String TAGONE = "E39n";
    public static final String TAG1 = "34";
}
