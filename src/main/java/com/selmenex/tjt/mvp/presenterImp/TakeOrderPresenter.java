/*
 * Takes, or otherwise changes the status of, a custom order by posting the order id, the logged-in
 * user's id and a status from the view through TakeOrderModel. On success it notifies the view and
 * broadcasts the status on the custom-order event bus so that other screens can refresh.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.CustomOrderEventBusBean;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.TakeOrderModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;

/**
 * 接单
 * 
 */
public class TakeOrderPresenter extends BasePresenterImp<DataObjectView.TakeOrderView> {
	
	
	private final  TakeOrderModel model = new TakeOrderModel();
	
	public TakeOrderPresenter(BaseView baseView, DataObjectView.TakeOrderView view) {
		super(baseView, view);
	}
	

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		
		// The uid comes from UserManager, not from the view. The parameters are built with the
		// base class's putParam chain and passed as one map.
		model.requset(baseView, 
				putParam(HttpRequstKeys.OID, view.getOid())
				.putParam(HttpRequstKeys.UID, UserManager.getUid())
				.putParam("status", view.getStatus())
				.build()
				
				, new HttpUtils.IGetObjectResponse<ResultBean>() {
			@Override
			public void onGetObject(ResultBean object) {
				view.onTakceOrderSuccess(object);
				// view.getStatus() is read again here, after the response, so the broadcast
				// carries whatever status the view reports at that moment. The view callback runs
				// before the broadcast.
				CustomOrderEventBusBean.notifyCustomOrderChange(view.getStatus());
				
				
			}
			
			@Override
			public void onError(String errorMsg) {
				// On failure no event is posted, so listeners see only successful status changes.
				view.onTakceOrderError(errorMsg);				
			}
		});
		
		
		
	}

}
