/*
 * Contract for a password reset screen that supplies phone, new password and code and hears the
 * outcome.
 */
package com.selmenex.tjt.mvp.view;

public interface FindBackPasswordView {

    String getPhone();

    String getPassword();

    String getVerificationCode();

    void onFindBackPwdSuccess();

    void onFindBackPwdError(String mag);
}
