/*
 * Lists the orders a customer has submitted, requesting "recommend/queryCustomerOrder" through
 * HttpUtils.getJsonList with items typed as OrderListBean. It mirrors QueryAgentOrderModel except
 * for the endpoint, and only the list overload sends a request.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：客户查看提交的订单信息列表
 */

public class QueryCustomerOrderModel implements BaseModel<OrderListBean> {

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <OrderListBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <OrderListBean> iGetListResponse) {
        // The leading flag is true, and the caller's params are sent as given with nothing added
        // here.
        HttpUtils.getJsonList(true, baseView, "recommend/queryCustomerOrder", params, OrderListBean.class, iGetListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
