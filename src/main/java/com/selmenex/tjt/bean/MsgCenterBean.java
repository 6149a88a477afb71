package com.selmenex.tjt.bean;

public class MsgCenterBean {

    private String messageId;
    private String content;
    private String createTime;
    /**
     * "0" unread, "1" read.
     */
    private String readFlg;

    /**
     * Selection in the message list's edit mode; not sent by the server.
     */
    public boolean isChecked;

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadFlg() {
        return readFlg;
    }
}
