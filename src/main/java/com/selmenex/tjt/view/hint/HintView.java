/*
 * Draws a red dot near the top-right corner of the image, but only while the hint flag is set.
 * setHint stores the flag and asks for a redraw, which onDraw then reads. The padding set in init
 * keeps the image inset from the edges.
 */
package com.selmenex.tjt.view.hint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selmenex.tjt.utils.ScreenUtil;

/**
 * 有新消息提醒的控件
 */
public class HintView extends ImageView {

    private boolean isHint;
    private Paint paint;
    private float raudis;
    private int padding;

    public HintView(Context context) {
        super(context);
        init();
    }

    private void init() {
        padding = ScreenUtil.dip2px(getContext(), 10);
        // The dot's radius is half the padding. With 20px padding, the dot is centred at (width -
        // 20, 20) with radius 10.
        raudis = (float) (padding * 0.5);
        setPadding(padding, padding, padding, padding);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
    }

    public HintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setHint(boolean is) {
        this.isHint = is;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isHint) {
            int viewWidth = getWidth();
            // Drawn after super.onDraw, so the dot sits on top of the image.
            canvas.drawCircle(viewWidth - padding, padding, raudis, paint);
        }
    }
}
