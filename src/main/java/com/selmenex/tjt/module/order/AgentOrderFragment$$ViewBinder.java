/*
 * Binds the tab strip, view pager and pull-to-refresh frame into an AgentOrderFragment. bind
 * assigns each view found by id in the source to its field, and unbind clears those three fields
 * again.
 */
package com.selmenex.tjt.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class AgentOrderFragment$$ViewBinder<T extends com.selmenex.tjt.module.order.AgentOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.page_sliding_tabStrip, "field 'pageSlidingTabStrip'");
    target.pageSlidingTabStrip = finder.castView(view, R.id.page_sliding_tabStrip, "field 'pageSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.no_scroll_viewPager, "field 'noScrollViewPager'");
    target.noScrollViewPager = finder.castView(view, R.id.no_scroll_viewPager, "field 'noScrollViewPager'");
    view = finder.findRequiredView(source, R.id.ptr, "field 'ptr'");
    target.ptr = finder.castView(view, R.id.ptr, "field 'ptr'");
  }

  /**
   * Drops the three view references so the fragment does not hold views after unbinding.
   */
  @Override public void unbind(T target) {
    target.pageSlidingTabStrip = null;
    target.noScrollViewPager = null;
    target.ptr = null;
  }
}
