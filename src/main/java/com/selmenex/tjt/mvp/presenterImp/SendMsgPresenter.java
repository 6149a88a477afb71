/*
 * Asks the server, through SendMsgModel, to send a verification code to the phone number supplied
 * by RegisterSendMsmView. The result is reported to the view through getMsmSuccess or getMsmErro.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.mvp.modelImp.SendMsgModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.RegisterSendMsmView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SendMsgPresenter extends BasePresenterImp<RegisterSendMsmView> {
	
	
	private final SendMsgModel sendMsgModel = new SendMsgModel();
	
	public SendMsgPresenter(BaseView baseView, RegisterSendMsmView view) {
		super(baseView, view);
	}
	
	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		Map<String, String> params = new HashMap<String, String>();
		// The phone number is sent without a format check, so validation, if any, is left to the
		// view or the server.
		params.put("phone", view.getPhone());
		sendMsgModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {
			@Override
			public void onGetResponse(HttpUtils.DefultResponse object) {
				// The server response is not read. A fixed localized message is passed to the
				// view.
				view.getMsmSuccess(getString(R.string.send_msg_code_success));
				
			}
			
			@Override
			public void onError(String errorMsg) {
				view.getMsmErro(errorMsg);
			}
		});
	}
}
