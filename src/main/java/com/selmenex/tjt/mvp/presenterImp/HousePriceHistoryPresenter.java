/*
 * Fetches one page of house price history for a given mid and type and passes the rows to a
 * DataListView. setMid and setType must be called before requset, because their current values go
 * straight into the request map alongside the inherited page number and size.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.HousePriceHistoryBean;
import com.selmenex.tjt.mvp.modelImp.HousePriceHistoryModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HousePriceHistoryPresenter extends BasePresenterImp<DataListView> {

    private final HousePriceHistoryModel housePriceHistoryModel = new HousePriceHistoryModel();

    public void setMid(String mid) {
        this.mid = mid;
    }

    private String mid,type;

    public void setType(String type) {
        this.type = type;
    }

    public HousePriceHistoryPresenter(BaseView baseView, DataListView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        params.put("type", type);
        params.put(pageNoKey, pageNo + "");
        params.put(pageSizeKey, pageSize + "");
        // On success the view receives the rows with this page's row count as the count. Error
        // messages are forwarded unchanged to view.onError.
        housePriceHistoryModel.requset(baseView, params, new HttpUtils.IGetListResponse<HousePriceHistoryBean>() {

            @Override
            public void onGetList(List<HousePriceHistoryBean> s, int totalCount) {

                view.setList(s, s.size());
            }

            @Override
            public void onError(String errorMsg) {
                view.onError(errorMsg);
            }
        });
    }
}
