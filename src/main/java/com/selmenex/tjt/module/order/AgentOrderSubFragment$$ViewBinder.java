/*
 * Connects AgentOrderSubFragment's recycler and ll_title fields to the views in its inflated
 * layout, and clears both fields again when the fragment releases its views.
 */
package com.selmenex.tjt.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class AgentOrderSubFragment$$ViewBinder<T extends com.selmenex.tjt.module.order.AgentOrderSubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
