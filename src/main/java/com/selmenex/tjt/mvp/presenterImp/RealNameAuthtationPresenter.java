/*
 * Validates that the view has supplied a real name and an identity-card number, then sends both
 * with the member id through RealnameAuthenticationModel. Each outcome is passed straight back to
 * RealNameAuthtationView.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.mvp.modelImp.RealnameAuthenticationModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.RealNameAuthtationView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthtationPresenter extends BasePresenterImp<RealNameAuthtationView> {
	/**
	 * The model performs the HTTP call. This presenter only builds the parameter map and routes
	 * the callback to the view.
	 */
	private RealnameAuthenticationModel realnameAuthenticationModel = new RealnameAuthenticationModel();

	public RealNameAuthtationPresenter(BaseView baseView, RealNameAuthtationView view) {
		super(baseView, view);
	}

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		// Checks run in order, and only the first empty field produces a toast. No request is sent
		// until both the name and the card number are non-empty.
		if (TextUtil.isNull(view.getRealName())) {
			ToastUtil.showNomal(getString(R.string.user_name_tips));
		} else if (TextUtil.isNull(view.getIdendtityCard())) {
			ToastUtil.showNomal(getString(R.string.person_card_num_tips));
		} else {
			// The server keys are "real_name" and "identity_card", while the member id uses the
			// shared HttpRequstKeys.MID constant.
			Map<String, String> params = new HashMap<String, String>();
			params.put(HttpRequstKeys.MID, view.getMid());
			params.put("real_name", view.getRealName());
			params.put("identity_card", view.getIdendtityCard());
			realnameAuthenticationModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {
				@Override
				public void onGetResponse(HttpUtils.DefultResponse object) {
					// The view receives the response's toString() rather than the response object,
					// so any parsing is left to the view.
					view.onAuthtationSuccess(object.toString());
				}

				@Override
				public void onError(String errorMsg) {
					view.onAuthtationError(errorMsg);
				}
			});
		}
	}
}
