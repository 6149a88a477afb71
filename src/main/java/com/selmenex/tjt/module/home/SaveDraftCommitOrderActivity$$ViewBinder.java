/*
 * Connects the nine views of the order screen to the activity's fields by id: the address, type,
 * area, amount, term and city inputs, the thumbnail strip and two buttons. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails at bind time instead of leaving a
 * null field for init to hit.
 */
package com.selmenex.tjt.module.home;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.ListLayout;
import com.selmenex.tjt.view.coustiom.MapEditLayout;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

public class SaveDraftCommitOrderActivity$$ViewBinder<T extends SaveDraftCommitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, then casts it to the field's declared type; the quoted field
    // name labels the error if either step fails.
    view = finder.findRequiredView(source, R.id.mel_address, "field 'melAddress'");
    target.melAddress = finder.castView(view, R.id.mel_address, "field 'melAddress'");
    view = finder.findRequiredView(source, R.id.list_layout_type, "field 'listLayoutType'");
    target.listLayoutType = finder.castView(view, R.id.list_layout_type, "field 'listLayoutType'");
    view = finder.findRequiredView(source, R.id.mel_building_area, "field 'melBuildingArea'");
    target.melBuildingArea = finder.castView(view, R.id.mel_building_area, "field 'melBuildingArea'");
    view = finder.findRequiredView(source, R.id.mel_apply_amount, "field 'melApplyAmount'");
    target.melApplyAmount = finder.castView(view, R.id.mel_apply_amount, "field 'melApplyAmount'");
    view = finder.findRequiredView(source, R.id.list_layout_apply_limit, "field 'listLayoutApplyLimit'");
    target.listLayoutApplyLimit = finder.castView(view, R.id.list_layout_apply_limit, "field 'listLayoutApplyLimit'");
    view = finder.findRequiredView(source, R.id.list_layout_accept_city, "field 'listLayoutAcceptCity'");
    target.listLayoutAcceptCity = finder.castView(view, R.id.list_layout_accept_city, "field 'listLayoutAcceptCity'");
    view = finder.findRequiredView(source, R.id.tbl, "field 'tbl'");
    target.tbl = finder.castView(view, R.id.tbl, "field 'tbl'");
    view = finder.findRequiredView(source, R.id.btn_save_dash, "field 'btnSaveDash'");
    target.btnSaveDash = finder.castView(view, R.id.btn_save_dash, "field 'btnSaveDash'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  /**
   * Unbind nulls exactly the nine fields that bind set, so any of them read after this is null.
   */
  @Override public void unbind(T target) {
    target.melAddress = null;
    target.listLayoutType = null;
    target.melBuildingArea = null;
    target.melApplyAmount = null;
    target.listLayoutApplyLimit = null;
    target.listLayoutAcceptCity = null;
    target.tbl = null;
    target.btnSaveDash = null;
    target.btnSubmit = null;
  }
}
