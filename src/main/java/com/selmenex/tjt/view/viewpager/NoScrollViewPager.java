/*
 * A ViewPager that can refuse page swipes: both touch hooks return false, handing the event on,
 * while the noScroll flag is set or the optional listener reports noScroll; otherwise they defer
 * to ViewPager. Swiping starts disabled because the flag defaults to true.
 */
package com.selmenex.tjt.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so a new pager ignores swipes until setNoScroll(false) is called.
     */
    private boolean noScroll = true;
    INoScrollListener iNoScrollListener;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This parses as noScroll || (listener != null && listener.noScroll()), so the flag alone
        // blocks swipes even with no listener, and a set listener is asked again on every event.
        return noScroll||iNoScrollListener!=null&&iNoScrollListener.noScroll()?false:super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return noScroll||iNoScrollListener!=null&&iNoScrollListener.noScroll()?false:super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setiNoScrollListener(INoScrollListener iNoScrollListener) {
        this.iNoScrollListener = iNoScrollListener;
    }

    public interface INoScrollListener{
        boolean noScroll();
    }
}
