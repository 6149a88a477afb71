/*
 * Looks up one grid cell's icon and platform-label views and assigns them to a ViewHolder, whose
 * constructor triggers this binding. findRequiredView throws if either id is absent from the cell
 * layout, and unbind nulls both fields.
 */
package com.selmenex.tjt.view.share;

import android.view.View;

import com.selmenex.tjt.R;

public class ShareDialog$ShareAdapter$ViewHolder$$ViewBinder<T extends com.selmenex.tjt.view.share.ShareDialog.ShareAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform'");
    target.tvPlatform = finder.castView(view, R.id.tv_platform, "field 'tvPlatform'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tvPlatform = null;
  }
}
