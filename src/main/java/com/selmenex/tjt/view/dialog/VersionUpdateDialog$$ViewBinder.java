/*
 * Binds VersionUpdateDialog's title, progress bar, close button and download container to the
 * views under the given source. Close clicks are sent to the dialog's onclick, and unbind nulls
 * all four fields.
 */
package com.selmenex.tjt.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

public class VersionUpdateDialog$$ViewBinder<T extends com.selmenex.tjt.view.dialog.VersionUpdateDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // np is cast to its field type, NumberProgressBar, and castView fails if the layout holds
    // another view class under that id.
    view = finder.findRequiredView(source, R.id.np, "field 'np'");
    target.np = finder.castView(view, R.id.np, "field 'np'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onclick'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    // Debounced, so a burst of taps on close is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dialog_down_load, "field 'llDialogDownLoad'");
    target.llDialogDownLoad = finder.castView(view, R.id.ll_dialog_down_load, "field 'llDialogDownLoad'");
  }

  /**
   * Once the fields are unbound, progress callbacks see a null np and skip the update.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.np = null;
    target.tvClose = null;
    target.llDialogDownLoad = null;
  }
}
