/*
 * Parameter names for HTTP requests. Several constants share one wire name: "mid" under MID,
 * MESSAGE_MID, HOUSE_MID and QUICK_EVALUATION_MID, "type" under AREA_TYPE, HOUSE_TYPE and TYPE,
 * "cityCode" under three names, and "address" under two, so they cannot carry different values in
 * one keyed parameter set.
 */
package com.selmenex.tjt.config;

public class HttpRequstKeys {


    public static final String MESSAGE_IDS = "msgIds";
    public static final String PHONE = "phone";
    public static String MID = "mid";
    public static final String AREA_CODE = "areacode";

    public static final String VERFICATE_CODE = "verification_code";
    public static final String PASSWORD = "password";
    public static final String REAL_NAME = "real_name";
    public static final String IDENTITY_CARD = "identity_card";
    public static final String MESSAGE_MID = "mid";

    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String REGISTER_VERFICATE_CODE = "verficateCode";


    public static final String QUCIK_EVALUATION_CITY_CDE = "cityCode";
    public static final String QUICK_EVALUATION_SQUARE = "square";
    public static final String USER_NAME = "";
    public static final String LOGIN_NAME = "loginName";
    public static final String LOGIN_PASSWORD = "loginPassword";
    public static final String AREA_TYPE = "type";
    public static final String CITY_CODE = "cityCode";
    public static final String HOUSE_TYPE = "type";
    public static final String HOUSE_MID = "mid";
    public static final String AREA_CITY_CODE = "cityCode";
    public static final String job_NoNew = "jobNoNew";
    public static final String QUICK_EVALUATION_ADDRESS = "address";
    public static final String QUICK_EVALUATION_MID = "mid";
    /**
     * These, MID and the keys through STATUS's neighbours are not final, so reads see whatever
     * value was last assigned.
     */
    public static String ADDRESS = "address";
    public static String CITY = "city";
    public static String BUILD_SQUARE = "buildSquare";
    public static String AMOUNT = "amount";
    public static String BUILD_TYPE = "buildType";
    public static String PERIOD = "period";
    public static String HOUSE_CERTIFICATE = "houseCertificate";

    public static String TYPE = "type";
    public static String UID = "uid";
    public static String OID = "oid";

    public static final String STATUS = "status";

}
