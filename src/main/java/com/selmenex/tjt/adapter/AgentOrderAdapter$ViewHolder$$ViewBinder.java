/*
 * Looks up each view of an order row by its id in the source and stores it in the matching holder
 * field. Fields typed as text views or as the swipe layout are cast first. unbind clears the same
 * seven fields so the holder stops referencing the row's views.
 */
package com.selmenex.tjt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class AgentOrderAdapter$ViewHolder$$ViewBinder<T extends AgentOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    // topLayout and vLine are plain View fields, so they take the found view without a cast.
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'orderSwipeLayout'");
    target.orderSwipeLayout = finder.castView(view, R.id.swipe_layout, "field 'orderSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field lets the row's views be released while the holder object itself
    // lives on.
    target.tvDelete = null;
    target.topLayout = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.vLine = null;
    target.orderSwipeLayout = null;
  }
}
