/*
 * Sends a registration SMS by passing the map to HttpUtils.get for "regist/sms/send", the only
 * model here that uses plain get. The answer arrives on the default callback, and the two typed
 * overloads do nothing.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：发送短信
 */

public class SendMsgModel implements BaseModel<JSONObject> {


    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetObjectResponse <JSONObject> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetListResponse <JSONObject> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // The map is forwarded unchanged, so the caller supplies every request field.
        HttpUtils.get(baseView, "regist/sms/send", map, iGetDefultResponse);
    }

}
