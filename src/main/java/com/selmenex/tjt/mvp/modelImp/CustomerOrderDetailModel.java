/*
 * Fetches one CustomerOrderDetailBean from recommend/customerOrderDetail. Requests go through the
 * object-callback overload, which passes the view, map and bean class to HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.CustomerOrderDetailBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class CustomerOrderDetailModel implements BaseModel<CustomerOrderDetailBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<CustomerOrderDetailBean> iGetObjectResponse) {
        // The map is forwarded untouched, so the order identifier and any other parameters must be
        // placed in it by the caller.
        HttpUtils.getJsonObject(baseView, "recommend/customerOrderDetail", map, CustomerOrderDetailBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<CustomerOrderDetailBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
