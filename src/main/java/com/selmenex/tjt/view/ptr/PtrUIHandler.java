/*
 * Callbacks that receive the PtrFrameLayout at each refresh stage and whenever the pull position
 * changes.
 */
package com.selmenex.tjt.view.ptr;

import com.selmenex.tjt.view.ptr.indicator.PtrIndicator;

/**
 * 功能：UI回调接口类
 */
public interface PtrUIHandler {
    public void onUIReset(PtrFrameLayout frame);

    public void onUIRefreshPrepare(PtrFrameLayout frame);

    public void onUIRefreshBegin(PtrFrameLayout frame);

    public void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * Also passes whether a touch is active, a status byte, and the position indicator.
     */
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
