package com.selmenex.tjt.module.mine;

import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.module.home.CheckTaxAndFeeActivity;

/**
 * 常见问题: the same article page as CheckTaxAndFeeActivity, of the FAQ type.
 */
public class OffenQuestionAc extends CheckTaxAndFeeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.offen_question);
    }

    @Override
    public String getArticleType() {
        return Constants.OFFENT_QUESTIONS;
    }
}
