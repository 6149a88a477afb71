package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.MyAgentBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：我的代理人列表
 */

public class MyAgentListModel implements BaseModel<MyAgentBean> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <MyAgentBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <MyAgentBean> iGetListResponse) {
        // Fetches agents as a list of MyAgentBean from "customer/myAgent". The leading flag is
        // false here, as in the area, banner and city models, so the reply's "result" array is
        // read. Only this overload sends a request.
        HttpUtils.getJsonList(false, baseView, "customer/myAgent", params, MyAgentBean.class, iGetListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
