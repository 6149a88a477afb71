/*
 * TAGONE and TAG1 are literal constants; referencing classes keep their own inlined copies.
 */
package com.selmenex.tjt.utils.secretkey;

public class Xt0001 {
    public static final String TAGONE ="#Pq/sh7PK" ;
    public static final String TAG1 = ")eWyl9";
}
