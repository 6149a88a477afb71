/*
 * User record exposing userName and nickName through LoginViewModel; toString gives Gson JSON.
 */
package com.selmenex.tjt.bean;

import com.google.gson.Gson;
import com.selmenex.tjt.viewModel.LoginViewModel;

public class UserBean implements LoginViewModel {

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public String userName;
    public String nickName;

    public UserBean(String userName, String nickName) {
        this.userName = userName;
        this.nickName = nickName;
    }

    /**
     * Leaves both names null.
     */
    public UserBean() {
    }



    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
