package com.selmenex.tjt.adapter.recyclerview;

import android.content.Context;

import com.selmenex.tjt.adapter.recyclerview.base.ItemViewDelegate;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row layout for every item.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * Set by a pull-down refresh: the next page of data replaces the list instead of appending.
     */
    public boolean needClear;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
