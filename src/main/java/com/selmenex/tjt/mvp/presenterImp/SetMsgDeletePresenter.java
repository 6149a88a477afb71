/*
 * Deletes messages for the logged-in member by posting the member id and a message-id string
 * through SetMsgDeleteModel. The caller must set the ids with setMsgIds before calling requset.
 * The result is reported to the shared ResultView.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.SetMsgDeleteModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.ResultView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SetMsgDeletePresenter extends BasePresenterImp<ResultView> {
	
	
	private final SetMsgDeleteModel setMsgDeleteModel = new SetMsgDeleteModel();
	/**
	 * Holds the ids exactly as the caller formatted them. The field is kept between calls, so a
	 * later request reuses it unless it is set again.
	 */
	private String msgIds;
	
	public void setMsgIds(String msgIds) {
		this.msgIds = msgIds;
	}
	
	public SetMsgDeletePresenter(BaseView baseView, ResultView view) {
		super(baseView, view);
	}
	
	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		Map<String, String> params = new HashMap<String, String>();
		// The member id is always taken from UserManager, so only the logged-in user's messages
		// are targeted.
		params.put("mid", UserManager.getMid());
		params.put("msgIds", msgIds);
		setMsgDeleteModel.requset(baseView, params, new HttpUtils.IGetDefultResponse() {
			@Override
			public void onGetResponse(HttpUtils.DefultResponse object) {
				// The presenter instance is passed back, so a view that receives ResultView
				// callbacks from several presenters can tell which one finished.
				view.onSuccess(SetMsgDeletePresenter.this);
			}
			
			@Override
			public void onError(String errorMsg) {
				view.onError(errorMsg);
			}
		});
	}
}
