/*
 * Contract for a screen that gives the presenter its RecyclerView and user id and hears whether
 * loading the list worked.
 */
package com.selmenex.tjt.mvp.view;

import android.support.v7.widget.RecyclerView;

public interface AgentListView {
    RecyclerView getRecyclerView();
    String getUid();
    void onGetSuccess();
    void onGetListError(String mag);
}
