/*
 * Loads a list of AreaBean from member/queryAreaList. Requests go through the list-callback
 * overload, which forwards the view, map and callback to HttpUtils.getJsonList.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.AreaBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class AreaListModel implements BaseModel<AreaBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<AreaBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<AreaBean> getListResponse) {
        // The list and its count reach getListResponse through HttpUtils, with false as the first
        // flag.
        HttpUtils.getJsonList(false, baseView, "member/queryAreaList", map, AreaBean.class, getListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
