/*
 * Binds the login button and the two input fields of the customer login screen into
 * LoginYeWuActivity's fields, and unbind nulls the same three, so both lists must change together.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class LoginYeWuActivity$$ViewBinder<T extends LoginYeWuActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails the lookup with the quoted field description; the cast yields the
        // declared field type.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'loginBtn'");
        target.loginBtn = finder.castView(view, R.id.btn_login, "field 'loginBtn'");
        view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'");
        target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
        view = finder.findRequiredView(source, R.id.et_security_code, "field 'etSecurityCode'");
        target.etSecurityCode = finder.castView(view, R.id.et_security_code, "field 'etSecurityCode'");
    }

    @Override
    public void unbind(T target) {
        target.loginBtn = null;
        target.etPhoneNum = null;
        target.etSecurityCode = null;
    }
}
