/*
 * Runs at process start: it stores itself in a static field, caches the screen density and install
 * channel, starts TalkingData analytics with uncaught-exception reporting, and initialises Fresco
 * image loading. It also registers as the lifecycle observer of every activity in the process. It
 * logs each creation and destruction, and on destruction hands the activity to
 * HttpRequstNoticeManager.unRegist. exit() broadcasts SAFE_EXIT, which BaseActivity receivers
 * answer by finishing, and ends the process half a second later.
 */
package com.selmenex.tjt.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.selmenex.tjt.manager.BroadcastActionManager;
import com.selmenex.tjt.manager.HttpRequstNoticeManager;
import com.selmenex.tjt.utils.AppUtils;
import com.selmenex.tjt.utils.FrescoConfigConstants;
import com.selmenex.tjt.utils.LoggerUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * Application
 */
public class App extends Application implements ActivityLifecycleCallbacks {
    private float density;
    private String appChannel;

    /**
     * Set only in onCreate, so getInstance() returns null until the Application object has been
     * created.
     */
    private static App appContext;

    public static App getInstance() {
        return appContext;
    }

    public String getAppChannel() {
        return this.appChannel;
    }

    public float getDensity() {
        return density;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LoggerUtils.error("App-log", "App onCreate");
        appContext = this;
        // Display scale factor, read once here and served by getDensity() afterwards.
        density = getResources().getDisplayMetrics().density;
        appChannel = AppUtils.getChannel(this);

        // Passing this makes the callbacks below fire for every activity started in this process.
        registerActivityLifecycleCallbacks(this);

        //talking data初始化
        TCAgent.init(this, AppUtils.getTDAppID(this), AppUtils.getChannel(this));
        TCAgent.setReportUncaughtExceptions(true);
        initFresco();
    }

    private void initFresco() {
        Fresco.initialize(this, FrescoConfigConstants.getImagePipelineConfig(this));
    }

    public void exit() {
        sendBroadcast(new Intent(BroadcastActionManager.SAFE_EXIT));
        // The 500 ms delay gives SAFE_EXIT receivers time to finish their activities before
        // System.exit ends the process. new Handler() binds to the calling thread's Looper, so
        // exit() must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 500);

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
       LoggerUtils.infoN("tjt.activity.Created", activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LoggerUtils.infoN("tjt.activity.onActivityDestroyed", activity.getClass().getName());
        // Runs for every destroyed activity, so no per-activity cleanup call is needed for this
        // manager.
        HttpRequstNoticeManager.unRegist(activity);
    }
}
