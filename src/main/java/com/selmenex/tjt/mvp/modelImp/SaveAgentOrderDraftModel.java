/*
 * Saves an agent's customer recommendation draft by posting the params to
 * "recommend/saveAgentOrderDraft" through HttpUtils.post, with the result going to the default
 * callback. The JSONObject-typed object and list overloads have empty bodies.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：代理人保存客户推荐信息
 */

public class SaveAgentOrderDraftModel implements BaseModel<JSONObject> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <JSONObject> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <JSONObject> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // Drafts saved here are read by QueryAgentOrderDraftModel and deleted by
        // RemoveOrderDraftModel, and both of those use getJsonObject.
        HttpUtils.post(baseView, "recommend/saveAgentOrderDraft", params, iGetDefultResponse);
    }
}
