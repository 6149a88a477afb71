/*
 * Static string parts that SecretKey appends second when building either key.
 */
package com.selmenex.tjt.utils.secretkey;

public class SeretKeyConfoundOne {

    public static String getKeys() {
        return "";
    }

    public static String getKeyss() {
        return "";
    }
}
