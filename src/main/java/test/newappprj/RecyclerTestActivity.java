/*
 * A menu screen whose three buttons share one click handler. The handler maps each button id to an
 * IntentManager code and starts that screen through startAc.
 */
package test.newappprj;

import android.os.Bundle;
import android.view.View;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;

/**
 * Opens the list tests: recycler view, multi-item list and the fragment screen.
 */
public class RecyclerTestActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recycler_test);
    }

    @Override
    protected void init() {
        // The activity is the listener for all three buttons; onClick tells them apart by view id.
        findViewById(R.id.bt_recycler_view).setOnClickListener(this);
        findViewById(R.id.bt_multi_item).setOnClickListener(this);
        findViewById(R.id.bt_list_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id not listed here falls through with no action.
        switch (v.getId()) {
            case R.id.bt_recycler_view:
                startAc(IntentManager.INTENT_RECYCLER_VIEW);
                break;
            case R.id.bt_multi_item:
                startAc(IntentManager.INTENT_MUTI_RECYCLER_VIEW);
                break;
            case R.id.bt_list_view:
                startAc(IntentManager.INTENT_LIST_VIEW);
                break;
        }
    }
}
