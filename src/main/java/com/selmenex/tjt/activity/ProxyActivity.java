/*
 * Generic host screen that shows any Fragment named by class. newInstance puts the class name and
 * title into the argument bundle, creating one if null, and starts this activity through
 * IntentManager.INTENT_PROXY. init reads them back, sets the title and places the fragment, with
 * the whole bundle as its arguments, in R.id.fragment_layout.
 */
package com.selmenex.tjt.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.selmenex.tjt.R;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.utils.LoggerUtils;

public class ProxyActivity extends BaseActivity {
    
    public static void newInstance(FragmentActivity context, String title, String fragmentClassName, Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        args.putString("KEY_FRAGMENT_CLASS_NAME", fragmentClassName);
        args.putString("KEY_TITLE", title);
        IntentManager.startIntent(context, IntentManager.INTENT_PROXY, args);
    }
    
    private String fragmentClassName;
    private String title;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Through BaseActivity.setContentView this inflation is what triggers init().
        setContentView(R.layout.fragment_repace_layout);
    }
    
    @Override
    protected void init() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            fragmentClassName = args.getString("KEY_FRAGMENT_CLASS_NAME");
            title = args.getString("KEY_TITLE");
        }
        LoggerUtils.infoN(getClass().getSimpleName(), "fragmentClassName:" + fragmentClassName + "   title:" + title + "   bundle:" + (args == null));
        setTitle(title);
        // A missing or empty class name leaves the container empty, with only the title shown.
        if (!TextUtils.isEmpty(fragmentClassName)) {
            Fragment fragment = Fragment.instantiate(this, fragmentClassName, args);
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commitAllowingStateLoss();
        }
    }
}
