package com.selmenex.tjt.module.home;

import android.os.Bundle;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.view.coustiom.ProgressWebView;

public class ProcessToMakeMoneyAc extends BaseActivity {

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
        // The launching Intent must carry extras that include "key_html_url". getExtras() returns
        // null when no extras were put.
        String url = getIntent().getExtras().getString("key_html_url");
        webView.loadUrl(url);
    }

}
