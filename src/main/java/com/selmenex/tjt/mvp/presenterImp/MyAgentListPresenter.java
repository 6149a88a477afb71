/*
 * Drives a list of agents tied to a uid. The constructor takes the RecyclerView and uid from the
 * view, wires a CommonAdapter over the shared myAgentBeens list and adds a click handler that
 * opens the agent screen. requset fetches the agents and refills that list. The adapter and the
 * click handler both read myAgentBeens, so its contents are replaced in place and the field is
 * never reassigned.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.MyAgentBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.modelImp.MyAgentListModel;
import com.selmenex.tjt.mvp.view.AgentListView;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAgentListPresenter extends BasePresenterImp<AgentListView> {
    private final RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful response.
     */
    List<MyAgentBean> myAgentBeens=new ArrayList<>();
    private final CommonAdapter<MyAgentBean> adapter;
    private final MyAgentListModel model;

    public MyAgentListPresenter(BaseView baseView, AgentListView view) {
        super(baseView, view);

        recyclerView = view.getRecyclerView();
        // uid is read from the view once, here, so requset always sends this value.
        uid = view.getUid();
        adapter = new CommonAdapter<MyAgentBean>(baseView.getContext(), R.layout.threed_text_item, myAgentBeens) {
            @Override
            protected void convert(ViewHolder holder, MyAgentBean s, int position) {

                // Hides the divider on the last row only. For example, with three items only
                // position 2 has v_line hidden.
                holder.setVisible(R.id.v_line, position == getItemCount() - 1 ? false : true);
                holder.setText(R.id.tv_one, s.uname);
                holder.setText(R.id.tv_two, s.name);
                holder.setText(R.id.tv_three, s.phone);


            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(baseView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                // Picks the bean by holder.getAdapterPosition() and passes it as a Parcelable
                // under key_my_agent_bean. The screen opens only when the context is a
                // BaseActivity.
                bundle.putParcelable("key_my_agent_bean", myAgentBeens.get(holder.getAdapterPosition()));
                if (baseView.getContext() instanceof BaseActivity) {
                    ((BaseActivity) baseView.getContext()).startAc(IntentManager.INTENT_MY_AGENT, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
        model = new MyAgentListModel();
    }


    private final String uid;

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        model.requset(baseView, putParam(HttpRequstKeys.UID, uid).build(), new HttpUtils.IGetListResponse<MyAgentBean>() {

            @Override
            public void onGetList(List<MyAgentBean> s, int totalCount) {
                // Replaces the rows instead of appending them, so only the latest response is
                // shown. The no-data view is shown when that response is empty.
                myAgentBeens.clear();
                myAgentBeens.addAll(s);

                adapter.notifyDataSetChanged();
                addPageNo();
                view.onGetSuccess();
                baseView.showNodataView(s.size()==0);
            }


            @Override
            public void onError(String errorMsg) {
                view.onGetListError(errorMsg);
            }
        });
    }
}
