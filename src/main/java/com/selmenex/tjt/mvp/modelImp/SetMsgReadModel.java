/*
 * Marks account-centre agent messages as read by posting the params to "read/message" through
 * HttpUtils.post, with the outcome going to the default callback. Apart from the endpoint it
 * matches SetMsgDeleteModel, and its typed overloads do nothing.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：账户中心代理人消息置为已读
 */

public class SetMsgReadModel implements BaseModel<JSONObject> {

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <JSONObject> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <JSONObject> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // No bean class is given, so the callback receives HttpUtils.post's untyped result.
        HttpUtils.post(baseView, "read/message", params, iGetDefultResponse);
    }
}
