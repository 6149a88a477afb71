/*
 * Deletes account-centre agent messages by posting the params to "delete/message" through
 * HttpUtils.post and reporting on the default callback. It differs from SetMsgReadModel only in
 * the endpoint, and its object and list overloads are empty.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：账户中心代理人消息删除
 */

public class SetMsgDeleteModel  implements BaseModel<JSONObject> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <JSONObject> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <JSONObject> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // The map is forwarded as given, so which messages are deleted depends entirely on its
        // contents.
        HttpUtils.post(baseView, "delete/message", params, iGetDefultResponse);
    }
}
