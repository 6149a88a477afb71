/*
 * Lists the orders an agent has submitted. The list overload requests "recommend/queryAgentOrder"
 * through HttpUtils.getJsonList and types each item as OrderListBean, the bean
 * QueryCustomerOrderModel also uses. The object and default overloads do nothing.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：代理查看提交的订单信息列表
 */

public class QueryAgentOrderModel implements BaseModel<OrderListBean> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <OrderListBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <OrderListBean> iGetListResponse) {
        // Only the endpoint differs from the customer-side query; the flag, bean class and
        // callback are the same.
        HttpUtils.getJsonList(true, baseView, "recommend/queryAgentOrder", params, OrderListBean.class, iGetListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
