/*
 * Applies one fixed look to a PagerSlidingTabStrip for order tabs: grey text with an orange
 * current tab and indicator, no underline or dividers, text and height sized in dp, and tabs
 * stretched to share the strip's width.
 */
package com.selmenex.tjt.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.viewpager.PagerSlidingTabStrip;

public class StriptUtil {



    public static void initOrderTab(final PagerSlidingTabStrip tabs) {
        Context context = tabs.getContext();
        tabs.setTextColor(context.getResources().getColor(R.color.tv_color_33));
        tabs.setTabCurrentTextColor(context.getResources().getColor(R.color.orange));
        tabs.setUnderlineColor(Color.TRANSPARENT);
        tabs.setUnderlineHeight(0);//底部tab分割线
        tabs.setIndicatorHeight(3);//底部自线
        tabs.setIndicatorColorResource(R.color.orange);
        tabs.setDividerColor(Color.TRANSPARENT);
        // The text size is given in pixels converted from 14dp, so it scales with screen density.
        tabs.setTextSize(ScreenUtil.dip2px(tabs.getContext(), 14f));
        LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  ScreenUtil.dip2px(tabs.getContext(), 44f));
        tabs.setLayoutParams(params);
        tabs.setShouldExpand(true);
    }
}
