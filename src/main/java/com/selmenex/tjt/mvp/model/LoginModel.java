package com.selmenex.tjt.mvp.model;

/**
 * login returns nothing; LoginModelImp reports the outcome through OnUserLoginListener.
 */
public interface LoginModel {
    /**
     * 登录
     *
     * @param userName
     * @param password
     */
    public void login(String userName, String password);
}
