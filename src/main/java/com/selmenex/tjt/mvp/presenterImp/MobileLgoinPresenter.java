/*
 * Validates phone login input and signs the user in. requset checks the name, the phone format and
 * the password in that order and shows a toast for the first check that fails. Only when all three
 * pass does it send the phone number with an MD5 hash of the password. Results go to UserManager
 * calls rather than to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.MobileLoginModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.LoginView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.MD5Util;
import com.selmenex.tjt.utils.PhoneNumberUtil;
import com.selmenex.tjt.utils.ToastUtil;

import java.util.Map;

public class MobileLgoinPresenter extends BasePresenterImp<LoginView> {
    private final MobileLoginModel loginModel = new MobileLoginModel();

    public MobileLgoinPresenter(BaseView baseView, LoginView view) {
        super(baseView, view);
    }


    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        if (isNull(view.getUserName())) {
            ToastUtil.showNomal(getString(R.string.login_name_cannot_null));
        } else if (!PhoneNumberUtil.checkPhoneNumber(view.getUserName())) {
            ToastUtil.showNomal(getString(R.string.phone_no_erroTips));
        } else if (isNull(view.getPassword())) {
            ToastUtil.showNomal(getString(R.string.password_cannot_null));
        } else {
            // The password is hashed with MD5Util.string2MD5 before it is put in the map, so the
            // raw password is never part of the request parameters.
            Map<String, String> map = putParam("phoneNumber", view.getUserName())
                    .putParam("loginPassword", MD5Util.string2MD5(view.getPassword())).build();
            loginModel.requset(baseView, map, new HttpUtils.IGetObjectResponse<MobileLoginBean>() {

                @Override
                public void onGetObject(MobileLoginBean s) {
                    UserManager.saveMobileUser(s);
                    UserManager.saveAgentAccount(s.mobile);
                    // The current account is recorded as the fixed key agent_account, while the
                    // mobile number from the response is saved separately as the agent account.
                    UserManager.saveCurrentUserAccount("agent_account");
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
