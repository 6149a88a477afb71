/*
 * Shows a column of strings with one item centred between two lines; the user moves it by
 * dragging, flinging or tapping. It all rests on offset: onDraw places item i at centerY + i *
 * itemHeight - offset, touches change offset or start the Scroller, and scrollRunnable steps the
 * Scroller each frame. Only when the Scroller ends does the runnable turn offset into a position
 * and call the listener if it changed. Every target passes through snap.
 */
package com.selmenex.tjt.view.wheelpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag or fling it (or tap a row) and it settles on the item in the
 * middle band, which is reported to the OnItemSelectedListener when it changed.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Row height in px (40dp); offset, snapping and tap positions are all measured in it.
     */
    private final int itemHeight;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private final int selectedColor;
    private final int normalColor;
    private final int lineColor;
    private List<String> data = new ArrayList<>();
    /**
     * Scroll distance in px: item i sits in the middle when offset is i * itemHeight.
     */
    private int offset;
    private int selectedPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker tracker;
    private float downY, lastY;
    private boolean moved;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                // Finished: the final offset was snapped to a row, so the division is exact.
                // Example: 120 with itemHeight 40 gives position 3.
                offset = scroller.getFinalY();
                invalidate();
                int position = offset / itemHeight;
                if (position != selectedPosition && position < data.size()) {
                    selectedPosition = position;
                    if (onItemSelectedListener != null)
                        onItemSelectedListener.onItemSelected(WheelPicker.this, data.get(position), position);
                }
            }
        }
    };

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = ScreenUtil.dip2px(context, 40);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        selectedColor = getResources().getColor(R.color.tv_color_33);
        normalColor = getResources().getColor(R.color.tv_color_99);
        lineColor = getResources().getColor(R.color.bg_line);
    }

    /**
     * A null list becomes empty, and the list is kept as given. The current position is clamped to
     * the new size, and layout is requested because the width depends on the longest item.
     */
    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        setSelectedItemPosition(selectedPosition);
        requestLayout();
    }

    /**
     * Shows the item without reporting it to the listener.
     */
    public void setSelectedItemPosition(int position) {
        // Stops any running scroll; otherwise the runnable would overwrite offset and could report
        // another item.
        scroller.forceFinished(true);
        removeCallbacks(scrollRunnable);
        // Example: 7 with 5 items gives 4. With an empty list, min gives -1 and max makes it 0.
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = selectedPosition * itemHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Rounds a distance to the nearest item, clamps it to the list and returns that item's offset.
     * Example with itemHeight 40 and 5 items: 70 is 1.75, which rounds to 2, giving 80; 300 gives
     * 8, clamped to 4, so 160.
     */
    private int snap(float y) {
        int position = Math.max(0, Math.min(Math.round(y / itemHeight), data.size() - 1));
        return position * itemHeight;
    }

    private int centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String item : data) maxWidth = Math.max(maxWidth, paint.measureText(item));
        setMeasuredDimension(resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = centerY();
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        // Moving the baseline down by this amount centres the text's ascent-to-descent box on the
        // row's y. Example: ascent -15 and descent 4 give 5.5.
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // Item nearest the middle. It is highlighted even mid-scroll, while selectedPosition
        // changes only when a scroll ends.
        int current = Math.round((float) offset / itemHeight);
        // Draws one row beyond the visible ones on each side, so items entering the view are
        // drawn. Example: current 6 draws items 3 to 9, cut to the list.
        int first = Math.max(0, current - VISIBLE_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, current + VISIBLE_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawText(data.get(i), centerX, centerY + i * itemHeight - offset + baseline, paint);
        }
        paint.setColor(lineColor);
        float top = centerY - itemHeight / 2f, bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, paint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No items: default handling, so no range below is computed from size - 1 = -1.
        if (data.isEmpty()) return super.onTouchEvent(event);
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                downY = lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) moved = true;
                if (moved) {
                    // A finger moving down lowers offset, which brings earlier items to the
                    // middle; offset stays between 0 and the last item's offset.
                    offset = Math.max(0, Math.min(offset - (int) (event.getY() - lastY), (data.size() - 1) * itemHeight));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px per second, capped at maxFling; the tracker is released here
                // and a new one is obtained on the next touch.
                tracker.computeCurrentVelocity(1000, maxFling);
                float velocity = tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                // A tap scrolls the touched row to the middle. Example: itemHeight 40, centre 100,
                // offset 80, tap at y 145: 80 + 45 = 125 snaps to 120, so item 3 scrolls in over
                // 250 ms.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
                    scroller.startScroll(0, offset, 0, snap(offset + event.getY() - centerY()) - offset, 250);
                } else if (moved && Math.abs(velocity) > minFling) {
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, 0, (data.size() - 1) * itemHeight);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, offset, 0, snap(offset) - offset, 250);
                }
                postOnAnimation(scrollRunnable);
                break;
        }
        return true;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
