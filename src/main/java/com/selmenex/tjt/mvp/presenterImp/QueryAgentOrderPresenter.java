/*
 * Pages through an agent's orders filtered by status. requset sends status, mid, page size and
 * page number to httpModel with this presenter as the callback target. The handlers for
 * recommend/queryAgentOrder merge each page into the shared list, and the inherited isLoadMore
 * flag decides whether a page replaces or extends it.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.QueryAgentOrderView;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryAgentOrderPresenter extends BasePresenterImp<QueryAgentOrderView> {

    /**
     * On error the rows already held are kept, and the no-data view shows only if none were loaded
     * before.
     */
    @ResponseError(urlPath = "recommend/queryAgentOrder")
    private void getError(String errorMsg) {
        view.onError(errorMsg);
        baseView.showNodataView(list.size() == 0);
    }

    @ResponseOk(urlPath = "recommend/queryAgentOrder")
    private void getSuccsess(List<OrderListBean> list, int totalCount) {

        // A fresh load clears the earlier rows, while a load-more keeps them. addPageNo runs only
        // when rows came back.
        if (!isLoadMore) {
            this.list.clear();
        }
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            addPageNo();
        }
        baseView.showNodataView(this.list.size() == 0);
        view.setList(this.list, totalCount);
        // True only when every row is held. For example, totalCount 20 with 20 rows gives true,
        // while 0 with 0 gives false, so an empty list never counts as full.
        boolean isMaxCount = totalCount == this.list.size() && this.list.size() != 0;

        baseView.isMaxListCount(isMaxCount);

    }

    @Override
    public void loadData(boolean isLoadMore, boolean showProgress) {
        super.loadData(isLoadMore, showProgress);
    }

    /**
     * 业务员订单列表数据
     */
    List<OrderListBean> list = new ArrayList<>();

    public QueryAgentOrderPresenter(BaseView baseView, QueryAgentOrderView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        String status = view.getStatus();
        params.put("status", status);
        params.put(HttpRequstKeys.MID, view.getMid());
        params.put(pageSizeKey, String.valueOf(pageSize));
        params.put(pageNoKey, String.valueOf(pageNo));
        httpModel.queryAgentOrder(baseView, params, this);
    }
}
