/*
 * Looks up the five MapTextLayout rows of a MyAgentActivity in the given source and assigns them
 * to its fields. Clicks on the submit-count and accept-count rows are routed to the activity's
 * onClick. bind has to run after the layout is inflated, because every lookup is against source,
 * and unbind clears the same five fields.
 */
package com.selmenex.tjt.module.mediation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.MapTextLayout;

public class MyAgentActivity$$ViewBinder<T extends MyAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is not in the layout,
    // so a renamed or removed row fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.mtl_media_name, "field 'mtlMediaName'");
    target.mtlMediaName = finder.castView(view, R.id.mtl_media_name, "field 'mtlMediaName'");
    view = finder.findRequiredView(source, R.id.mtl_media_phone, "field 'mtlMediaPhone'");
    target.mtlMediaPhone = finder.castView(view, R.id.mtl_media_phone, "field 'mtlMediaPhone'");
    view = finder.findRequiredView(source, R.id.mtl_submit_count, "field 'mtlSubmitCount' and method 'onClick'");
    target.mtlSubmitCount = finder.castView(view, R.id.mtl_submit_count, "field 'mtlSubmitCount'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtl_accept_count, "field 'mtlAcceptCount' and method 'onClick'");
    target.mtlAcceptCount = finder.castView(view, R.id.mtl_accept_count, "field 'mtlAcceptCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtl_agent_account, "field 'mtlAgentAccount'");
    target.mtlAgentAccount = finder.castView(view, R.id.mtl_agent_account, "field 'mtlAgentAccount'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mtlMediaName = null;
    target.mtlMediaPhone = null;
    target.mtlSubmitCount = null;
    target.mtlAcceptCount = null;
    target.mtlAgentAccount = null;
  }
}
