/*
 * Fills CustomOrderDetailActivity's eleven view fields from its layout: eight MapTextLayout rows,
 * the llItemLayout LinearLayout, the submit button and the ThumbnailLayout. All of them are set
 * back to null on unbind.
 */
package com.selmenex.tjt.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class CustomOrderDetailActivity$$ViewBinder<T extends com.selmenex.tjt.module.order.CustomOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, so a missing id stops binding with an error naming the
    // field; castView then converts the view to the field's declared type and fails on a mismatch.
    View view;
    view = finder.findRequiredView(source, R.id.mtl_home_address, "field 'mtlHomeAddress'");
    target.mtlHomeAddress = finder.castView(view, R.id.mtl_home_address, "field 'mtlHomeAddress'");
    view = finder.findRequiredView(source, R.id.mtl_building_type, "field 'mtlBuildingType'");
    target.mtlBuildingType = finder.castView(view, R.id.mtl_building_type, "field 'mtlBuildingType'");
    view = finder.findRequiredView(source, R.id.mtl_building_area, "field 'mtlBuildingArea'");
    target.mtlBuildingArea = finder.castView(view, R.id.mtl_building_area, "field 'mtlBuildingArea'");
    view = finder.findRequiredView(source, R.id.mtl_apply_amount, "field 'mtlApplyAmount'");
    target.mtlApplyAmount = finder.castView(view, R.id.mtl_apply_amount, "field 'mtlApplyAmount'");
    view = finder.findRequiredView(source, R.id.mtl_apply_limit, "field 'mtlApplyLimit'");
    target.mtlApplyLimit = finder.castView(view, R.id.mtl_apply_limit, "field 'mtlApplyLimit'");
    view = finder.findRequiredView(source, R.id.mtl_accept_city, "field 'mtlAcceptCity'");
    target.mtlAcceptCity = finder.castView(view, R.id.mtl_accept_city, "field 'mtlAcceptCity'");
    view = finder.findRequiredView(source, R.id.ll_item_layout, "field 'llItemLayout'");
    target.llItemLayout = finder.castView(view, R.id.ll_item_layout, "field 'llItemLayout'");
    // setObject fills or hides the agent name and phone rows depending on the order's status.
    view = finder.findRequiredView(source, R.id.mtl_media_name, "field 'mtlMediaName'");
    target.mtlMediaName = finder.castView(view, R.id.mtl_media_name, "field 'mtlMediaName'");
    view = finder.findRequiredView(source, R.id.mtl_media_phone, "field 'mtlMediaPhone'");
    target.mtlMediaPhone = finder.castView(view, R.id.mtl_media_phone, "field 'mtlMediaPhone'");
    // The submit button is shown only for orders still open to acceptance, and a click on it
    // starts the take-order request.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.thum_layout, "field 'thumLayout'");
    target.thumLayout = finder.castView(view, R.id.thum_layout, "field 'thumLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be freed; any later setObject or setCityList call
    // would then fail on these fields.
    target.mtlHomeAddress = null;
    target.mtlBuildingType = null;
    target.mtlBuildingArea = null;
    target.mtlApplyAmount = null;
    target.mtlApplyLimit = null;
    target.mtlAcceptCity = null;
    target.llItemLayout = null;
    target.mtlMediaName = null;
    target.mtlMediaPhone = null;
    target.btnSubmit = null;
    target.thumLayout = null;
  }
}
