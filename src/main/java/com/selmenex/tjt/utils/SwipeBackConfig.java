/*
 * Connects an activity to SwipeBackHelper's swipe-to-go-back, with onCreate, onPostCreate and
 * onDestroy called from the matching activity lifecycle callbacks in that order. onCreate turns
 * the gesture on for every activity except those whose class is listed in claz, and applies one
 * shared sensitivity and linked-slide offset.
 */
package com.selmenex.tjt.utils;

import android.app.Activity;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.selmenex.tjt.module.GuideActivity;
import com.selmenex.tjt.module.MainActivity;
import com.selmenex.tjt.module.home.HousePriceHistoryActivity;
import com.selmenex.tjt.module.mine.WelcomeAc;

public class SwipeBackConfig {
    /**
     * Activities for which swipe-back stays disabled.
     */
    static Class claz[] = {MainActivity.class, GuideActivity.class, WelcomeAc.class, HousePriceHistoryActivity.class};

    public static void onCreate(final Activity actvity) {
        //初始化 滑动返回
        SwipeBackHelper.onCreate(actvity);
        //滑动返回设置
        SwipeBackHelper.getCurrentPage(actvity)
                .setSwipeBackEnable(filter(actvity))//设置是否可滑动
                .setSwipeSensitivity(0.5f)//对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setSwipeRelateEnable(true)//是否与下一级activity联动(微信效果)
                .setSwipeRelateOffset(200)//activity联动时的偏移量
                .setDisallowInterceptTouchEvent(false);

    }

    /**
     * Returns false when the activity's class name equals a listed class name and true otherwise,
     * so a subclass of a listed activity still gets swipe-back.
     */
    private static boolean filter(Activity actvity) {
        boolean isFilter = true;
        for (Class clz : claz) {
            if (clz.getName().equals(actvity.getClass().getName())) {
                isFilter = false;
                break;
            }
        }
        return isFilter;
    }

    public static void onPostCreate(Activity actvity) {
        //创建完成调用滑动返回
        SwipeBackHelper.onPostCreate(actvity);

    }

    public static void onDestroy(Activity actvity) {
        //销毁时调用
        SwipeBackHelper.onDestroy(actvity);
    }


}
