/*
 * Completes an agent's profile by posting the caller's map to "member/saveAgentInfo" with
 * HttpUtils.post and answering on the default callback. The class implements raw BaseModel, so its
 * empty object and list overloads take untyped callbacks.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：完善代理人信息
 */

public class SaveAgentInfoModelImp implements BaseModel {

    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetObjectResponse iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetListResponse iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        HttpUtils.post(baseView, "member/saveAgentInfo", params, iGetDefultResponse);
    }
}
