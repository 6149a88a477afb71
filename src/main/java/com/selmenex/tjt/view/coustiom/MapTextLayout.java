/*
 * Builds a read-only labelled row: a key label, a value text, an optional right arrow and a
 * divider. Styled attributes choose the label, value gravity, arrow, weights and divider, and init
 * applies them once after inflating and binding the children. Later setters write straight to the
 * bound views, and getValue reads the value text back, so the shown content lives in the views
 * rather than in fields. The row binds again on attach and unbinds on detach.
 */
package com.selmenex.tjt.view.coustiom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class MapTextLayout extends LinearLayoutCompat {
    /**
     * Holds the result of inflate, which is this row itself because the layout is attached to it.
     */
    private LinearLayoutCompat view;

    private int left = 0;
    private int right = 1;
    private String key;//左边值
    private String value;//textView值
    private float oneWeight;
    private float twoWeight;
    private int valueTextType = left;//文本添加的方向
    private boolean showArrow;//是否显示右箭头
    @Bind(R.id.tv_key)
    AppCompatTextView tvKey;
    @Bind(R.id.tv_value)
    AppCompatTextView tvValue;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.v_line)
    View vLine;
    /**
     * Records the divider state most recently applied by showDividers.
     */
    private boolean showDividers;

    public MapTextLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Defaults are no arrow, label weight 0, value weight 3, divider shown and left gravity.
     */
    public MapTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.map_text_layout, 0, 0);
        key = ta.getString(R.styleable.map_text_layout_mapTextLabel);
        valueTextType = ta.getInt(R.styleable.map_text_layout_mapTextValueGravity, left);
        showArrow = ta.getBoolean(R.styleable.map_text_layout_mapTextShowArrow, false);
        oneWeight = ta.getFloat(R.styleable.map_text_layout_mapTextWeightLabel, 0);
        twoWeight = ta.getFloat(R.styleable.map_text_layout_mapTextWeightValue, 3);
        showDividers = ta.getBoolean(R.styleable.map_text_layout_mapTextWithDivider, true);
        ta.recycle();
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.bg_row);
        view = ((LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.map_text_layout, this));
        ButterKnife.bind(this, view);
        ivNext.setVisibility(showArrow ? VISIBLE : GONE);
        // A missing label leaves key null, which the text view shows as empty text.
        tvKey.setText(key);
        // Only code 0 means left; 1 or any other code aligns the value right, and both are centred
        // vertically.
        tvValue.setGravity(valueTextType == left ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // With the default label weight of 0 this block is skipped, and tv_key keeps its XML
        // weight.
        if (oneWeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvKey.getLayoutParams();
            layoutParams.weight = oneWeight;
            tvKey.requestLayout();
        }
        if (twoWeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvValue.getLayoutParams();
            layoutParams.weight = twoWeight;
            tvValue.requestLayout();
        }
        showDividers(showDividers);
    }

    @Override
    protected void onLayout(boolean changed,
                            int l,
                            int t,
                            int r,
                            int b) {

        super.onLayout(changed,
                l,
                t,
                r,
                b);
    }

    /**
     * INVISIBLE hides the divider but keeps its space, so toggling it does not change the row
     * height.
     */
    public void showDividers(boolean isShow) {
        this.showDividers = isShow;
        if (!isShow) {
            vLine.setVisibility(INVISIBLE);
        } else {
            vLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the label read from attributes; setKey changes the shown text but not this field.
     */
    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    /**
     * Lets styled text keep its spans in the view, while getValue returns only the characters.
     */
    public void setValue(SpannableString value) {
        tvValue.setText(value);
    }

    public void setValue(StringBuilder value) {
        tvValue.setText(value);
    }

    public void setKey(String keyValue) {
        tvKey.setText(keyValue);
    }

    public void setKey(StringBuilder keyValue) {
        tvKey.setText(keyValue);
    }

    /**
     * Expects a color resource id, which is resolved to a color value before it is applied.
     */
    public void setValueColor(int colorId) {
        tvValue.setTextColor(getResources().getColor(colorId));
    }

    public void setArrowVisibility() {
        ivNext.setVisibility(VISIBLE);
    }
    public void setArrowGone() {
        ivNext.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again what a detach unbound, so a reattached row works as before.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bound fields are null until the row is attached again, so setters called in between
        // throw.
        ButterKnife.unbind(this);
    }

    public String getValue() {
        return tvValue.getText().toString();
    }

}
