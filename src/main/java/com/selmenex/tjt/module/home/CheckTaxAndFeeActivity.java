package com.selmenex.tjt.module.home;

import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.config.Constants;

/**
 * 税费查询: the same article page as ProcessToMakeMoneyAc, of the tax and fee type.
 */
public class CheckTaxAndFeeActivity extends ProcessToMakeMoneyAc {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.tax_query);
    }

    @Override
    public String getArticleType() {
        return Constants.CHECK_EXPEBSES;
    }
}
