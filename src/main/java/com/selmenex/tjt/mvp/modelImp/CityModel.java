/*
 * Loads the city list from member/confirmCity once for the shared instance and serves later list
 * requests from memory. The list overload either replays the stored list and count, or fetches
 * them, stores them from the success callback and then forwards them. A failed fetch leaves the
 * cache empty, so the next call goes to the network again.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.List;
import java.util.Map;

public class CityModel implements BaseModel<CityBean> {
    private CityModel() {
    }

    private static CityModel cityModel;

    /**
     * Synchronized so that two threads calling at once cannot each create their own instance and
     * cache.
     */
    public synchronized static CityModel getInstance() {
        if (cityModel == null) {
            cityModel = new CityModel();
        }
        return cityModel;
    }

    List<CityBean> list;
    private int count;

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<CityBean> iGetObjectResponse) {

    }

    @Override
    public void requset(final BaseView baseView, Map<String, String> map, final HttpUtils.IGetListResponse<CityBean> getListResponse) {
        // Once a list is cached, map is not consulted, so a call with other parameters still gets
        // the first result. baseView must be non-null here because hideProgress is called on it.
        if (list != null) {
            if (getListResponse != null) {
                getListResponse.onGetList(list, count);
            }
            baseView.hideProgress();
        } else {
            HttpUtils.getJsonList(false, baseView, "member/confirmCity", map, CityBean.class, new HttpUtils.IGetListResponse<CityBean>() {
                @Override
                public void onGetList(List<CityBean> list, int count) {
                    CityModel.this.list = list;
                    CityModel.this.count = count;
                    if (getListResponse != null) {
                        getListResponse.onGetList(list, count);
                    }
                }

                @Override
                public void onError(String msg) {
                    if (getListResponse != null) {
                        getListResponse.onError(msg);
                    }
                }
            });
        }
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
