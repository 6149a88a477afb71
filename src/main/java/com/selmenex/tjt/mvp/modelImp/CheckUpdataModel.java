/*
 * Fetches one VersionUpdataBean from dashboard/version. Requests go through the object-callback
 * overload, which hands the view, map and bean class to HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.VersionUpdataBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class CheckUpdataModel implements BaseModel<VersionUpdataBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<VersionUpdataBean> iGetObjectResponse) {
        // Whatever version parameters the endpoint expects must already be in map, because this
        // method adds none.
        HttpUtils.getJsonObject(baseView, "dashboard/version", map, VersionUpdataBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<VersionUpdataBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
