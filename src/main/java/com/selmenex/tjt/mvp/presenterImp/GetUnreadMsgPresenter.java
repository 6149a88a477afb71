/*
 * Fetches unread-message data for the member id held by UserManager and forwards the bean or the
 * error to the view.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.UnreadMsgBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.GetUnreadMsgModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.TextUtil;

import java.util.Map;

public class GetUnreadMsgPresenter extends BasePresenterImp<DataObjectView.GetUnreadMsgView> {
   private final GetUnreadMsgModel model = new GetUnreadMsgModel();
    public GetUnreadMsgPresenter(BaseView baseView, DataObjectView.GetUnreadMsgView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        // The id comes from UserManager, not from the view, so a request goes out only once a
        // member id is stored.
        String mid = UserManager.getMid();
        // With no id stored, nothing is requested and the view receives no callback, though
        // progress was already set.
        if (!TextUtil.isNull(mid)) {
            Map<String, String> param = putParam("mid", mid)
                    .build();
            model.requset(baseView, param, new HttpUtils.IGetObjectResponse<UnreadMsgBean>() {

                @Override
                public void onGetObject(UnreadMsgBean object) {
                    view.onGetUnreadMsgSuccess(object);
                }

                @Override
                public void onError(String errorMsg) {
                    view.onGetUnreadMsgError(errorMsg);
                }
            });
        }
    }
}
