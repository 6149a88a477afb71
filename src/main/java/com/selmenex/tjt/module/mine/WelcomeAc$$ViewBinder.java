/*
 * Binds the three views of the welcome layout into a WelcomeAc: bind looks up each id in the
 * source and assigns it to the matching field, and unbind nulls those same fields.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class WelcomeAc$$ViewBinder<T extends com.selmenex.tjt.module.mine.WelcomeAc> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in the source, and the quoted field name is the text used if that
   * view is missing; castView then returns the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_referrer, "field 'btnReferrer'");
    target.btnReferrer = finder.castView(view, R.id.btn_referrer, "field 'btnReferrer'");
    view = finder.findRequiredView(source, R.id.btn_salesman, "field 'btnSalesman'");
    target.btnSalesman = finder.castView(view, R.id.btn_salesman, "field 'btnSalesman'");
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'");
  }

  /**
   * Clears every field bind set, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.btnReferrer = null;
    target.btnSalesman = null;
    target.ivWelcome = null;
  }
}
