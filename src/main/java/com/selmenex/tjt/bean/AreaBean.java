/*
 * Area code and name with read-only getters. The class is Serializable so it can be passed in an
 * Intent or a Bundle.
 */
package com.selmenex.tjt.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    private String areacode;
    private String areaname;

    public String getAreacode() {
        return areacode;
    }

    public String getAreaname() {
        return areaname;
    }
}
