package com.selmenex.tjt.view.ptr;

import android.view.View;

public class ScrollableHelper {

    /**
     * A page that tells its pull-to-refresh host which view decides whether it is scrolled to the
     * top.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
