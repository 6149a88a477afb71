/*
 * Builds vertical slide animations whose distances are multiples of the animated view's own
 * height. Each method returns a new TranslateAnimation for the caller to start.
 */
package com.selmenex.tjt.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    /**
     * 直接出现到屏幕的底部
     *
     * @return
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y goes from 0 to 1.0 of the view's height, so a 200px view slides 200px down from where
        // it sits, over 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从底部出来到屏幕的中间
     *
     * @return
     */
    public static TranslateAnimation moveToViewLocation() {
        // Starts one view height below its place and ends in place, over 800 ms, so it enters from
        // below.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(800);
        return mHiddenAction;
    }


    public static TranslateAnimation mShowAction() {

        // Y runs from -1.0 to 0, so the view enters from one height above its place and stops in
        // place over 500 ms.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        return mShowAction;
    }

    public static TranslateAnimation mHiddenAction() {
        // Y runs from 0 to -1.0, moving the view up by its own height over 500 ms; fillAfter is
        // not set, so the view returns to its place when the animation ends unless the caller
        // holds it there.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

}
