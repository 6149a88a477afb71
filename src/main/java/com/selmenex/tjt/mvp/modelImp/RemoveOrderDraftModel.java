/*
 * Lets an agent delete a customer recommendation draft by requesting "recommend/removeOrderDraft"
 * through HttpUtils.getJsonObject. The reply is mapped onto ResultBean, the result bean
 * TakeOrderModel also uses. Only the object overload sends a request.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 描述：代理人删除客户推荐信息接口
 */

public class RemoveOrderDraftModel implements BaseModel<ResultBean> {



    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <ResultBean> iGetObjectResponse) {
        // Params are forwarded unchanged, so the draft that gets removed is whatever the caller's
        // map names.
        HttpUtils.getJsonObject(baseView, "recommend/removeOrderDraft", params, ResultBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <ResultBean> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
