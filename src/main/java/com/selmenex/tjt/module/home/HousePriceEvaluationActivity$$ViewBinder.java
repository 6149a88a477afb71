/*
 * Copies the three views of the quick price form into the activity's fields on bind and clears
 * them on unbind, so binding must happen before init touches addressEdit, houseSizeEdit or
 * commitBtn.
 */
package com.selmenex.tjt.module.home;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class HousePriceEvaluationActivity$$ViewBinder<T extends HousePriceEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name
    // labels that error.
    view = finder.findRequiredView(source, R.id.et_addr_info, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.et_addr_info, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.et_house_size, "field 'houseSizeEdit'");
    target.houseSizeEdit = finder.castView(view, R.id.et_house_size, "field 'houseSizeEdit'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'commitBtn'");
    target.commitBtn = finder.castView(view, R.id.btn_login, "field 'commitBtn'");
  }

  @Override public void unbind(T target) {
    target.addressEdit = null;
    target.houseSizeEdit = null;
    target.commitBtn = null;
  }
}
