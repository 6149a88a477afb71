/*
 * A bottom-anchored dialog holding one WheelPicker and a title. Callers fill it through setList,
 * setCurrentPosition and setOnItemSelectedListener, which pass their values straight to the
 * picker. show() stretches the dialog to full screen width and slides it in. dismiss() plays an
 * exit animation, and only when that animation ends does it remove the window and unbind the
 * views.
 */
package com.selmenex.tjt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.view.wheelpick.WheelPicker;

import java.util.List;

/**
 * 滚轮选择弹框
 */

public class WheelPickDialog extends Dialog {

    private final View mView;
    @Bind(R.id.main_wheel_center)
    WheelPicker mainWheelCenter;
    /**
     * 当前的位置
     */
    private int currentPosition;

    /**
     * 滚动之后的监听
     */
    WheelPicker.OnItemSelectedListener onItemSelectedListener;
    private String title;
    @Bind(R.id.tv_title)
    AppCompatTextView tvTitle;

    public WheelPickDialog(Context context) {
        super(context, R.style.dialog_black_bg);
        mView = getLayoutInflater().inflate(R.layout.dialog_wheel_pick, null);
        ButterKnife.bind(this, mView);
        setContentView(mView);
        init();
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    private void init() {
    }

    public void setList(List<String> data) {
        mainWheelCenter.setData(data);
    }

    @Override
    public void show() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Full width and bottom gravity are applied before super.show(), so the window opens in
        // place.
        p.width = ScreenUtil.getScreenWidth(getContext());
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
        // Clearing first stops an exit animation that is still running from overlapping the
        // entrance.
        mView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slid_in_from_bottom);
        animation.setDuration(300);
        mView.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        mView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        animation.setDuration(300);
        mView.startAnimation(animation);
        // The real dismissal waits for this listener, so the window stays on screen for the 300 ms
        // exit.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog's own dismiss directly, because this.dismiss would start the exit
                // animation again.
                WheelPickDialog.super.dismiss();
                // After this point the bound fields are null, so setTitle, setList and the other
                // setters must not be called.
                ButterKnife.unbind(WheelPickDialog.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setOnItemSelectedListener(WheelPicker.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        mainWheelCenter.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * The picker keeps the live selection; this field only records the last position passed in.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        mainWheelCenter.setSelectedItemPosition(currentPosition);
    }
}
