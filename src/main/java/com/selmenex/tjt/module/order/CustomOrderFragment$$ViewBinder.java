/*
 * Looks up the views of CustomOrderFragment's layout in a given source, stores them in the
 * fragment's fields, and clears those fields again on unbind. Each of the seven views is found by
 * id, cast to the type of the field that receives it, and assigned, and unbind nulls the same
 * seven fields.
 */
package com.selmenex.tjt.module.order;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;

public class CustomOrderFragment$$ViewBinder<T extends CustomOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name goes
    // into that failure message; castView then gives the view the field's declared type, such as
    // AppCompatTextView here.
    view = finder.findRequiredView(source, R.id.tv_bind_order_no_accept, "field 'tvBindOrderNoAccept'");
    target.tvBindOrderNoAccept = finder.castView(view, R.id.tv_bind_order_no_accept, "field 'tvBindOrderNoAccept'");
    view = finder.findRequiredView(source, R.id.tv_distribution_order_no_accept, "field 'tvDistributionOrderNoAccept'");
    target.tvDistributionOrderNoAccept = finder.castView(view, R.id.tv_distribution_order_no_accept, "field 'tvDistributionOrderNoAccept'");
    view = finder.findRequiredView(source, R.id.tv_bind_order_accept, "field 'tvBindOrderAccept'");
    target.tvBindOrderAccept = finder.castView(view, R.id.tv_bind_order_accept, "field 'tvBindOrderAccept'");
    view = finder.findRequiredView(source, R.id.tv_distribution_order_accept, "field 'tvDistributionOrderAccept'");
    target.tvDistributionOrderAccept = finder.castView(view, R.id.tv_distribution_order_accept, "field 'tvDistributionOrderAccept'");
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ptr, "field 'ptr'");
    target.ptr = finder.castView(view, R.id.ptr, "field 'ptr'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be released while the fragment object lives on; any
    // use of these fields before the next bind meets null.
    target.tvBindOrderNoAccept = null;
    target.tvDistributionOrderNoAccept = null;
    target.tvBindOrderAccept = null;
    target.tvDistributionOrderAccept = null;
    target.llMenu = null;
    target.viewpager = null;
    target.ptr = null;
  }
}
