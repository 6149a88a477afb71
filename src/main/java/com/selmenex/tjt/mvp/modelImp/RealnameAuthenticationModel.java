/*
 * Submits an agent's real-name verification by posting the caller's map to
 * "member/realnameAuthentication" with HttpUtils.post and answering on the default callback. The
 * class implements BaseModel as a raw type, so params and callbacks are untyped.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：代理人实名认证
 */

public class RealnameAuthenticationModel implements BaseModel{
    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetObjectResponse iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetListResponse iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map params, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // The other two overloads are empty, so only this one sends anything.
        HttpUtils.post(baseView, "member/realnameAuthentication", params, iGetDefultResponse);
    }
}
