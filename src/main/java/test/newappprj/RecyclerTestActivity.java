package test.newappprj;

import android.os.Bundle;
import android.view.View;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;

/**
 * Opens the list tests: recycler view (3), multi-item list (4) and the fragment screen (6).
 */
public class RecyclerTestActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recycler_test);
    }

    @Override
    protected void init() {
        findViewById(R.id.bt_recycler_view).setOnClickListener(this);
        findViewById(R.id.bt_multi_item).setOnClickListener(this);
        findViewById(R.id.bt_list_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_recycler_view:
                startAc((byte) 3);
                break;
            case R.id.bt_multi_item:
                startAc((byte) 4);
                break;
            case R.id.bt_list_view:
                startAc((byte) 6);
                break;
        }
    }
}
