package com.selmenex.tjt.config;

/**
 * EventBus post key集合
 */

public class EventBusPostKeys {
    /**
     * Not final, so reassigning it changes the key for every poster and subscriber.
     */
    public static String SAFE_EXIT = "safe_exit";
}
