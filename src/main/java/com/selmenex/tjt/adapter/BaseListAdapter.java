/*
 * Base for ListView and GridView adapters. Counts, items and ids come from a list held by
 * reference, and subclasses supply only getView.
 */
package com.selmenex.tjt.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List/grid adapter over a shared list; subclasses write getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseListAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }
}
