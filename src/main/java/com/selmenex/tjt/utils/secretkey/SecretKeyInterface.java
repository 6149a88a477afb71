/*
 * Key getter contract; its fields are implicitly public static final, so every implementer shares
 * both buffers.
 */
package com.selmenex.tjt.utils.secretkey;

public interface SecretKeyInterface {
    String keyOne = "";
    String keyOnes = "";
    StringBuffer buffer = new StringBuffer();
    StringBuffer buffers=new StringBuffer();

    String getSecretKey();
    String getSecretKeys();
}
