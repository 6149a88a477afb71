/*
 * Web page screen. The title and URL come from the intent extras key_html_title and key_html_url,
 * and the page is loaded into a ProgressWebView in init.
 */
package com.selmenex.tjt.module;

import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.view.coustiom.ProgressWebView;

/**
 * Shows the page key_html_url under the title key_html_title (IntentManager.startHtmlAc).
 */
public class HtmlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra gives a null title.
        setTitle(getIntent().getStringExtra("key_html_title"));
        setContentView(R.layout.ac_make_money_process);
    }

    @Override
    protected void init() {
        ((ProgressWebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("key_html_url"));
    }
}
