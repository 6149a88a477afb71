/*
 * Fetches share content through ShareModel without sending any parameters. The parsed
 * ShareResultBean, or the error text, goes to ShareView.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.ShareResultBean;
import com.selmenex.tjt.mvp.modelImp.ShareModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;

public class SharePresenter extends BasePresenterImp<DataObjectView.ShareView> {
	
	
	private final  ShareModel model = new ShareModel();
	
	public SharePresenter(BaseView baseView ,DataObjectView.ShareView view) {
		super(baseView ,view);
	}
	

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		
		// null is passed as the parameter map, so the request depends only on what ShareModel
		// itself supplies.
		model.requset(baseView, null, new HttpUtils.IGetObjectResponse<ShareResultBean>() {
			@Override
			public void onGetObject(ShareResultBean object) {
				// The bean is forwarded unchanged. How the share is presented is up to the view.
				view.onGetShareSuccess(object);
			}
			
			@Override
			public void onError(String errorMsg) {
				view.onGetShareError(errorMsg);
				
			}
		});
		
	}

}
