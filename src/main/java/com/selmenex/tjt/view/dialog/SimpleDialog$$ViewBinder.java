/*
 * Wires SimpleDialog's title, confirm and icon fields to views found under the given source.
 * Confirm clicks are routed to SimpleDialog.onClick, and unbind clears the fields again.
 */
package com.selmenex.tjt.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

public class SimpleDialog$$ViewBinder<T extends com.selmenex.tjt.view.dialog.SimpleDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
  }

  /**
   * After unbind, all three view fields of the target are null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvConfirm = null;
    target.ivIcon = null;
  }
}
