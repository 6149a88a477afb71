/*
 * Fetches one AgentOrderDetailBean from recommend/agentOrderDetail. Requests go through the
 * object-callback overload, which hands the view, the map and the bean class to
 * HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.AgentOrderDetailBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class AgentOrderDetailModel implements BaseModel<AgentOrderDetailBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<AgentOrderDetailBean> iGetObjectResponse) {
        // The map is passed on as given, so the caller must put every parameter the endpoint needs
        // into it before calling.
        HttpUtils.getJsonObject(baseView, "recommend/agentOrderDetail", map, AgentOrderDetailBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<AgentOrderDetailBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
