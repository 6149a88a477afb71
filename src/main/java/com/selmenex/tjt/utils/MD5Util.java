package com.selmenex.tjt.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case 32-hex MD5 of the UTF-8 bytes, e.g. for passwords sent to the server.
     */
    public static String string2MD5(String inStr) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(inStr.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
