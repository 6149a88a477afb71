/*
 * Binds AllOrderFragment's recycler, ptr and ll_title fields to views in its layout and sets all
 * three back to null on unbind.
 */
package com.selmenex.tjt.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class AllOrderFragment$$ViewBinder<T extends com.selmenex.tjt.module.order.AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is absent, so
    // fragment_all_order must contain all three views.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ptr, "field 'ptr'");
    target.ptr = finder.castView(view, R.id.ptr, "field 'ptr'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.ptr = null;
    target.llTitle = null;
  }
}
