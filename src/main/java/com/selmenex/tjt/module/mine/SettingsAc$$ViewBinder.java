/*
 * Connects a SettingsAc to its views. bind looks up four ids, stores each cast view in target, and
 * wires the share and safe-exit views to target.onClick through a debouncing listener. unbind
 * nulls the same four fields.
 */
package com.selmenex.tjt.module.mine;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.MapTextLayout;

public class SettingsAc$$ViewBinder<T extends SettingsAc> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final so the two anonymous listeners can capture them; a missing id
   * makes findRequiredView throw.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // tvVersion and qudaoText get no listener; SettingsAc.init only writes their text.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_app_qudao, "field 'qudaoText'");
    target.qudaoText = finder.castView(view, R.id.tv_app_qudao, "field 'qudaoText'");
  }

  /**
   * Clears the references so the activity holds no views after unbind.
   */
  @Override public void unbind(T target) {
    target.layoutShare = null;
    target.safeBtnFinish = null;
    target.tvVersion = null;
    target.qudaoText = null;
  }
}
