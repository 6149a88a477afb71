/*
 * Builds a vertical bar: a thin divider line on top, then a horizontal row of radio buttons, one
 * per ViewPager page. The buttons and the pager stay in sync both ways. setViewPager must be given
 * a pager that already has its adapter. It builds the buttons from the page titles and the colour
 * and image arrays, then registers this view as a listener on both the pager and the radio group.
 * Checking a button jumps the pager without animation. Selecting a page checks the button at that
 * index. Pager events are also passed on to an optional outside listener.
 */
package com.selmenex.tjt.view.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.view.radioButton.MyRadioButton;

/**
 * 底部导航栏
 */
public class BottomNavigationView extends LinearLayout implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    private RadioGroup radioGroup;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public BottomNavigationView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundResource(R.color.white);
        setOrientation(LinearLayout.VERTICAL);
        View view = new View(getContext());
        addView(view);
        setGravity(Gravity.CENTER_VERTICAL);
        // addView without params gives the child default LinearLayout params, so this is non-null.
        // The divider height is set to 0.5dp in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(getContext(), 0.5f);
        view.setBackgroundResource(R.color.bg_line);
        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        addView(radioGroup, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Does nothing until setViewPager has stored a pager.
     */
    public void setCurrentPage(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * 设置viewpager
     *
     * @param colorIds  字体颜色
     * @param imageRes  图片
     */
    public void setViewPager(ViewPager viewPager, int[] colorIds, int[] imageRes) {
        this.viewPager = viewPager;
        // Old buttons are cleared first, so calling this again rebuilds the row instead of adding
        // to it. A null pager just leaves the row empty.
        radioGroup.removeAllViews();
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                int count = adapter.getCount();
                // colorIds and imageRes are indexed by page, so each must hold at least count
                // entries.
                for (int i = 0; i < count; i++) {
                    MyRadioButton radioButton = new MyRadioButton(viewPager.getContext());
                    CharSequence pageTitle = adapter.getPageTitle(i);
                    radioButton.setText(pageTitle);
                    // The id equals the page index, which lets onCheckedChanged pass checkedId
                    // straight to the pager. The button for page 2 has id 2.
                    radioButton.setId(i);
                    radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
                    radioButton.setTextColor(getResources().getColorStateList(colorIds[i]));
                    radioButton.setTextSize(13);
                    Drawable drawable = getResources().getDrawable(imageRes[i]);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radioButton.setCompoundDrawables(null, drawable, null, null);
                    radioButton.setCompoundDrawablePadding(ScreenUtil.dip2px(getContext(), 2));
                    radioGroup.addView(radioButton);
                    // Each button gets weight 1, so the buttons share the row width equally.
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setLayoutParams(layoutParams);
                    // The first button is checked before the group listener is attached below, so
                    // this does not move the pager.
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                }
                viewPager.addOnPageChangeListener(this);
                radioGroup.setOnCheckedChangeListener(this);
                int pading = ScreenUtil.dip2px(getContext(), 8);
                radioGroup.setPadding(0, pading, 0, pading);
                // Shows the first page without animation, matching the button checked above.
                viewPager.setCurrentItem(0, false);
            } else {
                // A pager that has no adapter is rejected with an exception.
                throw new RuntimeException("adapter不能为空");
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is a page index, because each button's id was set to its position.
        viewPager.setCurrentItem(checkedId, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null for an index with no button, so the instanceof check then skips
        // it.
        View view = radioGroup.getChildAt(position);
        if (view instanceof RadioButton){
            RadioButton button = (RadioButton) view;
            button.setChecked(true);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Holds only one outside listener; setting a new one replaces the old.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
