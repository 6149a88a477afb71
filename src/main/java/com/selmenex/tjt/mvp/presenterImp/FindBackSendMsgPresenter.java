/*
 * Asks the server to text a verification code to the view's phone number for a forgotten password.
 * It reports a fixed success string or the error message to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.mvp.modelImp.FindBackSendMsgModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.RegisterSendMsmView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码的发送短信
 */
public class FindBackSendMsgPresenter extends BasePresenterImp<RegisterSendMsmView> {


    private final FindBackSendMsgModel findBackSendMsgModel = new FindBackSendMsgModel();

    public FindBackSendMsgPresenter(BaseView baseView, RegisterSendMsmView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);

        Map<String, String> params = new HashMap<>();
        // Only the phone number is sent, and it is not checked for emptiness here.
        params.put("phone", view.getPhone());

        findBackSendMsgModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {

            @Override
            public void onGetResponse(HttpUtils.DefultResponse response) {
                // The success text comes from a string resource, not from the response, which is
                // ignored.
                view.getMsmSuccess(getString(R.string.send_msg_code_success));
            }

            @Override
            public void onError(String errorMsg) {
                view.getMsmErro(errorMsg);
            }
        });

    }
}
