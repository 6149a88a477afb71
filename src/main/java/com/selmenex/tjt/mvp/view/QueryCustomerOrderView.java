/*
 * List contract for customer orders typed to OrderListBean, adding status, member and user id
 * filters.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.OrderListBean;

public interface QueryCustomerOrderView extends DataListView<OrderListBean> {

    String getStatus();

    String getMid();

    String getUid();

}
