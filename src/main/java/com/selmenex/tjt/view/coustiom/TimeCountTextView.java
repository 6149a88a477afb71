/*
 * Shows a countdown and then a resend prompt, with timing and texts taken from layout attributes.
 * The constructor reads the attributes, then init builds one CountDownTimer from them. onStart and
 * onCancel drive that timer, reOnStart jumps straight to the finished state, and detaching cancels
 * it. The view is not clickable while ticking.
 */
package com.selmenex.tjt.view.coustiom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.TextUtil;

public class TimeCountTextView extends AppCompatTextView {
    public CountDownTimer countDownTimer;
    private Context mContext;
    private long declineTime = 1000;
    private long totalTime = 60000;
    private String reSendStr;
    private String declineTimeDescStr;

    public TimeCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textview_time);
        // Values are read as ints and widened back to long; the defaults are one-second steps over
        // sixty seconds.
        declineTime = ta.getInteger(R.styleable.textview_time_timeInterval, (int) declineTime);
        totalTime = ta.getInteger(R.styleable.textview_time_timeTotal, (int) totalTime);
        declineTimeDescStr = ta.getString(R.styleable.textview_time_timeUnitText);
        reSendStr = ta.getString(R.styleable.textview_time_timeUpText);
        ta.recycle();
        // If either text is missing, both are replaced with the string resources, so a custom pair
        // is used only when both are given.
        if (TextUtil.isNull(declineTimeDescStr) || TextUtil.isNull(reSendStr)){
            declineTimeDescStr = mContext.getString(R.string.declineTimeDescStr);
            reSendStr = mContext.getString(R.string.reSendStr);
        }
        init();
    }

    public void init() {
        setSingleLine();
        setEms(6);
        setGravity(Gravity.CENTER);
        // The timing is fixed here, so changing the fields after construction has no effect unless
        // init runs again.
        countDownTimer = new CountDownTimer(totalTime, declineTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                setClickable(false);
                // Shows whole seconds left, truncated: 42500 ms shows 42 followed by the unit
                // text.
                setText(millisUntilFinished / 1000 + declineTimeDescStr);
                setTextColor(mContext.getResources().getColor(R.color.tv_color_99));
            }

            @Override
            public void onFinish() {
                setClickable(true);
                setText(reSendStr);
                setTextColor(mContext.getResources().getColor(R.color.blue));
            }
        };
    }

    public void onStart() {
        countDownTimer.start();
    }

    public void onCancel() {
        countDownTimer.cancel();
    }

    public void reOnStart(){
        countDownTimer.cancel();
        // Calling onFinish directly restores the clickable resend state at once, since cancel
        // alone does not run it.
        countDownTimer.onFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        countDownTimer.cancel();
    }
}
