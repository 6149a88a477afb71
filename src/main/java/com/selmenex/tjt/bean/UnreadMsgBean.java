package com.selmenex.tjt.bean;

/**
 * Reply of unread/message.
 */
public class UnreadMsgBean {
}
