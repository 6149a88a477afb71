/*
 * Requests product activities for the view's city code through httpModel and passes itself as the
 * callback target. The private methods tagged with the article/productActivity path send either
 * the product list to setProducts or the error text to getProductsError.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;

import java.util.List;
import java.util.Map;

public class ProductPresenter extends BasePresenterImp<DataObjectView.ProductView> {

    public ProductPresenter(BaseView baseView, DataObjectView.ProductView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> param = putParam("cityCode", view.getCidyCode()).build();
        httpModel.articleProductActivity(baseView, param, this);
    }

    /**
     * Not called directly in this class; its ResponseOk urlPath pairs it with the request sent in
     * requset.
     */
    @ResponseOk(urlPath = "article/productActivity")
    private void getList(List<ProductBean> products) {
        view.setProducts(products);
    }

    @ResponseError(urlPath = "article/productActivity")
    private void onError(String errorMsg) {
        view.getProductsError(errorMsg);
    }
}
