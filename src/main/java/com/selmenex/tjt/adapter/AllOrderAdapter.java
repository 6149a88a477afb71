/*
 * Shows all orders with BaseOrderAdapter's three-line rows and click handling, adding only the
 * order's status text on each row.
 */
package com.selmenex.tjt.adapter;

import android.content.Context;
import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.OrderListBean;

import java.util.List;

/**
 * 全部订单
 */
public class AllOrderAdapter extends BaseOrderAdapter {

    public AllOrderAdapter(Context mContext, int layoutId, List<OrderListBean> data, Bundle bundle) {
        super(mContext, layoutId, data, bundle);

    }

    @Override
    protected void convert(ViewHolder viewHolder, OrderListBean orderListBean, int position) {
        // The base call fills the divider and the three shared lines before the status is set.
        super.convert(viewHolder, orderListBean, position);
        //状态
        viewHolder.setText(R.id.tv_status, orderListBean.getStatus());
    }
}
