/*
 * Customer user record of string fields; toString renders it as JSON through Gson.
 */
package com.selmenex.tjt.bean;

import com.google.gson.Gson;

public class CustomUserBean  {

    public String areaCode;
    public String content;
    public String mid;
    public String uid;
    public String areaName;
    public String uname;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
