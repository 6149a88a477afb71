/*
 * RecyclerView holder that looks up each child view of a row once by id and keeps it. Its helpers
 * set text and visibility through that lookup.
 */
package com.selmenex.tjt.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Caches the row's child views by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A miss calls findViewById and stores the result, so later calls skip the tree search. A
        // null result reads as a miss again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they also give up their space in the layout.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
