/*
 * Binds the activity's single ProgressWebView from R.id.web_view on bind, failing if the layout
 * lacks it, and drops the reference on unbind.
 */
package com.selmenex.tjt.module.home;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.ProgressWebView;

public class ProcessToMakeMoneyAc$$ViewBinder<T extends ProcessToMakeMoneyAc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
