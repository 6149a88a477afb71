/*
 * Shows a static about-us screen: onCreate sets the title and layout, and init has nothing to set
 * up.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;

public class AboutUsAc extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.about_us);
        setContentView(R.layout.ac_about_us);
    }

    @Override
    protected void init() {

    }
}
