/*
 * Declares the app's remote calls purely as annotated method signatures with no bodies. On each
 * method, @HttpMethod picks the verb, and @HttpRequstParam gives the path, the bean class the
 * response maps to, whether the result is one object or a list, and whether that list is paged.
 * The banner list is not paged, while the two order lists and the product list set isPageing. The
 * one POST call expects a single ResultBean object. All five methods share one signature: two
 * arguments marked @Param, then a final one marked @ResponseCallback.
 */
package com.selmenex.tjt.utils.httpAnnotation.client;

import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.httpAnnotation.annotation.HttpMethod;
import com.selmenex.tjt.utils.httpAnnotation.annotation.HttpRequstParam;
import com.selmenex.tjt.utils.httpAnnotation.annotation.Param;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseCallback;
import com.selmenex.tjt.utils.httpAnnotation.enums.HttpMethodType;
import com.selmenex.tjt.utils.httpAnnotation.enums.ResultType;

/**
 * 网络接口声明
 */
public interface HttpModel {


    /**
     * banner
     *
     * @param v
     * @param presenterCallbakc
     * @param responseCallback
     */
    @HttpMethod(HttpMethodType.GET)
    @HttpRequstParam(urlPath = "dashboard/banners",beanClass = BannerBean.class,resultType = ResultType.LIST)
    public void dashboardBanners(
            @Param BaseView v,
            @Param Object presenterCallbakc,
            @ResponseCallback Object responseCallback);
    /**
     * 推荐经纪人
     *
     * @param v
     * @param presenterCallbakc
     * @param responseCallback
     */
    @HttpMethod(HttpMethodType.GET)
    @HttpRequstParam(urlPath = "recommend/queryAgentOrder",beanClass = OrderListBean.class,resultType = ResultType.LIST, isPageing = true)
    public void queryAgentOrder(
            @Param BaseView v,
            @Param Object presenterCallbakc,
            @ResponseCallback Object responseCallback);
    /**
     * 推荐客户
     *
     * @param v
     * @param presenterCallbakc
     * @param responseCallback
     */
    @HttpMethod(HttpMethodType.GET)
    @HttpRequstParam(urlPath = "recommend/queryCustomerOrder",beanClass = OrderListBean.class,resultType = ResultType.LIST, isPageing = true)
    public void queryCustomerOrder(
            @Param BaseView v,
            @Param Object presenterCallbakc,
            @ResponseCallback Object responseCallback);

    /**
     * Paged list of ProductBean items, fetched with GET from article/productActivity.
     */
    @HttpMethod(HttpMethodType.GET)
    @HttpRequstParam(urlPath = "article/productActivity", beanClass = ProductBean.class, resultType = ResultType.LIST, isPageing = true)
    public void articleProductActivity(
            @Param BaseView v,
            @Param Object presenterCallbakc,
            @ResponseCallback Object responseCallback);
    /**
     * 保存草稿
     *
     * @param v
     * @param presenterCallbakc
     * @param responseCallback
     */
    @HttpMethod(HttpMethodType.POST)
    @HttpRequstParam(urlPath = "recommend/saveAgentOrderDraft", beanClass = ResultBean.class, resultType = ResultType.OBJECT)
    public void saveAgentOrderDraft(
            @Param BaseView v,
            @Param Object presenterCallbakc,
            @ResponseCallback Object responseCallback);
}
