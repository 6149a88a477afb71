/*
 * Builds a labelled input row: a key label, a clearable edit field, an optional unit label and a
 * bottom divider. Styled attributes give the label, hint, unit, value gravity, weights and length
 * cap. init applies these once, after inflating and binding the children. The public methods after
 * that forward to the edit field, so they need it bound. The row binds again on attach and unbinds
 * on detach.
 */
package com.selmenex.tjt.view.coustiom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.edit.ClearEditText;

public class MapEditLayout extends LinearLayoutCompat {
    /**
     * These are codes for the value gravity attribute; only left is compared, so any other code
     * puts the text on the right.
     */
    private int left = 0;
    private int right = 1;
    private String key;//左边值
    private float titleWeight;
    private float editWeight;
    private int valueTextType = left;//文本添加的方向
    @Bind(R.id.tv_key)
    AppCompatTextView tvKey;
    @Bind(R.id.edt_text)
    ClearEditText edtText;
    @Bind(R.id.v_line)
    View vLine;
    private String unit;
    private int maxLength = 20;
    private String hint;
    @Bind(R.id.tv_unit)
    AppCompatTextView tvUnit;

    /**
     * This constructor keeps both weights at 0, so the XML weights stay in force and the length
     * cap is the field default of 20.
     */
    public MapEditLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Defaults are left gravity, weights 1 and 3 and a 20-character cap; a missing label, hint or
     * unit stays null and is skipped in init.
     */
    public MapEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.map_edt_layout, 0, 0);
        valueTextType = ta.getInt(R.styleable.map_edt_layout_mapEditValueGravity, left);
        hint = ta.getString(R.styleable.map_edt_layout_mapEditPlaceholder);
        key = ta.getString(R.styleable.map_edt_layout_mapEditLabel);
        unit = ta.getString(R.styleable.map_edt_layout_mapEditSuffix);
        titleWeight = ta.getFloat(R.styleable.map_edt_layout_mapEditWeightLabel, 1);
        editWeight = ta.getFloat(R.styleable.map_edt_layout_mapEditWeightValue, 3);
        maxLength = ta.getInt(R.styleable.map_edt_layout_mapEditTextMaxLength, 20);
        ta.recycle();
        init();
    }

    private void init() {
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayoutCompat.VERTICAL);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.map_edit_layout, this);
        ButterKnife.bind(this, rootView);
        // For example, a gravity attribute of 1 gives RIGHT with vertical centring, while 0 or a
        // missing attribute gives LEFT.
        edtText.setGravity(valueTextType == left ? Gravity.LEFT | Gravity.CENTER_VERTICAL :
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        if (titleWeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvKey.getLayoutParams();
            layoutParams.weight = titleWeight;
            tvKey.requestLayout();
        }
        if (editWeight > 0) {
            // The cast requires edt_text's layout params to be LinearLayout.LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) edtText.getLayoutParams();
            layoutParams.weight = editWeight;
            edtText.requestLayout();
        }
        if (!TextUtils.isEmpty(hint)) {
            edtText.setHint(hint);
        }
        if (!TextUtils.isEmpty(key)) {
            tvKey.setText(key);
        }
        if (!TextUtils.isEmpty(unit)) {
            tvUnit.setText(unit);
        }
        // Caps input at maxLength characters, 20 unless the attribute says otherwise.
        edtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Goes through the public setter, so the keyboard offers a next action unless a caller
        // overrides it later.
        setImeOptions(EditorInfo.IME_ACTION_NEXT);

    }

    /********************************************************
     *        方法区
     *********************++++++***************************/
    public void setValue(String value) {
        edtText.setText(value);
    }


    public void setImeOptions(int options) {
        edtText.setImeOptions(options);
    }

    /**
     * Returns the field's characters as a plain String, without spans.
     */
    public String getValue() {
        return edtText.getText().toString();
    }

    public void setMaxLine(int maxLine) {
        edtText.setMaxLines(maxLine);
    }

    /**
     * Replaces the whole filter array, so any other filter on the field is dropped; a maxLength of
     * 0 blocks all input.
     */
    public void setMaxLength(int maxLength) {
        edtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Gives callers direct access to the field for anything the row does not forward.
     */
    public ClearEditText getEdtText() {
        return edtText;
    }


    public void setInputType(int type) {
        edtText.setInputType(type);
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
        // Bound fields are null until the row is attached again, so setters and getValue throw
        // if called in between.
        ButterKnife.unbind(this);
    }
}
