/*
 * City entry for ListLayout: getName gives the city name and getValue the city code.
 */
package com.selmenex.tjt.bean;

import com.selmenex.tjt.view.coustiom.ListLayout;

public class CityBean implements ListLayout.ListItem {

    private String cityCode;
    private String cityName;

    /**
     * Only the name can be set here. The code has no setter in this class.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String getName() {
        return cityName;
    }

    @Override
    public String getValue() {
        return cityCode;
    }
}
