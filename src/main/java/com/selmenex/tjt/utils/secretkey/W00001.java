/*
 * Two public constant strings; being compile-time constants, their values are copied into callers.
 */
package com.selmenex.tjt.utils.secretkey;

public class W00001 {
    public static final String TAGONE ="AF4DE" ;
    public static final String TAG1 = "376B";
}
