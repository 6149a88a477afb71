package com.selmenex.tjt.bean;

/**
 * Registration data: mid, mobile, and city code and name.
 */
public class RegisterInfoBean {

    public String mid;
    public String mobile;
    public String cityCode;
    public String cityName;
}
