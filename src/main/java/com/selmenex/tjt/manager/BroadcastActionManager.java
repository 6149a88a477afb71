/*
 * Holds the broadcast action string used for the safe-exit broadcast.
 */
package com.selmenex.tjt.manager;

public class BroadcastActionManager {

    /** 安全退出 */
    public final static String SAFE_EXIT = "com.selmenex.intent.action.safeExit";
}
