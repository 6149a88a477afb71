/*
 * Finds the list view and the title row of CustomOrderSubFragment's layout by id, casts each to
 * its field type and stores it; unbind clears both fields so the views can be released.
 */
package com.selmenex.tjt.module.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;

public class CustomOrderSubFragment$$ViewBinder<T extends CustomOrderSubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing and names the field in its message.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.llTitle = null;
  }
}
