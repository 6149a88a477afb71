/*
 * Submits a quick evaluation request. The caller sets address and square first; requset then sends
 * them with the user's mid and mobile city code from UserManager through QuickEvaluationModel. The
 * response body is not read: success is reported by passing this presenter to view.onSuccess, and
 * failure by forwarding the error text.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.QuickEvaluationModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.ResultView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class QuickEvaluationPresenter extends BasePresenterImp<ResultView> {

    private final QuickEvaluationModel quickEvaluationModel = new QuickEvaluationModel();
    /**
     * 地址
     */
    private String address;
    /**
     * 面积
     */
    private String square;

    public void setSquare(String square) {
        this.square = square;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public QuickEvaluationPresenter(BaseView baseView, ResultView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        // Fields that were never set go into the map as null values, so setAddress and setSquare
        // must run before requset.
        params.put("address", address);
        params.put("square", square);
        params.put("mid", UserManager.getMid());
        params.put("cityCode", UserManager.getMobileCityCode());
        quickEvaluationModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {
            @Override
            public void onGetResponse(HttpUtils.DefultResponse response) {
                view.onSuccess(QuickEvaluationPresenter.this);
            }

            @Override
            public void onError(String errorMsg) {
                view.onError(errorMsg);
            }
        });
    }

}
