/*
 * Generic contract for list screens, plus separate callback contracts for city, area and area
 * detail lists, each pairing a result setter with an error callback.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.AreaBean;
import com.selmenex.tjt.bean.AreaDetailBean;
import com.selmenex.tjt.bean.CityBean;

import java.util.List;

public interface DataListView<T> {

    void onError(String data);

    /**
     * Receives the loaded list together with an int the implementing screen interprets.
     */
    void setList(List<T> beans, int t);

    /**
     * Standalone interface, not a subtype of DataListView, so implementers don't also need setList
     * and onError.
     */
    interface CityView {
        void setCityList(List<CityBean> beans);

        void onGetCityListError(String data);
    }

    interface AreaView {
        void setAreaList(List<AreaBean> beans);

        void onGetAreaListError(String data);
    }

    interface AreaDetailView {
        void setAreaDetail(List<AreaDetailBean> beans);

        void onGetAreaDetailError(String data);
    }

}
