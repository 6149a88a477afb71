package com.selmenex.tjt.view.ptr.indicator;

/**
 * How far the content is pulled down, and the distance at which a release starts a refresh.
 */
public class PtrIndicator {
    private int currentPos;
    private int offsetToRefresh;

    public int getCurrentPosY() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public int getOffsetToRefresh() {
        return offsetToRefresh;
    }

    public void setOffsetToRefresh(int offsetToRefresh) {
        this.offsetToRefresh = offsetToRefresh;
    }

    public boolean isOverOffsetToRefresh() {
        return currentPos >= offsetToRefresh;
    }
}
