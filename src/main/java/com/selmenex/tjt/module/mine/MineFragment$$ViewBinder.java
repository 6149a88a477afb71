/*
 * Connects a MineFragment to its inflated views. bind looks up nine view ids in source and stores
 * each cast view in the matching field of target. For six of those views it also attaches a click
 * listener that forwards to target.onClick. unbind clears the same nine fields, so the fragment
 * keeps no view references once it is called.
 */
package com.selmenex.tjt.module.mine;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.MapTextLayout;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners capture them. Each lookup goes
   * through findRequiredView, which throws with the quoted field name when the id is absent from
   * source, so a layout lacking any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_mine_data, "field 'layoutMineData' and method 'onClick'");
    target.layoutMineData = finder.castView(view, R.id.layout_mine_data, "field 'layoutMineData'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_offen_question, "field 'layoutOffenQuestion' and method 'onClick'");
    target.layoutOffenQuestion = finder.castView(view, R.id.layout_offen_question, "field 'layoutOffenQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onClick'");
    target.layoutAboutUs = finder.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_settings, "field 'layoutSettings' and method 'onClick'");
    target.layoutSettings = finder.castView(view, R.id.layout_settings, "field 'layoutSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutAgent gets no listener; the fragment only toggles its visibility.
    view = finder.findRequiredView(source, R.id.layout_agent, "field 'layoutAgent'");
    target.layoutAgent = finder.castView(view, R.id.layout_agent, "field 'layoutAgent'");
    // tvVersion also gets no listener; the fragment only writes its text.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = finder.castView(view, R.id.layout_share, "field 'layoutShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.safe_btn_finish, "field 'safeBtnFinish' and method 'onClick'");
    target.safeBtnFinish = finder.castView(view, R.id.safe_btn_finish, "field 'safeBtnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutBusiness, like layoutAgent, is bound without a listener so initView can show or hide
    // it.
    view = finder.findRequiredView(source, R.id.layout_business, "field 'layoutBusiness'");
    target.layoutBusiness = finder.castView(view, R.id.layout_business, "field 'layoutBusiness'");
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.layoutMineData = null;
    target.layoutOffenQuestion = null;
    target.layoutAboutUs = null;
    target.layoutSettings = null;
    target.layoutAgent = null;
    target.tvVersion = null;
    target.layoutShare = null;
    target.safeBtnFinish = null;
    target.layoutBusiness = null;
  }
}
