/*
 * Contract for one list item type: its layout id, a test for which items it handles, and binding
 * one item into a ViewHolder.
 */
package com.selmenex.tjt.adapter.abslistview.base;

import com.selmenex.tjt.adapter.abslistview.ViewHolder;

/**
 * ItemViewDelegate  : 负责展示Item的UI 的代理类。
 * isForViewType。判断是不是这个item 。
 **/
public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t,int position);

}
