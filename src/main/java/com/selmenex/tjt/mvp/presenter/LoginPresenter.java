/*
 * Contract for a login trigger plus access to a user bean.
 */
package com.selmenex.tjt.mvp.presenter;

import com.selmenex.tjt.bean.UserBean;

public interface LoginPresenter {
    /**
     * 登录
     */
    void login();

    /**
     * 获取user
     *
     * @return 返回user
     */
    UserBean getUser();
}
