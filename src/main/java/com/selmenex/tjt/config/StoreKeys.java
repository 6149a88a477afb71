package com.selmenex.tjt.config;

/**
 * Key names under which user accounts, the current account, mid and a business flag are stored.
 */
public class StoreKeys {

    public static final String CURRENT_USER_ACCOUNT = "current_user_account";
    public static final String CUSTOMER_ACCOUNT = "customer_account";
    public static final String AGENT_ACCOUNT = "agent_account";
    public static final String MOBILE_USER = "mobile_user";
    public static final String CUSTOM_USER = "custom_user";
    public static final String MID = "mid";
    /**
     * Constant name and key text differ: Uid is stored under "csid".
     */
    public static final String Uid =  "csid";
    public static final String MARK_IS_BUSINESS ="make_is_business";

}
