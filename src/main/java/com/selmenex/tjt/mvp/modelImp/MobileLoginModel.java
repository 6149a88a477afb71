/*
 * Sends the mobile login request. Only the object-callback overload does any work: it posts the
 * parameter map as JSON to the "login" endpoint, and HttpUtils maps the reply onto
 * MobileLoginBean.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：移动端用户登录
 */

public class MobileLoginModel implements BaseModel<MobileLoginBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<MobileLoginBean> iGetObjectResponse) {
        // The map and callback are passed straight through, and no fields are added or checked
        // here.
        HttpUtils.postJsonObject(baseView, "login", map, MobileLoginBean.class, iGetObjectResponse);
    }

    /**
     * This overload and the default one have empty bodies, so a caller using them never gets a
     * callback.
     */
    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetListResponse <MobileLoginBean> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }

}
