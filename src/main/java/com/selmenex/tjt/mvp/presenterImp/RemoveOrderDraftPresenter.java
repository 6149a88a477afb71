/*
 * Deletes one order draft by sending its order id and the current member id through
 * RemoveOrderDraftModel. The parameters are built with the base class's putParam/build chain. Each
 * outcome updates the view and also shows a localized toast.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.RemoveOrderDraftModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.ToastUtil;

public class RemoveOrderDraftPresenter extends BasePresenterImp<DataObjectView.RemoveOrderDraftView> {
	
	
	private final  RemoveOrderDraftModel model = new RemoveOrderDraftModel();
	
	public RemoveOrderDraftPresenter(BaseView baseView ,DataObjectView.RemoveOrderDraftView view) {
		super(baseView ,view);
	}
	
	/**
	 * This constructor sets no view, but requset reads view.getOid() and calls view callbacks, so
	 * it depends on a view being present.
	 */
	public RemoveOrderDraftPresenter(BaseView baseView) {
		super(baseView);
	}
	

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		
		// The member id comes from UserManager rather than from the view, so it is always the
		// logged-in user's id. Only the order id depends on the view.
		model.requset(baseView, putParam(HttpRequstKeys.OID , view.getOid()).putParam(HttpRequstKeys.MID , UserManager.getMid()).build(), new HttpUtils.IGetObjectResponse<ResultBean>() {
			@Override
			public void onGetObject(ResultBean object) {
				// The view is notified before the toast. The response bean's contents are not
				// examined: any parsed response counts as a successful delete.
				view.onRemoveSuccess();
				ToastUtil.showNomal(getString(R.string.delete_success));
			}
			
			@Override
			public void onError(String errorMsg) {
				// errorMsg is dropped. The user always sees the fixed delete_error string,
				// whatever the server said.
				view.onRemoveError();
				ToastUtil.showNomal(getString(R.string.delete_error));
			}
		});
		
	}

}
