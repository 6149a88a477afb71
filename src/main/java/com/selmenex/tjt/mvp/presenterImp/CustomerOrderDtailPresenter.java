/*
 * Loads a consumer order's detail by the order and user ids taken from the view, then hands the
 * bean or the error message to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.CustomerOrderDetailBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.modelImp.CustomerOrderDetailModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * 消费者订单详情
 */
public class CustomerOrderDtailPresenter extends BasePresenterImp<DataObjectView.CustomerOrderDetailView> {
    private final CustomerOrderDetailModel model = new CustomerOrderDetailModel();

    public CustomerOrderDtailPresenter(BaseView baseView, DataObjectView.CustomerOrderDetailView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        String uid = view.getUid();
        String oid = view.getOid();

        // If either id is empty, no request is sent and the view gets no callback, although
        // progress was already toggled above.
        if (!isNull(uid) && !isNull(oid)) {

            // Goes through the base class's shared param map, so each call writes oid and uid into
            // the same map.
            Map<String, String> params = putParam(HttpRequstKeys.OID, oid)
                    .putParam(HttpRequstKeys.UID, uid)
                    .build();
            model.requset(baseView, params, new HttpUtils.IGetObjectResponse<CustomerOrderDetailBean>() {
                @Override
                public void onGetObject(CustomerOrderDetailBean object) {

                    view.setObject(object);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onError(errorMsg);
                }
            });
        }
    }
}
