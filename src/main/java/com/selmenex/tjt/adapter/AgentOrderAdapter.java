/*
 * Shows an agent's orders as swipeable rows built from OrderListBean. onViewBind fills three text
 * lines, hides the divider on the last row and turns swipe off unless the adapter is in draft
 * mode. It then wires the delete and row clicks and registers the row with the swipe item manager.
 * A delete sets the presenter's view to supply the row's oid and sends the request. On success the
 * row closes, and once it has closed the order is removed from the list and a deleteOrder change
 * is announced. A row click opens the bill of lading screen for drafts and the agent order detail
 * otherwise.
 */
package com.selmenex.tjt.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.AgentOrderEventBusBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.modelImp.DownListModel;
import com.selmenex.tjt.mvp.presenterImp.RemoveOrderDraftPresenter;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.view.swipelayout.OrderSwipeLayout;

import java.util.List;

/**
 * 经纪人--待提交和待审核--adapter
 */
public class AgentOrderAdapter extends BaseRecyclerViewAdapter<OrderListBean> {
    /**
     * Holds a string resource id that isDarft compares against R.string.has_save_draft; it is also
     * passed to the opened screen under "intermedia_order_key".
     */
    private int type;//类型
    /**
     * Turns an order's period id into the name shown on the second line.
     */
    private DownListModel downListModel;
    private RemoveOrderDraftPresenter removeOrderDraftPresenter;//删除订单

    public AgentOrderAdapter(Context context, List<OrderListBean> list, int type) {
        super(context, list);
        this.list = list;
        this.context = context;
        this.type = type;
        downListModel = new DownListModel(context);
    }


    /**
     * Only this constructor creates removeOrderDraftPresenter, which the delete click uses.
     */
    public AgentOrderAdapter(BaseView baseView, Context mContext, List<OrderListBean> data, int type) {
        super(mContext, data);
        this.list = data;
        this.context = mContext;
        this.type = type;
        downListModel = new DownListModel(mContext);
        removeOrderDraftPresenter = new RemoveOrderDraftPresenter(baseView);
    }

    /**
     * Leaves type at 0, so isDarft is false because Android resource ids are non-zero. Swipe is
     * therefore off and clicks open the agent order detail.
     */
    public AgentOrderAdapter(Context mContext, List<OrderListBean> data) {
        super(mContext, data);
        this.list = data;
        this.context = mContext;
        downListModel = new DownListModel(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHodler(ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the row the parent's layout params but leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.order_swipe_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewBind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).orderSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            OrderListBean orderListBean = list.get(holder.getAdapterPosition());
            ((ViewHolder) holder).tvOne.setText(orderListBean.getAmount());
            ((ViewHolder) holder).tvTwo.setText(downListModel.getPeriodNameById(orderListBean.period));
            ((ViewHolder) holder).tvThree.setText(orderListBean.getCreateTime());
            ((ViewHolder) holder).vLine.setVisibility((holder.getAdapterPosition() == list.size() - 1) ? View.GONE : View.VISIBLE);
            // type is fixed per adapter, so either every row can swipe or none can.
            if (!isDarft()) {
                ((ViewHolder) holder).orderSwipeLayout.setSwipeEnabled(false);
            }
            // Listeners are set again on every bind so they capture the holder now showing this
            // row.
            setDeleteClick((ViewHolder) holder);
            setOnitemClick((ViewHolder) holder);
            // Registers the row's swipe layout with the item manager inherited from
            // RecyclerSwipeAdapter, which tracks open state by position.
            mItemManger.bindView(holder.itemView, holder.getLayoutPosition());
        }

    }

    public void setOnitemClick(final ViewHolder viewHolder) {
        viewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The title comes from the clicked view's resources, so it follows the current
                // locale.
                bundle.putString("KEY_TITLE", v.getResources().getString(R.string.order_detail));
                //类型
                bundle.putInt("intermedia_order_key", type);
                // The position is read at click time, so a click after rows were inserted or
                // removed still finds its own order.
                bundle.putString("key_oid", list.get(viewHolder.getAdapterPosition()).id);
                //草稿
                if (isDarft()) {
                    // Drafts open the bill of lading screen with is_submit_order set to false.
                    bundle.putBoolean("is_submit_order", false);
                    IntentManager.startIntent(v.getContext(), IntentManager.INTENT_BILL_OF_LADING, bundle);
                } else {
                    IntentManager.startIntent(v.getContext(), IntentManager.INTENT_AGENT_ORDER_DETAIL, bundle);
                }
            }
        });
    }

    /**
     * The fields are package-private so the ButterKnife binder can assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.top_layout)
        View topLayout;
        //第一行
        @Bind(R.id.tv_one)
        AppCompatTextView tvOne;
        //第二行
        @Bind(R.id.tv_two)
        AppCompatTextView tvTwo;
        //第三行
        @Bind(R.id.tv_three)
        AppCompatTextView tvThree;

        //滑出来的删除
        @Bind(R.id.tv_delete)
        AppCompatTextView tvDelete;
        //分割线
        @Bind(R.id.v_line)
        View vLine;
        //滑动控件
        @Bind(R.id.swipe_layout)
        OrderSwipeLayout orderSwipeLayout;

        ViewHolder(View view) {
            super(view);
            // Fills every @Bind field of this holder from the inflated row.
            ButterKnife.bind(this, view);
        }
    }


    private void setDeleteClick(final ViewHolder viewHolder) {
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's view is replaced on each click, so getOid answers for the row
                // that was just tapped.
                removeOrderDraftPresenter.setView(new DataObjectView.RemoveOrderDraftView() {
                    @Override
                    public String getOid() {
                        // This is evaluated when the presenter asks for the oid, using the row's
                        // position at that moment.
                        return list.get(viewHolder.getAdapterPosition()).id;
                    }

                    @Override
                    public void onRemoveSuccess() {
                        viewHolder.orderSwipeLayout.close();
                        // The order is removed only after the layout reports it has closed, so the
                        // list does not shift under a row that is still open.
                        viewHolder.orderSwipeLayout.addSwipeListener(new SimpleSwipeListener() {
                            @Override
                            public void onClose(SwipeLayout layout) {
                                super.onClose(layout);
                                // The layout position is used both to remove the order and to
                                // notify the adapter, keeping list and adapter in step; removing
                                // row 2 notifies item 2.
                                AgentOrderAdapter.this.list.remove(viewHolder.getLayoutPosition());
                                AgentOrderAdapter.this.notifyItemRemoved(viewHolder.getLayoutPosition());
                                // The listener detaches itself so a recycled holder does not
                                // delete another row on a later close; posted, as the layout is
                                // still looping over its listeners.
                                final SimpleSwipeListener listener = this;
                                viewHolder.orderSwipeLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewHolder.orderSwipeLayout.removeSwipeListener(listener);
                                    }
                                });
                                // Announces the deletion through AgentOrderEventBusBean after the
                                // list has already changed.
                                AgentOrderEventBusBean.notifyAgentOrderChange(AgentOrderEventBusBean.AgentActionEnum.deleteOrder);
                            }
                        });
                    }

                    @Override
                    public void onRemoveError() {

                    }
                });
                // The request is sent only after the view is set, so the presenter reads this
                // row's oid.
                removeOrderDraftPresenter.requset(true);
            }
        });
    }

    /**
     * 是否是草稿 R.string.has_save_draft草稿件
     */
    private boolean isDarft() {
        // type is compared as a resource id, not as a code of its own.
        return type == R.string.has_save_draft;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {

        // Every row uses the same swipe layout id whatever its position.
        return R.id.swipe_layout;
    }
}
