/*
 * Binds MyAgentFragment's list, header row and pull-to-refresh frame from the given source,
 * throwing if any id is missing. unbind then clears those three fields.
 */
package com.selmenex.tjt.module.mediation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;

public class MyAgentFragment$$ViewBinder<T extends MyAgentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.ptr, "field 'ptr'");
    target.ptr = finder.castView(view, R.id.ptr, "field 'ptr'");
  }

  /**
   * Only the fragment's references are released here; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.recycler = null;
    target.llTitle = null;
    target.ptr = null;
  }
}
