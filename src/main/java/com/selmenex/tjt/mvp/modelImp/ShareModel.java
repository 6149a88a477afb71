/*
 * Fetches share data from "dashboard/share" through HttpUtils.getJsonObject and maps the reply to
 * ShareResultBean for the object callback. The list and default overloads are empty, so only the
 * object callback ever receives a response.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.ShareResultBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class ShareModel implements BaseModel<ShareResultBean> {


    @Override
    public void requset(BaseView baseView, Map <String, String> maps, HttpUtils.IGetObjectResponse <ShareResultBean> iGetObjectResponse) {
        // The params map is forwarded unchanged, with no fields added here.
        HttpUtils.getJsonObject(baseView,"dashboard/share", maps, ShareResultBean.class,iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> maps, HttpUtils.IGetListResponse <ShareResultBean> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> maps, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
