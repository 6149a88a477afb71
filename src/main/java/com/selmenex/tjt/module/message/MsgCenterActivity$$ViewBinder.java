/*
 * Binds MsgCenterActivity's message list, select-all checkbox and bottom action bar from the given
 * source; findRequiredView throws if any of the three ids is missing.
 */
package com.selmenex.tjt.module.message;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;

public class MsgCenterActivity$$ViewBinder<T extends MsgCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
    view = finder.findRequiredView(source, R.id.msg_info_bottom_checkbox, "field 'selectAllCheck'");
    target.selectAllCheck = finder.castView(view, R.id.msg_info_bottom_checkbox, "field 'selectAllCheck'");
    view = finder.findRequiredView(source, R.id.msg_info_bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.msg_info_bottom_layout, "field 'bottomLayout'");
  }

  /**
   * The bottom bar's two action buttons are not bound here; the activity looks them up itself with
   * findViewById.
   */
  @Override public void unbind(T target) {
    target.rvView = null;
    target.selectAllCheck = null;
    target.bottomLayout = null;
  }
}
