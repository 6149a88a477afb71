package com.selmenex.tjt.bean;

/**
 * Member profile fields and order counts, all held as strings.
 */
public class MemberInfoBean {

    public String phone;
    public String name;
    public String customerManager;
    public String identity;
    public String amount;
    public String orderCount;
    public String successCount;
    public String isRealName;
    public String realName;
    public String hotLine;

}
