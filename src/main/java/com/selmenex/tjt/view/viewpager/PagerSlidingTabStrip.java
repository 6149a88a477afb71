/*
 * Builds one TextView per pager page in a horizontal LinearLayout, keeps the strip scrolled toward
 * the tab being paged to, and paints a sliding indicator, a full-width underline and dividers.
 * setViewPager registers the strip as the pager's listener and builds the tabs. From then on,
 * onPageScrolled feeds the position and fraction that onDraw interpolates, onPageSelected
 * recolours the titles, and the idle state snaps both back to the pager's current item.
 */
package com.selmenex.tjt.view.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenex.tjt.utils.ScreenUtil;

/**
 * A row of tab titles (the pager adapter's getPageTitle) above a ViewPager. The current tab has
 * its own text colour and an indicator line that follows the page scroll; a tap selects the page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Only child of this scroll view; its children are the tabs in page order, which onDraw and
     * scrollToChild index by page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page the indicator starts from, and the fraction (0 to 1) of the way to the next tab, as the
     * pager last reported them.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int textColor = 0xFF666666;
    private int tabCurrentTextColor = 0xFF000000;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int textSize;
    /**
     * True gives every tab weight 1 and width 0, so they share the width; false lets each tab wrap
     * its title. It is read only while the tabs are built.
     */
    private boolean shouldExpand;
    private final int tabPadding;
    private final int dividerPadding;
    private final int scrollOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the strip's width when the tabs are narrower, which
        // expanded tabs need in order to fill it.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = ScreenUtil.dip2px(context, 3);
        underlineHeight = ScreenUtil.dip2px(context, 1);
        tabPadding = ScreenUtil.dip2px(context, 12);
        dividerPadding = ScreenUtil.dip2px(context, 12);
        scrollOffset = ScreenUtil.dip2px(context, 52);
        dividerPaint.setStrokeWidth(ScreenUtil.dip2px(context, 1));
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    /**
     * Call this once the pager has its adapter: with none the strip stays empty, and afterwards
     * the tabs are rebuilt only through setShouldExpand.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * The tab at the pager's current item gets tabCurrentTextColor and the others get textColor;
     * with no pager, every tab gets textColor.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(pager != null && i == pager.getCurrentItem() ? tabCurrentTextColor : textColor);
        }
        invalidate();
    }

    /**
     * Puts the left of the tab at position, moved offset px into it, scrollOffset px from the
     * strip's left edge. Example: tab left 300, offset 40 and scrollOffset 156 give scrollX 184.
     * The first tab with no offset skips the shift, so the strip rests at 0.
     */
    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0) return;
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) newScrollX -= scrollOffset;
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) return;
        int height = getHeight();
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Between pages, both edges move linearly toward the next tab's edges. Example: current
        // tab 0..100, next tab 100..260 and offset 0.5 give an indicator from 50 to 180.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft += currentPositionOffset * (nextTab.getLeft() - lineLeft);
            lineRight += currentPositionOffset * (nextTab.getRight() - lineRight);
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
        rectPaint.setColor(underlineColor);
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        dividerPaint.setColor(dividerColor);
        // One divider after every tab but the last, inset dividerPadding from the top and bottom.
        for (int i = 0; i < count - 1; i++) {
            float x = tabsContainer.getChildAt(i).getRight();
            canvas.drawLine(x, dividerPadding, x, height - dividerPadding, dividerPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Keeps getChildAt(position) from returning null when the pager has more pages than there
        // are tabs.
        if (position >= tabsContainer.getChildCount()) return;
        currentPosition = position;
        currentPositionOffset = positionOffset;
        scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On settling, drops any leftover fraction so the indicator sits exactly under the
        // selected tab.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            currentPosition = pager.getCurrentItem();
            currentPositionOffset = 0;
            scrollToChild(currentPosition, 0);
            invalidate();
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTabCurrentTextColor(int tabCurrentTextColor) {
        this.tabCurrentTextColor = tabCurrentTextColor;
        updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setIndicatorColorResource(int resId) {
        // Takes a colour resource id, unlike the other colour setters, which take colour values.
        this.indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * Tab widths are set when the tabs are built, so a change rebuilds them if a pager is already
     * set; otherwise it applies at setViewPager.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        if (pager != null) notifyDataSetChanged();
    }
}
