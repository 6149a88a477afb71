/*
 * Connects a thumbnail cell's holder to its image view and close button by id. bind finds each
 * required view in the source and casts it into the holder's field; unbind nulls both fields,
 * which stay null until bound again.
 */
package com.selmenex.tjt.view.coustiom;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenex.tjt.R;

public class ThumbnailLayout$ThumAdapter$ViewHolder$$ViewBinder<T extends ThumbnailLayout.ThumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draweeView, "field 'draweeView'");
    target.draweeView = finder.castView(view, R.id.draweeView, "field 'draweeView'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
  }

  @Override
  public void unbind(T target) {
    target.draweeView = null;
    target.ivClose = null;
  }
}
