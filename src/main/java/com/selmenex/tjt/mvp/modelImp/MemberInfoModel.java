/*
 * Fetches one MemberInfoBean from member/memberInfo. Requests go through the object-callback
 * overload, which passes the view, map and bean class to HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.MemberInfoBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class MemberInfoModel implements BaseModel<MemberInfoBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<MemberInfoBean> iGetObjectResponse) {
        // The caller's map is sent unchanged, so it must hold any member identifier the endpoint
        // needs.
        HttpUtils.getJsonObject(baseView, "member/memberInfo", map, MemberInfoBean.class, iGetObjectResponse);

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<MemberInfoBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
