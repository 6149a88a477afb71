/*
 * Registers a member. The object overload posts the map as JSON to "member/regist" through
 * HttpUtils.postJsonObject and maps the reply to RegisterInfoBean. The list and default overloads
 * are empty.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.RegisterInfoBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：注册
 */

public class RegisterModel implements BaseModel<RegisterInfoBean> {

    @Override
    public void requset(BaseView baseView, Map map, HttpUtils.IGetObjectResponse iGetObjectResponse) {
        // The parameters are raw types even though the class is BaseModel<RegisterInfoBean>. The
        // compiler therefore does not check the map's key and value types or the callback's bean
        // type.
        HttpUtils.postJsonObject(baseView, "member/regist", map, RegisterInfoBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map map, HttpUtils.IGetListResponse iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
