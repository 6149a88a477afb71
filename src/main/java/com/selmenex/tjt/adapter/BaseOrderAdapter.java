/*
 * Binds order rows: it hides the divider on the last row and shows amount, period name and
 * creation time. The constructor registers the adapter as its own item click listener. A click
 * writes the clicked order's id into the one bundle passed at construction and opens the order
 * detail screen. Because that bundle is reused, each click overwrites the previous key_oid.
 */
package com.selmenex.tjt.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.modelImp.DownListModel;

import java.util.List;

/**
 * Handles its own item clicks: each click opens INTENT_CUSTOM_ORDER_DETAIL with the adapter's shared bundle.
 */
public class BaseOrderAdapter extends CommonAdapter<OrderListBean> implements MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Maps an order's period id to the text shown on the second line.
     */
    public DownListModel listModel;//key 操作类
    /**
     * Shared by every click; it is given at construction and may be null.
     */
    public Bundle bundle;


    public BaseOrderAdapter(Context context, int layoutId, List<OrderListBean> data, Bundle bundle) {
        super(context, layoutId, data);
        setOnItemClickListener(this);
        this.bundle = bundle;
        listModel = new DownListModel(context);
    }

    @Override
    protected void convert(ViewHolder viewHolder, OrderListBean orderListBean, int position) {
        // With five orders, only position 4 is hidden.
        viewHolder.setVisible(R.id.v_line, position == getItemCount() - 1 ? false : true);
        //第一行
        viewHolder.setText(R.id.tv_one, orderListBean.getAmount());
        //第二行

        viewHolder.setText(R.id.tv_two,listModel.getPeriodNameById(orderListBean.period));
        //第三行
        viewHolder.setText(R.id.tv_three, orderListBean.getCreateTime());
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, Object o, int position) {
        Context context = view.getContext();
        // With a null bundle the detail screen is still started, but without any order id.
        if (bundle != null) {
            bundle.putString("key_oid", this.getDatas().get(viewHolder.getAdapterPosition()).id);
        }
        IntentManager.startIntent(context, IntentManager.INTENT_CUSTOM_ORDER_DETAIL, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, Object o, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
