/*
 * The loading is handed to MyAgentListPresenter, which gets this fragment as its AgentListView and
 * asks it for the user id and the inner RecyclerView. Pull-down refresh comes from the outer
 * PtrClassicFrameLayout, and the inner PullToRefreshRecyclerView's pull-up listener asks the
 * presenter for more. Both the success and the error callbacks end both refresh indicators. The
 * header row is hidden whenever the no-data view is shown.
 */
package com.selmenex.tjt.module.mediation;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.MyAgentListPresenter;
import com.selmenex.tjt.mvp.view.AgentListView;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.PtrDefaultHandler;
import com.selmenex.tjt.view.ptr.PtrFrameLayout;

/**
 * 功能:我的中介列表
 */

public class MyAgentFragment extends BaseFragment implements AgentListView {
    @Bind(R.id.recycler)
    PullToRefreshRecyclerView recycler;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    private MyAgentListPresenter agentListPresenter;
    @Bind(R.id.ptr)
    PtrClassicFrameLayout ptr;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void init() {
        // The presenter is created and its first request sent before any refresh handler exists,
        // so the initial load does not depend on a gesture.
        agentListPresenter = new MyAgentListPresenter(this, this);
        agentListPresenter.requset(true);

        // The list's own pull gestures start out disabled, which leaves the pull-down to the outer
        // frame.
        recycler.setMode(PullToRefreshBase.Mode.DISABLED);

        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                agentListPresenter.refresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The inner RecyclerView is passed in place of the content argument, so the
                // default "can refresh" check tests the list that actually scrolls and not the
                // wrapper around it.
                return super.checkCanDoRefresh(frame, recycler.getRefreshableView(), header);
            }
        });
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // Left empty because pull-down refresh is handled by the ptr handler above.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                agentListPresenter.loadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mediation;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public String getUid() {
        return UserManager.getUid();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler.getRefreshableView();
    }

    @Override
    public void onGetSuccess() {
        stopRefersh();
    }

    /**
     * Both indicators are stopped, because a result may answer either the frame's refresh or the
     * list's load-more.
     */
    private void stopRefersh() {
        ptr.refreshComplete();
        recycler.onRefreshComplete();
    }

    @Override
    public void onGetListError(String errorMsg) {
        stopRefersh();
    }

    @Override
    public void showNodataView(boolean flag) {
        super.showNodataView(flag);
        // With no data the header row is removed (GONE); otherwise it is shown again.
        llTitle.setVisibility(flag?View.GONE:View.VISIBLE);
    }
}
