/*
 * Lets a customer confirm a recommendation by requesting "customer/takeOrder" through
 * HttpUtils.getJsonObject and mapping the reply to ResultBean, the bean RemoveOrderDraftModel also
 * uses. Only the object overload sends anything.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：客户确认推荐信息接口
 */

public class TakeOrderModel  implements BaseModel<ResultBean>{


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <ResultBean> iGetObjectResponse) {
        // Params are passed on unchanged, so the order being confirmed is whatever the caller's
        // map identifies.
        HttpUtils.getJsonObject(baseView, "customer/takeOrder", params, ResultBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <ResultBean> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
