/*
 * Hosts LoginTestFragment: after the container layout is set, init swaps a new fragment instance
 * into fragment_layout.
 */
package test.newappprj;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;

public class TestFragmentAc extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_repace_layout);
    }

    @Override
    protected void init() {
        Fragment instantiate = LoginTestFragment.instantiate(this, LoginTestFragment.class.getName());
        // commitAllowingStateLoss lets the replace go through even after state is saved, at the
        // cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout,instantiate).commitAllowingStateLoss();
    }
}
