/*
 * Loads dashboard banners through the shared HttpModel. Instead of an inline callback it passes
 * itself, and the methods annotated with the dashboard/banners path receive the result or the
 * error. An empty list is reported to the view as an error, using a string resource.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.ArraysUtils;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseError;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ResponseOk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannersPresenter extends BasePresenterImp<DataObjectView.BannerView> {
    public BannersPresenter(BaseView baseView, DataObjectView.BannerView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> params = new HashMap<>();
        // Passing this lets the annotation-based client reach getBanner and getBannerError; the
        // params map is sent empty.
        httpModel.dashboardBanners(baseView, params, this);
    }

    private void getList(List<BannerBean> list) {
        if (ArraysUtils.isEmpty(list)) {
            view.onGetBannerError(getString(R.string.no_banner));
        } else {
            view.onGetBannerSuccess(list);
        }

    }

    @ResponseOk(urlPath = "dashboard/banners")
    private void getBanner(List<BannerBean> list) {
        getList(list);
    }

    @ResponseError(urlPath = "dashboard/banners")
    private void getBannerError(String msg) {
        view.onGetBannerError(msg);
    }
}
