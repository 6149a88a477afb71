package com.selmenex.tjt.view.wheelpick;

/**
 * IDebug
 *  Interface, the classes which need to print log need to implement this interface
 *
 */
public interface IDebug {
    /**
     * Implementations decide what isDebug turns on; the interface sets no default.
     */
    void setDebug(boolean isDebug);
}
