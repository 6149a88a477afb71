/*
 * TAGONE and TAG1 are constant variables, inlined into any class that reads them.
 */
package com.selmenex.tjt.utils.secretkey;

public class W00002 {

    public static final String TAGONE = "4BAB2";
    public static final String TAG1 = "6C6A";
}
