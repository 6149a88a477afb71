/*
 * Two compile-time string constants; callers inline them, so edits need callers recompiled.
 */
package com.selmenex.tjt.utils.secretkey;

public class T00001 {

    public static final String TAGONE = "Fx3`yD";
    public static final String TAG1 = "vE5eR+";
}
