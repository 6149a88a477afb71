package com.selmenex.tjt.adapter.abslistview;

/**
 * Row holder type of the list-view delegates (abslistview.base.ItemViewDelegate).
 */
public class ViewHolder {
}
