/*
 * Sends a customer login to customer/login in two forms. The object overload parses the reply into
 * a CustomUserBean, and the default overload returns a plain response.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.CustomUserBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class CustomerLoginModel implements BaseModel<CustomUserBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<CustomUserBean> iGetObjectResponse) {
        // Goes through HttpUtils.postJsonObject, so the login fields in map are sent as a post.
        HttpUtils.postJsonObject(baseView, "customer/login", map, CustomUserBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<CustomUserBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // Same endpoint as the object overload, but no bean class is supplied, so the result
        // arrives through iGetDefultResponse.
        HttpUtils.post(baseView, "customer/login", map, iGetDefultResponse);
    }
}
