/*
 * Static string parts that SecretKey appends first when building either key.
 */
package com.selmenex.tjt.utils.secretkey;

public class SeretKeyConfoundTwo {

    public static String getKeys() {
        return "";
    }

    public static String getKeyss() {
        return "";
    }
}
