/*
 * Fetches the product activity list from "article/productActivity". HttpUtils.getJsonList types
 * the entries as ProductBean and delivers them to the list callback. The object and default
 * overloads have empty bodies, so only list requests reach the server.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class ProductModel implements BaseModel<ProductBean> {


    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetObjectResponse <ProductBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> params, HttpUtils.IGetListResponse <ProductBean> iGetListResponse) {
        // The leading flag is true, as in the message and order list models.
        HttpUtils.getJsonList(true,baseView,"article/productActivity",params,ProductBean.class,iGetListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
