/*
 * Connects a RegisterActivity to the views of its layout. bind looks up seven ids in source and
 * stores each cast view in the matching target field, and unbind nulls the same seven fields. No
 * listeners are attached here because the activity sets its own click handlers in init.
 */
package com.selmenex.tjt.module.mine;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.ListLayout;
import com.selmenex.tjt.view.coustiom.TimeCountTextView;
import com.selmenex.tjt.view.edit.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is missing, so all seven views must exist in the
   * layout passed as source.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvCodeText'");
    target.tvCodeText = finder.castView(view, R.id.tv_get_code, "field 'tvCodeText'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.et_phone_num, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.et_security_code, "field 'securityCodeEdit'");
    target.securityCodeEdit = finder.castView(view, R.id.et_security_code, "field 'securityCodeEdit'");
    view = finder.findRequiredView(source, R.id.et_user_password, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.et_user_password, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.et_tuijian_num, "field 'etTuijianNum'");
    target.etTuijianNum = finder.castView(view, R.id.et_tuijian_num, "field 'etTuijianNum'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity'");
    // layoutCity is the list that setCityList later fills and getCityCode reads.
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
  }

  /**
   * Clears the references only; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvCodeText = null;
    target.phoneEdit = null;
    target.securityCodeEdit = null;
    target.passwordEdit = null;
    target.etTuijianNum = null;
    target.btnConfirm = null;
    target.layoutCity = null;
  }
}
