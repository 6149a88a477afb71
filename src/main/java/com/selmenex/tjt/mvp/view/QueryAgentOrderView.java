/*
 * List contract for agent orders typed to OrderListBean, adding status and member id filters.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.OrderListBean;

public interface QueryAgentOrderView extends DataListView<OrderListBean> {

    String getStatus();

    String getMid();
}
