package com.selmenex.tjt.view.ptr;

import android.view.View;

/**
 * Allows a pull only while the content is scrolled to its top; no content means no pull.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
