/*
 * Fills a ThumbnailLayout's four view fields from the inflated views by id, and clears them again.
 * bind looks up each required view in the source, casts it to the field's type and stores it on
 * the target. It also wires clicks on the placeholder text to the target's onClick through a
 * debouncing listener. unbind sets the same four fields to null, so the target must be bound again
 * before its views are used.
 */
package com.selmenex.tjt.view.coustiom;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.gridview.MyGridView;

public class ThumbnailLayout$$ViewBinder<T extends ThumbnailLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_defult, "field 'tvDefult' and method 'onClick'");
    target.tvDefult = finder.castView(view, R.id.tv_defult, "field 'tvDefult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvKey = null;
    target.gridView = null;
    target.tvDefult = null;
    target.flLayout = null;
  }
}
