// Stand-in for jude SwipeBackHelper: keeps each activity's swipe-back settings (no swipe gesture).
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * onPostCreate is empty here, unlike the library, which sets up the swipe layout at this point.
 */
public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        pages.put(activity, new SwipeBackPage());
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return pages.get(activity);
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }
}
