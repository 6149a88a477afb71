/*
 * Loads the account-centre message list. The list overload requests "account/message" through
 * HttpUtils.getJsonList, types each item as MsgCenterBean and hands the result to the list
 * callback. The object and default overloads do nothing.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.MsgCenterBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：账户中心消息列表
 */

public class MsgCenterModel implements BaseModel<MsgCenterBean> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <MsgCenterBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <MsgCenterBean> iGetListResponse) {
        // The leading flag is true here, while MyAgentListModel passes false. The params go
        // through unchanged.
        HttpUtils.getJsonList(true, baseView, "account/message", params, MsgCenterBean.class, iGetListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
