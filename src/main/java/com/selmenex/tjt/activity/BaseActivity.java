/*
 * Abstract base for screens that wraps each subclass layout in a BaseLayout, which supplies the
 * title bar, right button, no-data view and network-state display. It implements BaseView so
 * presenters can drive one shared progress dialog. onCreate builds the wrapper, registers a
 * receiver for connectivity changes and SAFE_EXIT, registers as a login listener and creates the
 * dialog. A subclass then calls setContentView, which inflates into the wrapper, binds ButterKnife
 * and calls init(), so init runs only once views exist. onDestroy undoes these registrations.
 */
package com.selmenex.tjt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.lib.network.NetworkUtils;
import com.selmenex.tjt.R;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.manager.BroadcastActionManager;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.SwipeBackConfig;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.BaseLayout;
import com.selmenex.tjt.view.dialog.BkProgressDialog;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, UserManager.OnUserLoginListner {

    private BaseLayout baseView;
    private BkProgressDialog bkProgressDialog;
    /**
     * Number of showProgress calls not yet matched by hideProgress; the dialog stays up until the
     * last overlapping request ends.
     */
    private Integer requstCount = 0;
    /**
     * 是否需要监听键盘 默认false
     */
    private boolean isListenerKeyDown;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private long waitTime = 2000;
    private long touchTime = 0;
    /**
     * When false, showProgress() neither shows the dialog nor counts; toggled through
     * showProgress(boolean).
     */
    private boolean showProgress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseView = new BaseLayout(this);
        // The wrapper goes in through super so it becomes the window content; subclass layouts are
        // later placed inside it by the overridden setContentView.
        super.setContentView(baseView);
        SwipeBackConfig.onCreate(this);
        // One receiver handles both actions from getIntentFilter; it must be unregistered in
        // onDestroy, which this class does.
        registerReceiver(netWorkChangeBroadcastReceiver, getIntentFilter());
        UserManager.registLoginListener(this);
        initProgress();
    }

    private IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(BroadcastActionManager.SAFE_EXIT);
        return intentFilter;
    }


    public void setTitle(String title) {
        baseView.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        baseView.setTitle(getString(titleId));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclass layouts are inflated into the wrapper, not the window, and ButterKnife binds
        // only after that inflation. init() is called last, so subclasses may touch bound views
        // there.
        baseView.setContentView(layoutResID);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackConfig.onPostCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Cancels network requests tagged with this activity so their callbacks do not reach a
        // destroyed screen.
        NetworkUtils.cancelCurrentNetworkRequest(this);
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        UserManager.unRegistLoginListener(this);
        if (bkProgressDialog != null) {
            bkProgressDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Swipe-back cleanup runs after the framework's own onDestroy.
        SwipeBackConfig.onDestroy(this);
    }

    protected abstract void init();

    public BaseLayout getBaseView() {
        return baseView;
    }

    public void setNavigationOnClickListener(View.OnClickListener navigationOnClickListener) {
        baseView.setNavigationOnClickListener(navigationOnClickListener);
    }

    @Override
    public void showProgress() {
        // A skipped show adds nothing to the count, so its matching hideProgress only clamps at
        // zero.
        if (isFinishing() || !showProgress) {
            return;
        }
        synchronized (requstCount) {
            requstCount++;
            bkProgressDialog.show();
        }
    }

    /**
     * Called once from onCreate; showProgress relies on the dialog already existing.
     */
    private void initProgress() {
        if (bkProgressDialog == null) {
            bkProgressDialog = BkProgressDialog.getInstance(this);
        }
    }

    @Override
    public void hideProgress() {
        if (isFinishing()) {
            return;
        }
        synchronized (requstCount) {
            requstCount--;
            // Keeps the count from going negative. For example, a hide with no prior show goes 0 →
            // -1 → 0 and then dismisses the dialog.
            if (requstCount < 0) {
                requstCount = 0;
            }
            // Example: two overlapping requests raise the count to 2. The first hide leaves 1 and
            // the dialog stays; the second reaches 0 and dismisses it.
            if (requstCount == 0 && bkProgressDialog != null) {
                //满足自己的需求，随意修改
                bkProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onSuccess() {
        hideProgress();
    }

    @Override
    public void onFailure() {
        hideProgress();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isFinish() {
        return isFinishing();
    }

    /**
     * acTarget is one of IntentManager's byte screen codes, such as INTENT_PROXY; IntentManager
     * maps it to the activity to start.
     */
    public void startAc(byte acTarget) {
        startAc(acTarget, null);
    }

    public void startAc(byte acTarget, Bundle bundle) {
        IntentManager.startIntent(this, acTarget, bundle);
    }

    public void startAcForResult(byte acTarget, int requestCode) {
        startAcForResult(acTarget, requestCode, null);
    }

    public void startAcForResult(byte acTarget, int requestCode, Bundle bundle) {
        IntentManager.startIntentForResult(this, requestCode, acTarget, bundle);
    }

    public void setRightBtn(String text) {
        baseView.setRightBtn(text);
    }

    public void setRightBtn(int id) {
        baseView.setRightBtn(getString(id));
    }

    public String getRightBtnText() {
        return baseView.getRightBtnText();
    }

    public void setRightBtn(String rightBtnText, View.OnClickListener listener) {
        baseView.setRightBtn(rightBtnText, listener);
    }

    public void setRightBtn(View.OnClickListener listener) {
        baseView.setRightBtn(listener);
    }

    /**
     * 自定义物理键盘监听
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键操作并且不弹出框
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode
                && isListenerKeyDown) {
            // Double back press, only after listenerKeyDown(). With touchTime 0, a press at 10000
            // ms gives 10000 ≥ 2000, so it shows the tip and sets touchTime to 10000. A press at
            // 11500 gives 1500 < 2000, so it exits. The event is consumed either way.
            long currentTime = System.currentTimeMillis();
            if ((currentTime - touchTime) >= waitTime) {
                String tips = this.getResources().getString(R.string.mainactivity_quit_tips);
                ToastUtil.showNomal(tips);
                touchTime = currentTime;
            } else {
                App.getInstance().exit();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result before the photo filtering, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only successful picker results reach onGetPhoto; camera/selection and preview results
        // carry their paths under different extra keys.
        if (resultCode == RESULT_OK) {
            ArrayList<String> photos = null;
            switch (requestCode) {
                case Constants.REQUEST_CAMERA_CODE:
                    photos = data.getStringArrayListExtra("select_result");
                    onGetPhoto(photos);
                    break;
                case Constants.REQUEST_PREVIEW_CODE:
                    photos = data.getStringArrayListExtra("preview_result");
                    onGetPhoto(photos);
                    break;
            }
        }
    }


    /**
     * No-op hook; subclasses override it to receive the chosen photo paths.
     */
    public void onGetPhoto(ArrayList<String> photos) {
        // override
    }


    @Override
    public void onLogin() {

    }

    @Override
    public void onLoginError(String msg) {

    }


    /**
     * 需要监听物理键盘设置true
     */
    public void listenerKeyDown() {
        this.isListenerKeyDown = true;
    }

    @Override
    public void showProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public boolean isShowProgress() {
        return this.showProgress;
    }

    /**
     * Created when the activity object is constructed, so it already exists when onCreate
     * registers it.
     */
    TjtBroadcastReceiver netWorkChangeBroadcastReceiver = new TjtBroadcastReceiver();

    @Override
    public void showNodataView(boolean flag) {
        baseView.showNodataView(flag);
    }

    @Override
    public void isMaxListCount(boolean isMaxCount) {

    }


    public class TjtBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans every network and reports connected on the first CONNECTED one. If none is
            // connected, or the manager is null, it falls through to notWorkValidate.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cwjManager != null) {
                    NetworkInfo[] info = cwjManager.getAllNetworkInfo();

                    for (int i = 0; i < info.length; i++) {
                        NetworkInfo.State state = info[i].getState();
                        if (NetworkInfo.State.CONNECTED == state) {
                            baseView.networkConnected();
                            return;
                        }
                    }
                }
                baseView.notWorkValidate();
            } else if (intent.getAction().equals(BroadcastActionManager.SAFE_EXIT)) {
                // SAFE_EXIT comes from App.exit(), so every open BaseActivity finishes before the
                // process is ended.
                finish();
            }
        }
    }

}
