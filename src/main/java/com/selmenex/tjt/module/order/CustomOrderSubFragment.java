/*
 * Shows one order list of the type given in its arguments, loading data through
 * QueryCustomerOrderPresenter and displaying it in a pull-to-refresh RecyclerView. The presenter
 * reports back through setList, onError, showNodataView and isMaxListCount, and both the data path
 * and the error path end the refresh on the list and on a parent that exposes the shared header. A
 * pull on that parent header reaches this page through startRefersh, while the list's own pull
 * mainly loads further pages. EventBus messages naming this or a related order type make the page
 * reload its current page.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.recyclerViewHeadFoot.HeaderAndFooterRecyclerViewAdapter;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.BaseOrderAdapter;
import com.selmenex.tjt.bean.CustomOrderEventBusBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.QueryCustomerOrderPresenter;
import com.selmenex.tjt.mvp.view.QueryCustomerOrderView;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.ScrollableHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomOrderSubFragment extends BaseFragment implements QueryCustomerOrderView
        , ScrollableHelper.ScrollableContainer, PtrClassicFrameLayout.IStartRefershListener {

    @Bind(R.id.recycler)
    PullToRefreshRecyclerView recycler;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * The adapter is built over this same list object, so setList refills it in place rather than
     * replacing it.
     */
    List<OrderListBean> list = new ArrayList<>();
    private BaseOrderAdapter orderAdapter;
    private QueryCustomerOrderPresenter presenter;
    private String status;
    private Bundle arguments;

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        arguments = getArguments();
        presenter = new QueryCustomerOrderPresenter(this, this);
        // Registered here and unregistered in onDestroy, so events arrive for the whole span
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        // Relies on initView having stored the arguments first.
        status = arguments.getString("custom_order_type", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_layout;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when there is no parent, or when the parent is both resumed and visible to
        // the user; otherwise nothing is built and no request is sent.
        if (getParentFragment() == null || (getParentFragment().isResumed() && getParentFragment().getUserVisibleHint())) {
            list.clear();
            orderAdapter = new BaseOrderAdapter(getContext(), R.layout.threed_text_item, list, arguments);
            // For types "3" to "6", which CustomOrderFragment passes, getMode gives PULL_FROM_END:
            // this list only pulls up for more, and refreshing comes from the parent's header.
            recycler.setMode(getMode());
            recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    presenter.refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    presenter.loadMore();
                }
            });
            recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
            // The RecyclerView holds the wrapper, while orderAdapter is kept so setList can call
            // notifyDataSetChanged on it.
            HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(orderAdapter);
            recycler.getRefreshableView().setAdapter(headerAndFooterRecyclerViewAdapter);
            presenter.requset(true);
        }
    }

    @NonNull
    private Mode getMode() {
        return isHassbeenManager() ? Mode.BOTH : Mode.PULL_FROM_END;
    }

    private boolean isHassbeenManager() {
        return status.equals("7");
    }


    @Override
    public String getMid() {
        return getArguments().getString("key_mid");
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getUid() {
        return UserManager.getUid();
    }


    private void stopRefersh() {
        Fragment parentFragment = getParentFragment();
        // The parent header is closed only when the parent implements the listener interface, but
        // the list's own indicator is always closed.
        if (parentFragment instanceof PtrClassicFrameLayout.IGetPtrClassicFrameLisntener) {
            ((PtrClassicFrameLayout.IGetPtrClassicFrameLisntener) parentFragment).stopRefersh();
        }
        recycler.onRefreshComplete();
    }

    @Override
    public void setList(List<OrderListBean> list, int pagecount) {
        this.list.clear();
        this.list.addAll(list);
        orderAdapter.notifyDataSetChanged();
        stopRefersh();
    }

    @Override
    public void onError(String msg) {
        stopRefersh();
    }

    @Override
    public View getScrollableView() {
        // The parent uses this inner RecyclerView to decide whether a pull on its header may
        // start.
        return recycler.getRefreshableView();
    }

    @Override
    public void startRefersh() {
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(CustomOrderEventBusBean eventBusBean) {
        String status = eventBusBean.status;
        // Events that arrive before isInit is set are dropped. For an event of type "4", the type
        // "4" page reloads through the first check and the type "6" page through the second; each
        // page calls updataCurrentPage at most once per event.
        if (isInit) {
            if (status.equals(this.status)) {
                presenter.updataCurrentPage();
            }
            // a change in type 4 also reloads type 6, a change in type 3 also reloads type 5
            if (status.equals("4") && this.status.equals("6")) {
                presenter.updataCurrentPage();
            } else if (status.equals("3") && this.status.equals("5")) {
                presenter.updataCurrentPage();
            }
        }
    }


    @Override
    public void showNodataView(boolean nodataView) {
        super.showNodataView(nodataView);
        // The title row is hidden while the no-data view is shown.
        llTitle.setVisibility(nodataView ? View.GONE : View.VISIBLE);
    }

    @Override
    public void isMaxListCount(boolean isMaxListCount) {
        super.isMaxListCount(isMaxListCount);
        // Once the list reaches its maximum count, pulling up is switched off: type "7" keeps
        // pull-down only, and other types disable both directions.
        if (isHassbeenManager()) {
            recycler.setMode(isMaxListCount ? Mode.PULL_FROM_START : Mode.BOTH);
        } else {
            recycler.setMode(isMaxListCount ? Mode.DISABLED : Mode.PULL_FROM_END);
        }
        recycler.showNomoreView(isMaxListCount);
    }
}
