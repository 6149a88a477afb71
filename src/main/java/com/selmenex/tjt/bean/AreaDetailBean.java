/*
 * Read-only holder of an area's name, address and phone. The fields have no setters in this class.
 */
package com.selmenex.tjt.bean;

public class AreaDetailBean {

    private String areaname;
    private String address;
    private String phone;

    public String getAreaname() {
        return areaname;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
