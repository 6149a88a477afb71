/*
 * Pages through customer orders for a uid and status, adding mid only when the view supplies one,
 * and sends the request to httpModel with itself as the callback target. The
 * recommend/queryCustomerOrder handlers merge pages into the shared list. onEvent calls
 * updataCurrentPage whenever a CustomOrderEventBusBean arrives.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.CustomOrderEventBusBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.QueryCustomerOrderView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryCustomerOrderPresenter extends BasePresenterImp<QueryCustomerOrderView> {

    /**
     * 订单列表数据
     */
    List<OrderListBean> list = new ArrayList<>();

    public QueryCustomerOrderPresenter(BaseView baseView, QueryCustomerOrderView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        params.put("status", view.getStatus());
        params.put(HttpRequstKeys.UID, view.getUid());
        String mid = view.getMid();
        // When TextUtil.isNull reports the mid as missing, the key is left out of the request
        // entirely.
        if (!TextUtil.isNull(mid)) {
            params.put(HttpRequstKeys.MID, mid);
        }
        params.put(pageSizeKey, String.valueOf(pageSize));
        params.put(pageNoKey, String.valueOf(pageNo));
        httpModel.queryCustomerOrder(baseView, params, this);
    }

    @ResponseError(urlPath = "recommend/queryCustomerOrder")
    public void onError(String errorMsg) {
        baseView.showNodataView(list.size() == 0);
        view.onError(errorMsg);
    }

    @ResponseOk(urlPath = "recommend/queryCustomerOrder")
    private void getList(List<OrderListBean> list, int totalCount) {

        // Replaces the rows on a fresh load and appends them on load-more. addPageNo runs only
        // when the page had rows, so an empty page leaves the page number unchanged.
        if (!isLoadMore) {
            this.list.clear();
        }
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            addPageNo();
        }
        baseView.showNodataView(this.list.size() == 0);
        view.setList(this.list, totalCount);
        // With totalCount 35 and 35 rows held this is true. An empty list is never reported as
        // full.
        boolean isMaxCount = totalCount == this.list.size() && this.list.size() != 0;
        baseView.isMaxListCount(isMaxCount);
    }

    public void onEvent(CustomOrderEventBusBean eventBusBean) {
        updataCurrentPage();
    }

}
