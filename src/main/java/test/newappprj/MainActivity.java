/*
 * Test launcher screen: four bound buttons each open a different test screen through
 * IntentManager.startIntent, using the IntentManager constant for that screen. Only the intent
 * test passes a Bundle; the other three pass null.
 */
package test.newappprj;

import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;

public class MainActivity extends BaseActivity{
    @Bind(R.id.bt_intent_test)
    Button btIntentTest;
    @Bind(R.id.bt_recycler_test)
    Button btRecyclerTest;
    @Bind(R.id.btn_test_mvp)
    Button btTestMvp;
    @Bind(R.id.btn_photo_picker_test)
    Button btPhotoPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void init() {
    }

    @OnClick(R.id.bt_intent_test)
    void jumpIntentTest(){
        // The bundle carries one string under the key main_new_intent for the receiving screen to
        // read.
        Bundle bundle = new Bundle();
        bundle.putString("main_new_intent","transfer from main");
        IntentManager.startIntent(this,IntentManager.INTENT_TEST,bundle);
    }

    @OnClick(R.id.bt_recycler_test)
    void jumpRecyclerTest(){
        IntentManager.startIntent(this,IntentManager.INTENT_RECYCLER_TEST,null);
    }

    @OnClick(R.id.btn_test_mvp)
    void jumpLoginText(){
        IntentManager.startIntent(this,IntentManager.INTENT_LOGIN_VIEW,null);
    }

    @OnClick(R.id.btn_photo_picker_test)
    void jumpPhotoPickerTest(){
        IntentManager.startIntent(this,IntentManager.INTENT_PHOTO_PICKER_VIEW,null);
    }
}
