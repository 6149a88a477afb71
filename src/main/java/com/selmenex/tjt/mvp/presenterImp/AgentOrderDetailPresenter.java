/*
 * Loads one agent order's detail. requset toggles progress through the base class, builds an
 * mid/oid parameter map from the view, and hands it to the model. The model's callback passes
 * either the parsed bean or the error text back to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.AgentOrderDetailBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.modelImp.AgentOrderDetailModel;
import com.selmenex.tjt.mvp.view.AgentOrderDetailView;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 代理商的订单详情
 */
public class AgentOrderDetailPresenter extends BasePresenterImp<AgentOrderDetailView> {
    private final AgentOrderDetailModel model = new AgentOrderDetailModel();

    public AgentOrderDetailPresenter(BaseView baseView, AgentOrderDetailView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        // The base class keeps one param map for the presenter's lifetime, so each call overwrites
        // the same two keys in the same map object.
        Map<String, String> param = putParam(HttpRequstKeys.MID, view.getMid())
                .putParam(HttpRequstKeys.OID, view.getOid())
                .build();
        model.requset(baseView, param, new HttpUtils.IGetObjectResponse<AgentOrderDetailBean>() {
            @Override
            public void onGetObject(AgentOrderDetailBean object) {
                view.setAgentOrderDetail(object);
            }

            @Override
            public void onError(String errorMsg) {
                view.getAgentOrDertailError(errorMsg);
            }
        });
    }
}
