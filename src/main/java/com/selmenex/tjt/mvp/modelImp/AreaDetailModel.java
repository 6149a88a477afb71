/*
 * Loads a list of AreaDetailBean from member/queryAreaDetail. Requests go through the
 * list-callback overload, which delegates to HttpUtils.getJsonList with the caller's view, map and
 * callback.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.AreaDetailBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class AreaDetailModel  implements BaseModel<AreaDetailBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<AreaDetailBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<AreaDetailBean> getListResponse) {
        // The leading false is getJsonList's first flag; HousePriceHistoryModel passes true in
        // that position.
        HttpUtils.getJsonList(false, baseView, "member/queryAreaDetail", map, AreaDetailBean.class, getListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
