/*
 * Looks up the four child views of a ListLayout row by id in the given source and stores each,
 * cast to its field type, in the target's package-visible fields; unbind sets the same fields back
 * to null. The row's own code uses these fields directly, so bind must run first.
 */
package com.selmenex.tjt.view.coustiom;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class ListLayout$$ViewBinder<T extends ListLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The divider is held as a plain View, so it needs no cast.
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvKey = null;
    target.tvValue = null;
    target.ivNext = null;
    target.vLine = null;
  }
}
