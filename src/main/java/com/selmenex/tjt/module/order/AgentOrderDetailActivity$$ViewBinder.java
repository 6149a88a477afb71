/*
 * Binds the order-detail views into an AgentOrderDetailActivity. Eight rows are MapTextLayout
 * fields, plus one ThumbnailLayout and one LinearLayout. bind looks up each id in the source and
 * assigns the view to the field of the same name, and unbind nulls all ten fields. Each field in
 * bind has a matching line in unbind, so a row added to one must be added to the other.
 */
package com.selmenex.tjt.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class AgentOrderDetailActivity$$ViewBinder<T extends com.selmenex.tjt.module.order.AgentOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The quoted "field '…'" text names the field in the error raised when
   * the id is not found in the source layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mtl_mortgage_house_address, "field 'mtlMortgageHouseAddress'");
    target.mtlMortgageHouseAddress = finder.castView(view, R.id.mtl_mortgage_house_address, "field 'mtlMortgageHouseAddress'");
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
    // castView takes its return type from the field it is assigned to, so the same call yields a
    // ThumbnailLayout here.
    view = finder.findRequiredView(source, R.id.thum_layout, "field 'thumLayout'");
    target.thumLayout = finder.castView(view, R.id.thum_layout, "field 'thumLayout'");
    view = finder.findRequiredView(source, R.id.mtl_order_customer_manager, "field 'mtlOrderCustomerManager'");
    target.mtlOrderCustomerManager = finder.castView(view, R.id.mtl_order_customer_manager, "field 'mtlOrderCustomerManager'");
    view = finder.findRequiredView(source, R.id.mtl_contact, "field 'mtlContact'");
    target.mtlContact = finder.castView(view, R.id.mtl_contact, "field 'mtlContact'");
    // This is the one plain LinearLayout in the set, bound the same way as the rows.
    view = finder.findRequiredView(source, R.id.ll_item_layout, "field 'llItemLayout'");
    target.llItemLayout = finder.castView(view, R.id.ll_item_layout, "field 'llItemLayout'");
  }

  /**
   * Nulls fields in the same order bind filled them, so the activity holds no view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mtlMortgageHouseAddress = null;
    target.mtlBuildingType = null;
    target.mtlBuildingArea = null;
    target.mtlApplyAmount = null;
    target.mtlApplyLimit = null;
    target.mtlAcceptCity = null;
    target.thumLayout = null;
    target.mtlOrderCustomerManager = null;
    target.mtlContact = null;
    target.llItemLayout = null;
  }
}
