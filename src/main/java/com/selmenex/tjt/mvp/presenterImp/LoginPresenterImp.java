/*
 * Logs a user in through LoginModelImp and keeps the returned user. login reads the name and
 * password from the view and starts the model with this presenter as its listener. onSuccess
 * stores the UserBean and signals the view, and getUser returns whatever was stored last.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selmenex.tjt.bean.UserBean;
import com.selmenex.tjt.mvp.modelImp.LoginModelImp;
import com.selmenex.tjt.mvp.presenter.LoginPresenter;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.LoginView;

public class LoginPresenterImp implements LoginPresenter, LoginModelImp.OnUserLoginListener {
    private LoginView loginView;
    private UserBean bean;
    public LoginPresenterImp(LoginView loginView) {
        this.loginView = loginView;
    }


    @Override
    public void login() {

        WebViewClient client=new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);

            }
        };
        new LoginModelImp(this).login(loginView.getUserName(), loginView.getPassword());
    }

    @Override
    public void onSuccess(UserBean bean) {
            // Stores the user before signalling the view, which must also implement BaseView for
            // the cast that follows.
            this.bean=bean;
            ((BaseView) loginView).onSuccess();
    }

    @Override
    public void onFailure() {

    }

    /**
     * Returns null until onSuccess has run at least once.
     */
    @Override
    public UserBean getUser() {
        return bean;
    }
}
