/*
 * Same delegate contract as the abslistview one, but it binds into the ViewHolder of this
 * recyclerview package.
 */
package com.selmenex.tjt.adapter.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t,int position);

}
