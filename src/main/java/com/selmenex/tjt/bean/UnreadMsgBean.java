package com.selmenex.tjt.bean;

/**
 * Reply of unread/message.
 */
public class UnreadMsgBean {
    /** Number of unread messages (HomeFragment's hint). */
    public String count;
}
