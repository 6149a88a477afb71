/*
 * Submits a password reset. The phone, new password and verification code come from the view at
 * request time and go to the model unvalidated. The view learns only of success or of the error
 * text.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.mvp.modelImp.FindBackPasswordModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.FindBackPasswordView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class FindBackPasswordPresenter extends BasePresenterImp<FindBackPasswordView> {

    private final FindBackPasswordModel findBackPasswordModel = new FindBackPasswordModel();

    public FindBackPasswordPresenter(BaseView baseView, FindBackPasswordView view) {
        super(baseView,view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);

        Map<String, String> params = new HashMap<>();
        params.put("phone", view.getPhone());
        // Sent as read from the view, unlike the customer login flow, which hashes the password
        // with MD5 first.
        params.put("password", view.getPassword());
        params.put("verification_code", view.getVerificationCode());

        findBackPasswordModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {

            @Override
            public void onGetResponse(HttpUtils.DefultResponse response) {
                // The response body is not read.
                view.onFindBackPwdSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                view.onFindBackPwdError(errorMsg);
            }
        });
    }


}
