/*
 * Posts a password change to account/password. Requests go through the default-response overload,
 * and the JSONObject type parameter is never used by that path.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

public class FindBackPasswordModel implements BaseModel<JSONObject> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<JSONObject> iGetObjectResponse) {

    }


    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<JSONObject> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // Uses HttpUtils.post with no bean class, so the outcome reaches the caller only through
        // iGetDefultResponse.
        HttpUtils.post(baseView, "account/password", map, iGetDefultResponse);
    }


}
