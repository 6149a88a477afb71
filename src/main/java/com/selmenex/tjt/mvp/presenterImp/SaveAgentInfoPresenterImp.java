/*
 * Saves the agent's city by sending the member id and city code through SaveAgentInfoModelImp,
 * with no client-side validation. On success the view gets a fixed localized message. On error it
 * gets the model's error text.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.modelImp.SaveAgentInfoModelImp;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.SaveAgentInfoView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SaveAgentInfoPresenterImp extends BasePresenterImp<SaveAgentInfoView> {
	private SaveAgentInfoModelImp saveAgentInfoModelImp = new SaveAgentInfoModelImp();

	public SaveAgentInfoPresenterImp(BaseView baseView, SaveAgentInfoView view) {
		super(baseView, view);
	}

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		// Both values go into the map as returned by the view. An empty city code is still sent.
		Map<String, String> params = new HashMap<String, String>();
		params.put(HttpRequstKeys.MID, view.getMid());
		params.put("cityCode", view.getCityCode());
		saveAgentInfoModelImp.requset(baseView, params, new HttpUtils.IGetDefultResponse() {
			@Override
			public void onGetResponse(HttpUtils.DefultResponse object) {
				// The server response body is ignored, and the message shown is always
				// mine_save_success.
				view.onSaveAgentSuccess(getString(R.string.mine_save_success));
			}

			@Override
			public void onError(String errorMsg) {
				view.onSaveAgentError(errorMsg);
			}
		});
	}
}
