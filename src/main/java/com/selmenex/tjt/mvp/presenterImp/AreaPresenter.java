/*
 * Fetches the district list for a city. cityCode and type are set through their setters, requset
 * sends both to the list model, and the callback hands the list or the error message to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.AreaBean;
import com.selmenex.tjt.mvp.modelImp.AreaListModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取区县的Presenter
 */
public class AreaPresenter extends BasePresenterImp<DataListView.AreaView> {
    private final AreaListModel areaModel = new AreaListModel();
    /**
     * Stays null until setCityCode runs; requset does not check it and sends whatever is stored.
     */
    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public AreaPresenter(BaseView baseView, DataListView.AreaView view) {
        super(baseView, view);
    }


    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("type", type);
        areaModel.requset(baseView, params, new HttpUtils.IGetListResponse<AreaBean>() {

            // totalPageNum is not used, so this list is not paged by the base class counters.
            @Override
            public void onGetList(List<AreaBean> list, int totalPageNum) {
                view.setAreaList(list);
            }

            @Override
            public void onError(String errorMsg) {
                view.onGetAreaListError(errorMsg);
            }
        });
    }
}
