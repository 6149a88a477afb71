package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.RegisterInfoBean;

/**
 * Registration contract whose setObject delivers a RegisterInfoBean. The presenter reads phone,
 * password, job number, verification code and city code from the screen through these getters.
 */
public interface RegisterView extends DataObjectView<RegisterInfoBean> {

    String getMobilePhone();

    String getPassword();

    String getJobNoNew();

    String getVerficateCode();

    String getCityCode();
}
