/*
 * Fetches a single order draft. requset builds a map from the current user's mid in UserManager
 * and the order id from the view, sends it through QueryAgentOrderDraftModel, and routes the
 * returned bean to setOrderDraftBean or the error text to getOrderDraftError.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.QueryAgentOrderDraftBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.QueryAgentOrderDraftModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class QueryAgentOrderDraftPresenter extends BasePresenterImp<DataObjectView.QueryAgentOrderDraftView> {
    private final QueryAgentOrderDraftModel orderModel = new QueryAgentOrderDraftModel();

    public QueryAgentOrderDraftPresenter(BaseView baseView, DataObjectView.QueryAgentOrderDraftView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        // Both values are read at call time, so the view must hold the order id before requset
        // runs. The map is chained through putParam and finished with build.
        Map<String, String> params = putParam(HttpRequstKeys.MID, UserManager.getMid())
                .putParam(HttpRequstKeys.OID, view.getOid()).build();
        orderModel.requset(baseView, params, new HttpUtils.IGetObjectResponse<QueryAgentOrderDraftBean>() {
            @Override
            public void onGetObject(QueryAgentOrderDraftBean s) {
                view.setOrderDraftBean(s);
            }

            @Override
            public void onError(String errorMsg) {
                view.getOrderDraftError(errorMsg);
            }

        });
    }
}
