/*
 * Lets an agent fetch a saved customer recommendation draft. The object overload requests
 * "recommend/queryAgentOrderDraft" through HttpUtils.getJsonObject, and the reply is mapped to a
 * single QueryAgentOrderDraftBean. The list and default overloads are empty, so callers must use
 * the object callback.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.QueryAgentOrderDraftBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：代理人获取客户推荐草稿
 */

public class QueryAgentOrderDraftModel implements BaseModel<QueryAgentOrderDraftBean> {

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <QueryAgentOrderDraftBean> iGetObjectResponse) {
        // Params are sent unmodified, so any key naming the draft must come from the caller's map.
        HttpUtils.getJsonObject(baseView, "recommend/queryAgentOrderDraft", params, QueryAgentOrderDraftBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <QueryAgentOrderDraftBean> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
