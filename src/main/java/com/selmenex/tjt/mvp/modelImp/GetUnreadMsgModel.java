/*
 * Fetches one UnreadMsgBean from unread/message. Requests go through the object-callback overload,
 * which hands the view, map and bean class to HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.UnreadMsgBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class GetUnreadMsgModel implements BaseModel<UnreadMsgBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<UnreadMsgBean> iGetObjectResponse) {
        // The map is passed through as given, so any user or session parameters come from the
        // caller.
        HttpUtils.getJsonObject(baseView, "unread/message", map, UnreadMsgBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<UnreadMsgBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
