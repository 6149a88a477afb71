/*
 * Requests a verification message from findPwd/sms/send. Requests go through the default-response
 * overload, which calls HttpUtils.get with the view, map and callback.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

public class FindBackSendMsgModel implements BaseModel<JSONObject> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<JSONObject> iGetObjectResponse) {

    }


    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<JSONObject> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // The phone number or other parameters must already be in map, because no keys are added
        // here.
        HttpUtils.get(baseView, "findPwd/sms/send", map, iGetDefultResponse);
    }


}
