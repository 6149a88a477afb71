/*
 * Shows the role-selection screen. Its two buttons open the referrer or salesman login through
 * IntentManager, and the button for the current account type is drawn in the blue style. A splash
 * image stays over the screen for 1.5 s and then hides, unless the launching intent carries the
 * SAFE_EXIT extra, in which case it hides at once. The activity is registered on the default
 * EventBus from onCreate until onDestroy, and it finishes when a posted String equals its simple
 * class name. Back must be pressed twice within two seconds to close it.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.config.EventBusPostKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.utils.AnimationUtil;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class WelcomeAc  extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.btn_referrer)
    AppCompatButton btnReferrer;
    @Bind(R.id.btn_salesman)
    AppCompatButton btnSalesman;
    @Bind(R.id.iv_welcome)
    AppCompatImageView ivWelcome;
    /**
     * Window in milliseconds for the second back press. touchTime holds the time of the last press
     * that only showed the toast, and starts at 0.
     */
    private long waitTime = 2000;
    private long touchTime = 0;
    Handler handler = new Handler();
    /**
     * Hides the splash image with the hide animation. It is posted once from onCreate and
     * cancelled in onDestroy.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ivWelcome.setAnimation( AnimationUtil.mHiddenAction());
            ivWelcome.setVisibility(View.GONE);
            handler.removeCallbacks(this);

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_welcome);
        ButterKnife.bind(this);
        btnReferrer.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        // A missing or empty SAFE_EXIT extra means a normal launch, which keeps the splash up for
        // 1500 ms. Any value hides it at once.
        String markstr = getIntent().getStringExtra(EventBusPostKeys.SAFE_EXIT);
        if(TextUtil.isNull(markstr)){
            handler.postDelayed(runnable, 1500);
        }else{
            ivWelcome.setVisibility(View.GONE);
        }
        // The account string picks which button gets the blue style. "customer_account" highlights
        // the salesman button. "agent_account", null and any other value highlight the referrer
        // button. Calling equals on the literal keeps a null account from throwing.
        String  currentUser = UserManager.getCurrentUserAccount();
        if("agent_account".equals(currentUser)){
            btnReferrer.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_blue_state));
            btnSalesman.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_transparent_state));
        }else  if("customer_account".equals(currentUser)){
            btnReferrer.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_transparent_state));
            btnSalesman.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_blue_state));
        }else{
            btnReferrer.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_blue_state));
            btnSalesman.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_style_transparent_state));
        }
        // Registration must be undone in onDestroy, or the bus keeps a reference to the finished
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击中介跳转到中介主页
            case R.id.btn_referrer:
                IntentManager.startIntent(this, IntentManager.INTENT_REFERRER_LOGIN, null);
                break;
            //点击业务员跳转到业务员主页
            case R.id.btn_salesman:
                IntentManager.startIntent(this, IntentManager.INTENT_SALAMAN_LOGIN, null);
                break;
        }
    }

    /**
     * Invoked by EventBus for any String posted to it. The activity closes only when the string is
     * "WelcomeAc", so other screens can ask it to finish by name.
     */
    public void onEvent(String  className) {
        if(getClass().getSimpleName().equals(className)){
            finish();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a splash-hide that is still pending, so it cannot run against a destroyed
        // activity.
        handler.removeCallbacks(runnable);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                long currentTime = System.currentTimeMillis();
                // Trace: the first press at 10000 ms sees 10000 − 0 ≥ 2000, shows the toast and
                // sets touchTime to 10000. A press at 11500 gives 1500 < 2000 and finishes. A
                // press at 12500 instead would give 2500, showing the toast again.
                if (currentTime - touchTime >= waitTime) {
                    String quiteTips = getResources().getString(R.string.mainactivity_quit_tips);
                    ToastUtil.showNomal(quiteTips);
                    touchTime = currentTime;
                } else {
                    finish();
                }
                // Consuming the key keeps the default back handling from closing the activity on
                // the first press.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
