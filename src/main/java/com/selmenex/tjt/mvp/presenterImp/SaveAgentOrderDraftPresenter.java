/*
 * Saves an agent order as a draft, or saves and commits it, after validating the form. Commits are
 * allowed only once the member is confirmed real-name certified. requset validates the fields, may
 * defer to an attached UpLoadPresenter, and builds the parameter map. For a commit it first
 * queries member info through a nested MemberInfoPresenterImp, then calls requestSaveCommit. The
 * HTTP result arrives at the methods annotated @ResponseOk/@ResponseError for
 * recommend/saveAgentOrderDraft, which show a dialog or report the error. Whether a call is a
 * commit or a draft is decided each time from view.getType().
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.view.View;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.AgentOrderEventBusBean;
import com.selmenex.tjt.bean.MemberInfoBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.config.HttpRequstKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.modelImp.SaveAgentOrderDraftModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.mvp.view.SaveAgentOrderDraftView;
import com.selmenex.tjt.utils.TalkingDataUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ClassModel;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;
import com.selmenex.tjt.view.dialog.SimpleDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveAgentOrderDraftPresenter extends BasePresenterImp<SaveAgentOrderDraftView> {
	
	@ClassModel(SaveAgentOrderDraftModel.class)
	private SaveAgentOrderDraftModel	draftModel;
	
	/**
	 * Created anew on every commit request, so the field always holds the most recent lookup.
	 */
	private MemberInfoPresenterImp			memberInfoPresenterImp;		// 查询会员信息
	/**
	 * The type value that isSaveDraft compares against to choose the save_success message.
	 */
	private String			savedraft		= "0";						// 保存草稿

	boolean					isUpload		= false;
	
	/**
	 * Optional. It is set only by the three-argument constructor. When present and its view
	 * reports pending uploads, requset runs the upload instead of saving.
	 */
	UpLoadPresenter 		upLoadPresenter;

	public SaveAgentOrderDraftPresenter(BaseView baseView, SaveAgentOrderDraftView view) {
		super(baseView, view);
	}
	
	
	public SaveAgentOrderDraftPresenter(BaseView baseView, SaveAgentOrderDraftView view , UpLoadPresenter upLoadPresenter) {
		super(baseView, view);
		this.upLoadPresenter = upLoadPresenter;
		
	}
	

	@Override
	public void requset(boolean isNeedShowProgress) {
		super.requset(isNeedShowProgress);
		// The analytics event fires before validation, so a commit attempt is counted even if a
		// field check later blocks it.
		if (isCommit()) {
			TalkingDataUtil.tcaGenEevent(baseView.getContext() , getString(R.string.commit_order_event));
		}
		
		String buildType = view.getBuildType();
		String city = view.getCity();
		List<String> houseCertificate = view.getHouseCertificate();
		String mid = view.getMid();
		String period = view.getPeriod();
		String type = view.getType();
		String oid = view.getOid();
		String address = view.getAddress();
		String amount = view.getAmount();
		String buildSquare = view.getBuildSquare();
		// Address, build square and amount are checked in that order. The first empty one shows
		// its toast and ends the call without any request.
		if (isNull(address)) {
			ToastUtil.showNomal(getString(R.string.address_cannot_null));
		} else if (isNull(buildSquare)) {
			ToastUtil.showNomal(getString(R.string.build_squrare_cannot_null));
		} else if (isNull(amount)) {
			ToastUtil.showNomal(getString(R.string.amount_cannot_null));
		}else if(upLoadPresenter!=null&&upLoadPresenter.getView().neeUpload()){
			upLoadPresenter.requset(true);
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put(HttpRequstKeys.ADDRESS, address);
			params.put(HttpRequstKeys.AMOUNT, amount);
			params.put(HttpRequstKeys.BUILD_SQUARE, buildSquare);
			params.put(HttpRequstKeys.BUILD_TYPE, buildType);
			params.put(HttpRequstKeys.CITY, city);
			// The certificate list is flattened with the comma-joining toString below, for example
			// ["a","b"] becomes "a,b".
			params.put(HttpRequstKeys.HOUSE_CERTIFICATE, toString(houseCertificate));
			params.put(HttpRequstKeys.MID, mid);
			params.put(HttpRequstKeys.PERIOD, period);
			params.put(HttpRequstKeys.TYPE, type);
			// The order id is added only when non-empty, so a new order is sent without an OID key
			// and an existing one is sent with it.
			if (!isNull(oid))
				params.put(HttpRequstKeys.OID, oid);

			// A final reference is needed so that the anonymous MemberInfoView below can pass the
			// map to requestSaveCommit.
			final Map<String, String> finalMap = params;
			if (isCommit()) {
				memberInfoPresenterImp = new MemberInfoPresenterImp(baseView, new DataObjectView.MemberInfoView() {
					@Override
					public String getMemberId() {
						return view.getMid();
					}
					
					@Override
					public void setObject(MemberInfoBean object) {
						// Only an isRealName value equal to Constants.CERT_IDENTITY_OK allows the
						// commit. Any other value, including null, shows the certification dialog
						// instead of saving.
						boolean isRealName = Constants.CERT_IDENTITY_OK.equals(object.isRealName);
						
						if (!isRealName) {
							showCertificationDialog();
						} else {
							requestSaveCommit(finalMap);
						}
					}
					
					@Override
					public void onError(String errorMsg) {
						// If the member lookup fails, the order is neither saved nor committed,
						// and the user only sees the error toast.
						ToastUtil.showNomal(errorMsg);
					}
				});
				memberInfoPresenterImp.requset(true);
			} else {
				requestSaveCommit(finalMap);
			}
		}
	}
	
	/**
	 * 提交
	 * 
	 * @return
	 */
	private boolean isCommit() {
		// This assumes view.getType() is non-null. The value is compared with
		// Constants.ORDER_TYPE_COMMIT.
		return view.getType().equals(Constants.ORDER_TYPE_COMMIT);
	}
	
	/***
	 * 保存订单草稿/保存并提交订单
	 *
	 * @param params
	 */
	private void requestSaveCommit(Map<String, String> params) {
		// This presenter is passed as the response target, so the reply is delivered to the
		// annotated handlers below rather than to an inline callback.
		httpModel.saveAgentOrderDraft(baseView, params, this);
	}
	
	/**
	 * 保存草稿/保存并提交成功后的操作
	 */
	private void saveCommitSuccsess() {
		// The dialog text is save_success when the type equals savedraft, and commit_succsess for
		// every other type.
		final String msg = baseView.getContext().getString(isSaveDraft() ? R.string.save_success : R.string.commit_succsess);
		SimpleDialog simpleDialog = new SimpleDialog(baseView.getContext(), msg, new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The view is notified only when the user clicks the dialog, not when the response
				// arrives.
				view.onSuccess(msg);
				// The event-bus notification depends on the type: commit types post commitOrder
				// and draft types post saveDraft. Any other type posts nothing.
				if (Constants.ORDER_TYPE_COMMIT.equals(view.getType())) {
					AgentOrderEventBusBean.notifyAgentOrderChange(AgentOrderEventBusBean.AgentActionEnum.commitOrder);
				}else if (Constants.ORDER_TYPE_SAVE_DRAFT.equals(view.getType())) {
					AgentOrderEventBusBean.notifyAgentOrderChange(AgentOrderEventBusBean.AgentActionEnum.saveDraft);
				}
			}
		});
		simpleDialog.show();
	}
	
	/**
	 * The urlPath here, on the error handler and on the request must all name the same endpoint
	 * for the reply to reach these methods.
	 */
	@ResponseOk(urlPath = "recommend/saveAgentOrderDraft")
	public void saveAgentOrderSuccsess(){
		saveCommitSuccsess();
	}
	
	@ResponseError(urlPath = "recommend/saveAgentOrderDraft")
	public void saveAgentOrderEorror(String errorMsg){
		view.onError(errorMsg);
	}
	
    /**
     * 判断是保存草稿箱还是提交订单
     *
     * @return
     */
	 private boolean isSaveDraft() {
	        return view.getType().equals(savedraft);
	    }
	 
	 /**
	     * 没进行资质认证,弹出dialog
	     */
	    private void showCertificationDialog() {
	        String title = getString(R.string.no_certification_dialog_title);
	        // This dialog has only a confirm action, which opens the certification screen. The
	        // order stays unsaved until the user commits again.
	        SimpleDialog simpleDialog = new SimpleDialog(baseView.getContext(), title, R.drawable.user_checked);
	        simpleDialog.setCnfirmClick(getString(R.string.to_certification), new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	IntentManager.startIntent(baseView.getContext(), IntentManager.INTENT_CERATIFACATION, null);
	            }
	        });
	        simpleDialog.show();
	    }
	    
	    /**
	    	* 房产证数组转字符串
	    	* @param list
	    	* @return
	    	*/
	    private String toString(List<String> list) {
	    	// The separator is appended after each element except the last, so there is no
	    	// trailing comma. An empty list yields "".
	    	StringBuffer builder = new StringBuffer();
	    	for (int i = 0; i < list.size(); i++) {
	    		builder.append(list.get(i) + (i == list.size() - 1 ? "" : ","));
	    	}
	    	return builder.toString();
	    }
}
