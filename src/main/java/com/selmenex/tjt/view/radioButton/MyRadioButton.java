package com.selmenex.tjt.view.radioButton;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;

/**
 * Tab button of the bottom navigation (text under a top drawable, no radio circle).
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }
}
