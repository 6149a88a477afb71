// Stand-in for the TalkingData analytics SDK's TCAgent: logs the calls, sends nothing, installs no crash handler.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void init(Context context, String appId, String channel) {
        Log.i(TAG, "init " + appId + " channel " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        Log.i(TAG, "report uncaught exceptions: " + report);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "pause " + activity.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventName) {
        Log.i(TAG, "event " + eventName);
    }
}
