/*
 * Validates the registration form, hashes the password, and submits the form through
 * RegisterModel. The RegisterInfoBean it gets back goes to RegisterView.setObject. Validation
 * stops at the first failing field and shows one localized toast. If any field fails, no network
 * call is made.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.RegisterInfoBean;
import com.selmenex.tjt.mvp.modelImp.RegisterModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.RegisterView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.MD5Util;
import com.selmenex.tjt.utils.PhoneNumberUtil;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenterImp extends BasePresenterImp<RegisterView> {
	private RegisterModel registerModel = new RegisterModel();

	public RegisterPresenterImp(BaseView baseView, RegisterView view) {
		super(baseView, view);
	}

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);

		// Field order matters: phone format, verification code, password, then city code. For
		// example, a valid phone with an empty code shows only security_code_tips, even if the
		// password is also empty.
		if (!PhoneNumberUtil.checkPhoneNumber(view.getMobilePhone())) {
			ToastUtil.showNomal(getString(R.string.phone_no_erroTips));
		} else if (TextUtil.isNull(view.getVerficateCode())) {
			ToastUtil.showNomal(getString(R.string.security_code_tips));
		} else if (TextUtil.isNull(view.getPassword())) {
			ToastUtil.showNomal(getString(R.string.password_tips));
		} else if (TextUtil.isNull(view.getCityCode())) {
			ToastUtil.showNomal(getString(R.string.edit_city_tips));
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("phone", view.getMobilePhone());
			params.put("verficateCode", view.getVerficateCode());
			// The password is turned into an MD5 digest by MD5Util.string2MD5 before it is put in
			// the map, so the plain text is never placed in the request parameters.
			params.put("password", MD5Util.string2MD5(view.getPassword()));
			params.put("cityCode", view.getCityCode());
			// jobNoNew is sent as the view returns it and is not checked by any branch above, so
			// it may be empty or null.
			params.put("jobNoNew", view.getJobNoNew());
			
			registerModel.requset(baseView, params, new HttpUtils.IGetObjectResponse<RegisterInfoBean>() {
				@Override
				public void onGetObject(RegisterInfoBean object) {
					// The parsed bean is handed over unchanged. Any follow-up, such as login or
					// navigation, is left to the view.
					view.setObject(object);
				}

				@Override
				public void onError(String errorMsg) {
					view.onError(errorMsg);
				}
			});
		}
	}
}
