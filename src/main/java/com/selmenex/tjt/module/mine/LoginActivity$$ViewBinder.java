/*
 * Binds the five views of the phone login screen into LoginActivity's fields and releases them on
 * unbind; each failed lookup reports the quoted field name, and the cast gives each field its
 * declared widget type.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'");
        target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
        view = finder.findRequiredView(source, R.id.et_security_code, "field 'etSecurityCode'");
        target.etSecurityCode = finder.castView(view, R.id.et_security_code, "field 'etSecurityCode'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        // The find-back-password text is bound to the id btn_find_back_password while the field is
        // a text view, so the cast must match the field's type, not the id name.
        view = finder.findRequiredView(source, R.id.btn_find_back_password, "field 'findBackPwdText'");
        target.findBackPwdText = finder.castView(view, R.id.btn_find_back_password, "field 'findBackPwdText'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field set in bind.
        target.etPhoneNum = null;
        target.etSecurityCode = null;
        target.btnLogin = null;
        target.btnRegister = null;
        target.findBackPwdText = null;
    }
}
