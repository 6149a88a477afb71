/*
 * Base for swipe-capable RecyclerView adapters backed by a list. onCreateViewHolder and
 * onBindViewHolder forward to the subclass's getViewHodler and onViewBind. The row count is 0 when
 * ArraysUtils.isEmpty reports the list empty, and the list size otherwise.
 */
package com.selmenex.tjt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selmenex.tjt.utils.ArraysUtils;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so subclasses in this package read it directly.
     */
    Context context;
    List<T> list;

    public BaseRecyclerViewAdapter(Context context, List<T> list) {
        this.list = list;
        this.context = context;

    }

    protected abstract RecyclerView.ViewHolder getViewHodler(ViewGroup parent, int viewType);

    public abstract void onViewBind(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHodler(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        onViewBind(holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows instead of calling size on it.
        return ArraysUtils.isEmpty(list) ? 0 : list.size();
    }
}
