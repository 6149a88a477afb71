package com.selmenex.tjt.view.ptr;

import android.view.View;

/**
 * 功能：刷新事件处理
 */
public interface PtrHandler {
    /**
     * 检查是否刷新
     */
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * 开始刷新处理
     */
    public void onRefreshBegin(final PtrFrameLayout frame);

}
