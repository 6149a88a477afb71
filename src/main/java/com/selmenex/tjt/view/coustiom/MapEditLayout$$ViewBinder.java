/*
 * Fills a MapEditLayout's label, edit field, unit label and divider fields from the views with
 * matching ids in source, casting each to its field type; unbind nulls the same four fields. The
 * row's methods dereference these fields directly, so they need bind to have run.
 */
package com.selmenex.tjt.view.coustiom;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.edit.ClearEditText;

public class MapEditLayout$$ViewBinder<T extends MapEditLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.edt_text, "field 'edtText'");
    // The cast turns the found view into the ClearEditText type of edtText.
    target.edtText = finder.castView(view, R.id.edt_text, "field 'edtText'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The divider needs no cast, since it is held as a plain View.
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvKey = null;
    target.edtText = null;
    target.tvUnit = null;
    target.vLine = null;
  }
}
