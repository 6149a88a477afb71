/*
 * Binds the six views of the password reset screen to FindBackPasswordActivity's fields and nulls
 * them on unbind, so the activity keeps no view references after unbinding.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class FindBackPasswordActivity$$ViewBinder<T extends FindBackPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The phone field is looked up by et_phone_num but stored in tvPhoneNum; the description
        // names the field, so a missing id reports tvPhoneNum, and the cast must match
        // ClearEditText.
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.et_security_code, "field 'etSecurityCode'");
        target.etSecurityCode = finder.castView(view, R.id.et_security_code, "field 'etSecurityCode'");
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
        target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_password_2, "field 'etPassword2'");
        target.etPassword2 = finder.castView(view, R.id.et_password_2, "field 'etPassword2'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    }

    /**
     * Clears every field set in bind; adding a view means adding it to both methods.
     */
    @Override
    public void unbind(T target) {
        target.tvPhoneNum = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.etPassword = null;
        target.etPassword2 = null;
        target.btnConfirm = null;
    }
}
