/*
 * App-wide constants: request signing parameter names, run mode, article and update type codes,
 * order type codes, request codes and verification code types.
 */
package com.selmenex.tjt.config;

public class Constants {

    public static final String VERSION = "version";
    public static final String CURRENT_TIME = "current_time";
    public static final String APP_VERSION = "app_version";
    public static final String CHANNEL = "channel";
    public static final String SIGN = "sign";
    /**
     * Fixed to PRO at compile time; UrlMappingSettings chooses its domains separately.
     */
    public static final String AppRunModel = RunModel.PRO;

    public static final String CERT_IDENTITY_OK = "1";
    public static final int HOME_MENU_BUSINESS_TYPE = 1;//首页 业务 类型
    public static final int HOME_MENU_MEDIATION_TYPE = 2;//首页 居间 类型

    /**
     * 常见问题
     **/
    public static final String OFFENT_QUESTIONS = "2";

    public static final String CHECK_EXPEBSES = "3";

    public static final String GET_MONEY_PROCESS = "4";

    //必须,强制
    public static final String APP_UPDATA_TYPE_MANDATORY = "0";
    //非必须，最新
    public static final String APP_UPDATA_TYPE_LATEST = "1";
    //非必须，用户选择
    public static final String APP_UPDATA_TYPE_USER_CHOOSE = "2";

    public static final String ANDROID_CHANNEL = "699";

    /**
     * 订单类型   --草稿、已提交、绑定订单未接单、分配订单未接单、绑定订单已接单、分配订单已接单、存量客户经理,所有订单 ORDER_TYPE_
     **/
    public static final String ORDER_TYPE_DRAFT = "0";
    public static final String ORDER_TYPE_COMMIT = "1";
    /**
     * These codes match OrderStatusHelp: 0 draft, 1 submitted, 3 to 7 the bind, allocation and
     * manager states. ORDER_TYPE_SAVE_DRAFT and ORDER_TYPE_HASBEEN_COMMIT repeat 0 and 1, so
     * either name compares equal to its pair.
     */
    public static final String ORDER_TYPE_SAVE_DRAFT = "0";
    public static final String ORDER_TYPE_HASBEEN_COMMIT = "1";

    public static final String ORDER_TYPE_BIND_NO_ACCEPT = "3";
    public static final String ORDER_TYPE_ALLOCATION_NO_ACCEPT = "4";
    public static final String ORDER_TYPE_BIND_ACCEPT = "5";
    public static final String ORDER_TYPE_ALLOCATION_ACCEPT = "6";
    public static final String ORDER_TYPE_HASBEEN_MANAGER = "7";
    /**
     * OrderStatusHelp has no text for 8, so this code displays as an empty string.
     */
    public static final String ORDER_TYPE_ALL_ORDER = "8";
    /**
     * Request codes 10 and 20 are distinct values, so a result handler can tell the two requests
     * apart.
     */
    public static final int REQUEST_CAMERA_CODE = 10;

    public static final int REQUEST_PREVIEW_CODE = 20;
    public static final int EXTRA_BUSNIESS_ACCEPT = 1;
    public static final int EXTRA_BUSNIESS_NO_ACCEPT = 2;

    //关于我们
    public static final String ABOUT_US = "1";

    public static final String CODETYPE_LOGIN_VCODE = "LOGIN_VCODE";//--验证码类型（登录）
    public static final String CODETYPE_REGIST_VCODE = "REGIST_VCODE";//--验证码类型（注册）

    public static final String IS_CHANGE_DISTRICT ="isChangeDistrict";
    /**
     * Allowed values for AppRunModel.
     */
    public static class RunModel {
        public static final String DEV = "dev";
        public static final String UAT = "uat";
        public static final String PRO = "pro";
    }
}
