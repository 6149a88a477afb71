/*
 * Loads the list of BannerBean from dashboard/banners. Requests go through the list-callback
 * overload, which hands the view, map and callback to HttpUtils.getJsonList.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class BannerModel implements BaseModel<BannerBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<BannerBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<BannerBean> getListResponse) {
        // The first argument false is getJsonList's leading flag, the same value the area list
        // models use.
        HttpUtils.getJsonList(false, baseView, "dashboard/banners", map, BannerBean.class, getListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
