/*
 * Both constructors run the base SwipeLayout constructor and then init, so any setup placed there
 * applies to instances built in code and inflated from XML alike.
 */
package com.selmenex.tjt.view.swipelayout;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

public class OrderSwipeLayout extends SwipeLayout {


    public OrderSwipeLayout(Context context) {
        super(context);
        init();
    }

    public OrderSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){

    }

}
