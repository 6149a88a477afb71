/*
 * Fills one TextView of the ac_intent_test layout from its launch intent; init looks the view up,
 * so it needs that layout set first.
 */
package test.newappprj;

import android.os.Bundle;
import android.widget.TextView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;

/**
 * Shows the main_new_intent extra that MainActivity passes.
 */
public class IntentTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_intent_test);
    }

    /**
     * A missing extra gives null, which TextView shows as empty text.
     */
    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_intent_extra)).setText(getIntent().getStringExtra("main_new_intent"));
    }
}
