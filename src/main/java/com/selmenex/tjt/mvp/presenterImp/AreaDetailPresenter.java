/*
 * Fetches detail entries for one district. Callers set areacode and type before requesting, and
 * requset forwards both as request parameters through the model. The list callback passes the
 * entries to the view and ignores the total page count.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.AreaDetailBean;
import com.selmenex.tjt.mvp.modelImp.AreaDetailModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区县下的详情请求
 */
public class AreaDetailPresenter extends BasePresenterImp<DataListView.AreaDetailView> {

    private final AreaDetailModel areaDetailModel = new AreaDetailModel();
    /**
     * Must be set through setAreacode before requset; otherwise the map carries null under the
     * areacode key.
     */
    private String areacode;

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public AreaDetailPresenter(BaseView baseView, DataListView.AreaDetailView view) {
        super(baseView, view);
    }


    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        // A fresh map is built on each call, unlike the shared putParam map, so no keys linger
        // between requests.
        Map<String, String> params = new HashMap<>();
        params.put("areacode", areacode);
        params.put("type", type);
        areaDetailModel.requset(baseView, params, new HttpUtils.IGetListResponse<AreaDetailBean>() {

            @Override
            public void onGetList(List<AreaDetailBean> list, int totalPageNum) {
                view.setAreaDetail(list);
            }

            @Override
            public void onError(String errorMsg) {
                view.onGetAreaDetailError(errorMsg);
            }
        });
    }
}
