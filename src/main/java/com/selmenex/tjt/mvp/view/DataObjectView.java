/*
 * Generic contract for screens that show a single loaded object, plus nested contracts for
 * particular requests. Each nested contract either extends DataObjectView with a typed bean or
 * declares its own success and error callbacks, and adds getters through which the presenter reads
 * request inputs such as order and member ids from the screen.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.bean.CustomerOrderDetailBean;
import com.selmenex.tjt.bean.MemberInfoBean;
import com.selmenex.tjt.bean.ProductBean;
import com.selmenex.tjt.bean.QueryAgentOrderDraftBean;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.bean.ShareResultBean;
import com.selmenex.tjt.bean.UnreadMsgBean;

import java.util.List;

public interface DataObjectView<T> {

    void setObject(T object);

    void onError(String erro);

    /**
     * Inherits setObject typed to MemberInfoBean plus onError, and supplies the member id to
     * query.
     */
    interface MemberInfoView extends DataObjectView<MemberInfoBean> {
        String getMemberId();

    }

    /**
     * Declares its own callbacks rather than extending DataObjectView, because the result is a
     * list of banners.
     */
    interface BannerView {

        void onGetBannerSuccess(List<BannerBean> beans);

        void onGetBannerError(String data);
    }

    /**
     * The order id is read from the screen; the result arrives as a draft bean or an error text.
     */
    interface QueryAgentOrderDraftView {


        String getOid();

        void getOrderDraftError(String erro);

        void setOrderDraftBean(QueryAgentOrderDraftBean orderDraftBean);
    }

    interface ProductView {

        void setProducts(List<ProductBean> productBeen);

        void getProductsError(String msg);

        String getCidyCode();

    }

    /**
     * Removal reports success or failure only; onRemoveError carries no message.
     */
    interface RemoveOrderDraftView {

        void onRemoveSuccess();

        void onRemoveError();

        String getOid();

    }

    /**
     * The presenter reads user id, order id and status from the screen before the call and gets
     * back a ResultBean.
     */
    interface TakeOrderView {

        void onTakceOrderSuccess(ResultBean resultBean);

        String getUid();

        String getOid();

        String getStatus();

        void onTakceOrderError(String mag);
    }

    interface ShareView {

        void onGetShareSuccess(ShareResultBean bean);

        void onGetShareError(String mag);
    }

    interface GetUnreadMsgView {

        void onGetUnreadMsgSuccess(UnreadMsgBean bean);

        void onGetUnreadMsgError(String mag);
    }

    /**
     * Typed to CustomerOrderDetailBean, so setObject delivers that bean; the order and user ids
     * select the detail.
     */
    interface CustomerOrderDetailView extends DataObjectView<CustomerOrderDetailBean> {
        String getOid();

        String getUid();
    }
}
