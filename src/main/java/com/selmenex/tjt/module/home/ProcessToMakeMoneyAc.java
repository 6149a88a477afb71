/*
 * Shows a web page whose address comes from the server. init starts an article-type request with
 * this activity as both context and view, and getArticleType supplies the type key. The reply
 * arrives through onSucessArticleType or OnErroArticleType.
 */
package com.selmenex.tjt.module.home;

import android.os.Bundle;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.ArticleTypeBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.mvp.presenterImp.ArticleTypePresentImp;
import com.selmenex.tjt.mvp.view.ArticleTypeView;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.coustiom.ProgressWebView;

/**
 * 赚钱流程: loads the article page of type getArticleType() into the web view.
 */
public class ProcessToMakeMoneyAc extends BaseActivity implements ArticleTypeView {

    @Bind(R.id.web_view)
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.make_money_process);
        setContentView(R.layout.ac_make_money_process);
    }

    @Override
    protected void init() {
        new ArticleTypePresentImp(this, this).requset(true);
    }

    @Override
    public String getArticleType() {
        return Constants.GET_MONEY_PROCESS;
    }

    @Override
    public void onSucessArticleType(ArticleTypeBean typeBean) {
        // A null bean leaves the web view blank without any message; only the error callback shows
        // a toast.
        if (typeBean != null) {
            webView.loadUrl(typeBean.url);
        }
    }

    @Override
    public void OnErroArticleType(String msg) {
        ToastUtil.showNomal(msg);
    }

}
