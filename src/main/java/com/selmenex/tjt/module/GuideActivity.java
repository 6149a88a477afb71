/*
 * Launcher entry that starts the welcome screen through IntentManager with no extras and then
 * finishes. Because it finishes, Back from the welcome screen does not come back here.
 */
package com.selmenex.tjt.module;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selmenex.tjt.manager.IntentManager;

/**
 * The launcher: opens the welcome screen and closes itself.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentManager.startIntent(this, IntentManager.INTENT_WELCOME, null);
        finish();
    }
}
