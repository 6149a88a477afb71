/*
 * Requests the article-type data for the type string the view supplies. Success and failure from
 * the model callback go to the matching view methods.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.ArticleTypeBean;
import com.selmenex.tjt.mvp.modelImp.ArticleTypeModelIml;
import com.selmenex.tjt.mvp.view.ArticleTypeView;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class ArticleTypePresentImp extends BasePresenterImp<ArticleTypeView> {
    private ArticleTypeModelIml articleTypeModelIml;

    public ArticleTypePresentImp(BaseView baseView, ArticleTypeView view) {
        super(baseView, view);
        // Assigned after the base constructor has run its annotation setup.
        articleTypeModelIml = new ArticleTypeModelIml();
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        Map<String, String> map = new HashMap<>();
        // The type is read from the view at request time, so each call picks up the view's current
        // value.
        map.put("type", view.getArticleType());
        articleTypeModelIml.requset(baseView, map, new HttpUtils.IGetObjectResponse<ArticleTypeBean>() {


            @Override
            public void onGetObject(ArticleTypeBean object) {
                view.onSucessArticleType(object);
            }

            @Override
            public void onError(String errorMsg) {
                view.OnErroArticleType(errorMsg);
            }
        });
    }

}
