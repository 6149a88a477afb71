/*
 * Builds each key by appending three parts in a fixed order onto the interface's shared buffer.
 * The order is the SeretKeyConfoundTwo part, then the SeretKeyConfoundOne part, then the interface
 * constant. The method returns the whole buffer content.
 */
package com.selmenex.tjt.utils.secretkey;

public class SecretKey implements SecretKeyInterface{

    @Override
    public String getSecretKey() {
        buffer.append(SeretKeyConfoundTwo.getKeys()).
                append(SeretKeyConfoundOne.getKeys()).append(keyOne);
        return buffer.toString();
    }
    @Override
    public String getSecretKeys() {
        buffers.append(SeretKeyConfoundTwo.getKeyss()).
                append(SeretKeyConfoundOne.getKeyss()).append(keyOnes);
        return buffers.toString();
    }
}
