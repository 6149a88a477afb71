/*
 * Contract for an order detail screen that supplies the order and member ids and receives the
 * detail bean or an error text.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.AgentOrderDetailBean;

public interface AgentOrderDetailView {
    void setAgentOrderDetail(AgentOrderDetailBean bean);
    String getOid();
    String getMid();
    void getAgentOrDertailError(String mag);
}
