/*
 * Assigns WheelPickDialog's picker and title fields from views found under the given source, and
 * nulls them on unbind; it attaches no click handlers.
 */
package com.selmenex.tjt.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class WheelPickDialog$$ViewBinder<T extends com.selmenex.tjt.view.dialog.WheelPickDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_wheel_center, "field 'mainWheelCenter'");
    target.mainWheelCenter = finder.castView(view, R.id.main_wheel_center, "field 'mainWheelCenter'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.mainWheelCenter = null;
    target.tvTitle = null;
  }
}
