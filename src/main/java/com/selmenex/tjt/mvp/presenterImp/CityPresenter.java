/*
 * Loads the city list and passes the list, or the error text, to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.mvp.modelImp.CityModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.List;

public class CityPresenter extends BasePresenterImp<DataListView.CityView> {
    /**
     * Taken from getInstance rather than constructed here.
     */
    private final CityModel cityModel = CityModel.getInstance();

    public CityPresenter(BaseView baseView, DataListView.CityView view ) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);

        // No parameters are built: null is passed as the parameter map, and the total page count
        // in the callback is ignored.
        cityModel.requset(baseView, null, new HttpUtils.IGetListResponse<CityBean>() {

            @Override
            public void onGetList(List<CityBean> list, int totalPageNum) {
                view.setCityList(list);
            }

            @Override
            public void onError(String errorMsg) {
                view.onGetCityListError(errorMsg);
            }
        });
    }
}
