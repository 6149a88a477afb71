/*
 * Loads one page of the current user's messages. requset sends the mid from UserManager, with the
 * inherited page number and size, through MsgCenterModel, then hands the rows to the DataListView
 * or forwards the error message.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.MsgCenterBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.MsgCenterModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgCenterPresenter extends BasePresenterImp<DataListView> {

    private final MsgCenterModel msgCenterModel = new MsgCenterModel();

    public MsgCenterPresenter(BaseView baseView, DataListView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        params.put("mid", UserManager.getMid());
        params.put(pageNoKey, pageNo + "");
        params.put(pageSizeKey, pageSize + "");
        msgCenterModel.requset(baseView, params, new HttpUtils.IGetListResponse<MsgCenterBean>() {
            @Override
            public void onGetList(List<MsgCenterBean> list, int totalCount) {
                // The count passed to the view is the number of rows in this page.
                view.setList(list, list.size());
            }

            @Override
            public void onError(String errorMsg) {
                view.onError(errorMsg);
            }
        });

    }
}
