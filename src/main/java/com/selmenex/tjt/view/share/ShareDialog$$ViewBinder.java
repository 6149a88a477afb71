/*
 * Binds ShareDialog's grid and cancel views from its inflated layout and throws if either id is
 * missing. Cancel clicks reach the dialog's onClick through ButterKnife's debouncing listener, so
 * rapid repeat taps fire once.
 */
package com.selmenex.tjt.view.share;

import android.view.View;

import com.selmenex.tjt.R;

public class ShareDialog$$ViewBinder<T extends com.selmenex.tjt.view.share.ShareDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * ShareDialog's exit animation triggers this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.gridView = null;
    target.ivCancel = null;
  }
}
