/*
 * Shows one status tab of agent orders as a paged list that the presenter fills through setList.
 * Pull-up at the list's end asks for the next page, while a pull-down reload arrives through
 * startRefersh instead of the list's own gesture. stopRefresh ends this list's indicator and also
 * a parent fragment's. EventBus registration in initView is undone in onDestroy, and order events
 * reload either the current page or the first page, depending on the action.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.recyclerViewHeadFoot.HeaderAndFooterRecyclerViewAdapter;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.AgentOrderAdapter;
import com.selmenex.tjt.bean.AgentOrderEventBusBean;
import com.selmenex.tjt.bean.OrderListBean;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.QueryAgentOrderPresenter;
import com.selmenex.tjt.mvp.view.QueryAgentOrderView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.ScrollableHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AgentOrderSubFragment extends BaseFragment
        implements ScrollableHelper.ScrollableContainer, PtrClassicFrameLayout.IStartRefershListener, QueryAgentOrderView {

    @Bind(R.id.recycler)
    PullToRefreshRecyclerView recycler;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * The fragment owns this list and hands it to the adapter; setList changes it in place so the
     * adapter keeps reading the same instance.
     */
    List<OrderListBean> list = new ArrayList<>();
    private QueryAgentOrderPresenter presenter;
    private AgentOrderAdapter orderAdapter;
    /**
     * Status filter from the arguments, defaulting to "0"; saving a draft reloads only the "0"
     * tab.
     */
    private String status;
    private String mid;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The presenter is created here and is used by init's pull-up listener, lazyLoad and
        // startRefersh, so none of those may run before initView.
        presenter = new QueryAgentOrderPresenter(this, this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        int key = getArguments().getInt("intermedia_order_key");
        // A missing status becomes "0"; a missing mid stays null, and getMid then falls back to
        // UserManager.
        status = getArguments().getString("key_order_status", "0");
        mid = getArguments().getString("key_mid");
        orderAdapter = new AgentOrderAdapter(this,getContext(), list, key);
        // Only pull-up is enabled, which is why onPullDownToRefresh can stay empty; isMaxListCount
        // switches this mode off and back on.
        recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        recycler.getRefreshableView().setItemAnimator(new DefaultItemAnimator());
        recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.loadMore();
            }
        });
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(orderAdapter);
        recycler.getRefreshableView().setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_layout;
    }

    @Override
    protected void lazyLoad() {
        presenter.requset(true);
    }


    @Override
    public View getScrollableView() {
        return recycler.getRefreshableView();
    }

    @Override
    public void startRefersh() {
        presenter.refresh();
    }

    @Override
    public String getMid() {
        // An explicit mid argument wins; without one, the query uses UserManager's mid.
        return !TextUtil.isNull(mid)? mid:UserManager.getMid();
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setList(List<OrderListBean> list, int listCount) {
        // Clears before adding, so the incoming list becomes the whole content; after a load-more
        // it must already contain the earlier pages, or their rows vanish.
        this.list.clear();
        this.list.addAll(list);
        orderAdapter.notifyDataSetChanged();
        stopRefresh();
    }

    private void stopRefresh() {
        // Ends this list's pull-up indicator first, then the parent's indicator only if the parent
        // implements IGetPtrClassicFrameLisntener; any other parent, or none, is left alone.
        recycler.onRefreshComplete();
        Fragment parentFragment = getParentFragment();
        if(parentFragment!=null){
            if(parentFragment instanceof PtrClassicFrameLayout.IGetPtrClassicFrameLisntener){//不是自己声明的接口直接return
                ((PtrClassicFrameLayout.IGetPtrClassicFrameLisntener)parentFragment).stopRefersh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String errorMsg) {
        stopRefresh();
    }

    public void onEvent(AgentOrderEventBusBean bean){
        // Events are ignored until isInit is true, so a tab that is not yet set up starts no load.
        if(isInit) {
            if(bean.actionEnum==AgentOrderEventBusBean.AgentActionEnum.commitOrder){
                presenter.updataCurrentPage();
            }else if(bean.actionEnum== AgentOrderEventBusBean.AgentActionEnum.saveDraft && status.equals("0")){//保存为草稿
                presenter.updataCurrentPage();
            }
            // Deletion reloads the first page: the presenter still holds the deleted row, and
            // the next page would skip the row that moved up.
            if(bean.actionEnum== AgentOrderEventBusBean.AgentActionEnum.deleteOrder){
                presenter.refresh();
            }
        }
    }

    @Override
    public void showNodataView(boolean showNodataView) {
        super.showNodataView(showNodataView);
        // The title row is hidden together with the list whenever the empty-state view shows.
        llTitle.setVisibility(showNodataView?View.GONE:View.VISIBLE);
    }

    @Override
    public void isMaxListCount(boolean isMaxCount) {
        super.isMaxListCount(isMaxCount);
        // Once every page is loaded, pull-up is disabled and the no-more footer is shown; false
        // restores pull-up.
        recycler.setMode(isMaxCount? PullToRefreshBase.Mode.DISABLED: PullToRefreshBase.Mode.PULL_FROM_END);
        recycler.showNomoreView(isMaxCount);
    }
}
