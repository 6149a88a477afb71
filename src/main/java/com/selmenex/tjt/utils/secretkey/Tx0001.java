/*
 * Holds TAGONE and TAG1 as constant strings inlined wherever they are referenced.
 */
package com.selmenex.tjt.utils.secretkey;

public class Tx0001 {
    public static final String TAGONE = "$Z$yS";
    public static final String TAG1 = "0d2.";
}
