/*
 * Contract for a screen that names the article type it wants and receives its bean or an error
 * message.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.ArticleTypeBean;

public interface ArticleTypeView {
    void onSucessArticleType(ArticleTypeBean typeBean);
    String getArticleType();
    void OnErroArticleType(String mag);
}
