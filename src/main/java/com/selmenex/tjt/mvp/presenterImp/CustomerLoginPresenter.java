/*
 * Logs a customer in. After the base class toggles progress, it validates the name and password
 * from the view and toasts the first one that is missing. It then sends the name with an MD5 hash
 * of the password. Success is saved and announced through UserManager rather than the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.CustomUserBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.CustomerLoginModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.LoginView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.MD5Util;
import com.selmenex.tjt.utils.ToastUtil;

import java.util.Map;

/**
 * 客户登录
 */
public class CustomerLoginPresenter extends BasePresenterImp<LoginView> {
    private final CustomerLoginModel loginModel = new CustomerLoginModel();

    public CustomerLoginPresenter(BaseView baseView, LoginView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        // Progress is switched before validation, so a failed check leaves whatever progress state
        // was set here.
        super.requset(showProgress);


        if (isNull(view.getUserName())) {
            ToastUtil.showNomal(getString(R.string.login_name_cannot_null));

        } else if (isNull(view.getPassword())) {
            ToastUtil.showNomal(getString(R.string.password_cannot_null));

        } else {

            // The password is sent as MD5Util's digest, never as typed.
            Map<String, String> param = putParam("loginName", view.getUserName())
                    .putParam("password", MD5Util.string2MD5(view.getPassword()))
                    .build();
            loginModel.requset(baseView, param, new HttpUtils.IGetObjectResponse<CustomUserBean>() {
                @Override
                public void onGetObject(CustomUserBean object) {
                    // The bean, the account name and the customer_account marker are all stored
                    // before noticeLogin is called, so they are in place when it runs.
                    UserManager.saveCustomUserBean(object);
                    UserManager.saveCustomerAccount(view.getUserName());
                    UserManager.saveCurrentUserAccount("customer_account");
                    UserManager.noticeLogin();
                }

                @Override
                public void onError(String errorMsg) {
                    UserManager.noticeLoginError(errorMsg);
                }
            });
        }
    }

}
