/*
 * Loads one member's details for a MemberInfoView. requset asks the view for the member id and,
 * when it is present, sends it as mid through MemberInfoModel, then passes the returned bean to
 * setObject.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.text.TextUtils;

import com.selmenex.tjt.bean.MemberInfoBean;
import com.selmenex.tjt.mvp.modelImp.MemberInfoModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MemberInfoPresenterImp extends BasePresenterImp<DataObjectView.MemberInfoView> {
    private MemberInfoModel memberInfoModel = new MemberInfoModel();

    public MemberInfoPresenterImp() {
    }

    public MemberInfoPresenterImp(BaseView baseView, DataObjectView.MemberInfoView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        String mid = view.getMemberId();
        // With a null or empty id no request is sent, and no view method other than getMemberId is
        // called here.
        if (!TextUtils.isEmpty(mid)) {
            params.put("mid", mid);
            memberInfoModel.requset(baseView, params, new HttpUtils.IGetObjectResponse<MemberInfoBean>() {
                @Override
                public void onGetObject(MemberInfoBean s) {

                    view.setObject(s);
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }
}
