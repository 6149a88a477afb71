// Stand-in for jude SwipeBackHelper's SwipeBackPage: the swipe-back settings of one activity.
package com.jude.swipbackhelper;

/**
 * These setters only store their values, while the library's page also applies each one to its
 * swipe layout.
 */
public class SwipeBackPage {
    boolean swipeBackEnable;
    float swipeSensitivity;
    boolean swipeRelateEnable;
    int swipeRelateOffset;
    boolean disallowInterceptTouchEvent;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        swipeSensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        swipeRelateEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        swipeRelateOffset = offset;
        return this;
    }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        disallowInterceptTouchEvent = disallow;
        return this;
    }
}
