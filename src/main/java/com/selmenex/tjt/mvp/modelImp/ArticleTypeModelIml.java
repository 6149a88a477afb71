/*
 * Fetches one ArticleTypeBean from article/activity. Requests go through the object-callback
 * overload, which passes the view, map and bean class to HttpUtils.getJsonObject.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.ArticleTypeBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public class ArticleTypeModelIml implements BaseModel<ArticleTypeBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<ArticleTypeBean> iGetObjectResponse) {
        // The parameter map is forwarded unchanged, so the caller supplies all request parameters.
        HttpUtils.getJsonObject(baseView, "article/activity", map, ArticleTypeBean.class, iGetObjectResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<ArticleTypeBean> getListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }
}
