/*
 * Lists customer orders under the fixed status "8" and uses two gestures: the outer
 * PtrClassicFrameLayout drives pull-down refresh, and the inner list's pull-up loads the next
 * page, both through a single QueryCustomerOrderPresenter. setList and onError both end both
 * indicators. Any CustomOrderEventBusBean, such as the one CustomOrderDetailActivity posts after
 * an order is taken, reloads the current page.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.recyclerViewHeadFoot.HeaderAndFooterRecyclerViewAdapter;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.AllOrderAdapter;
import com.selmenex.tjt.adapter.BaseOrderAdapter;
import com.selmenex.tjt.bean.CustomOrderEventBusBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.BasePresenterImp;
import com.selmenex.tjt.mvp.presenterImp.QueryCustomerOrderPresenter;
import com.selmenex.tjt.mvp.view.QueryAgentOrderView;
import com.selmenex.tjt.mvp.view.QueryCustomerOrderView;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.PtrDefaultHandler;
import com.selmenex.tjt.view.ptr.PtrFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 所有订单
 */
public class AllOrderFragment extends BaseFragment implements QueryAgentOrderView,QueryCustomerOrderView {

    @Bind(R.id.recycler)
    PullToRefreshRecyclerView recycler;
    @Bind(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    List<OrderListBean> list = new ArrayList<>();
    private BaseOrderAdapter orderAdapter;
    /**
     * Declared as BasePresenterImp but holds a QueryCustomerOrderPresenter, and stays null when no
     * arguments were supplied.
     */
    private BasePresenterImp agentOrderPresenter;
    private String mid;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        // All setup, including EventBus registration, runs only when arguments exist.
        if(bundle!=null){
            mid = bundle.getString("key_mid");
            orderAdapter = new AllOrderAdapter(getContext(), R.layout.four_text_item, list,bundle);
            recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));

            agentOrderPresenter = new QueryCustomerOrderPresenter(this, this);
            ptr.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    agentOrderPresenter.refresh();
                }
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // The list's RecyclerView is passed in place of the given content view, so the
                    // refresh check is made against the scrolling list rather than the container
                    // that wraps it.
                    return super.checkCanDoRefresh(frame, recycler.getRefreshableView(), header);
                }
            });

            recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                // Left empty because ptr owns pull-down; the recycler runs only in PULL_FROM_END
                // mode.
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    agentOrderPresenter.loadMore();
                }
            });

            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(orderAdapter);
            recycler.getRefreshableView().setAdapter(headerAndFooterRecyclerViewAdapter);
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void lazyLoad() {
        agentOrderPresenter.requset(true);
    }

    @Override
    public String getMid() {
        return mid;
    }

    @Override
    public String getStatus() {
        // Constant status given to the presenter, regardless of the arguments.
        return "8";
    }

    @Override
    public String getUid() {
        return UserManager.getUid();
    }

    @Override
    public void setList(List<OrderListBean> list, int listCount) {
        // Both indicators are ended because either gesture may have started the load; the list is
        // then replaced, not appended.
        ptr.refreshComplete();
        recycler.onRefreshComplete();
        this.list.clear();
        this.list.addAll(list);
        orderAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError(String errorMsg) {
        ptr.refreshComplete();
        recycler.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(CustomOrderEventBusBean bean){
        // The event's contents are not read; any customer-order change reloads the page the
        // presenter is currently on.
        agentOrderPresenter.updataCurrentPage();
    }

    @Override
    public void showNodataView(boolean showNodataView) {
        super.showNodataView(showNodataView);
        // Hides the title row whenever the empty-state view is shown.
        llTitle.setVisibility(showNodataView?View.GONE:View.VISIBLE);
    }

    @Override
    public void isMaxListCount(boolean isMaxCount) {
        super.isMaxListCount(isMaxCount);
        // When the last page is reached, pull-up is disabled and the no-more footer appears; false
        // turns pull-up back on.
        recycler.setMode(isMaxCount? PullToRefreshBase.Mode.DISABLED: PullToRefreshBase.Mode.PULL_FROM_END);
        recycler.showNomoreView(isMaxCount);
    }
}
