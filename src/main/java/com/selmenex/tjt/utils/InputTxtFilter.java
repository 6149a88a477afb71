package com.selmenex.tjt.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class InputTxtFilter {

    /**
     * Real-name field: only Chinese characters and the middle dot, at most max of them; a warning
     * when other characters are typed, and when the field is left with fewer than min.
     */
    public static void inputFilter(final Context context, final EditText editText, final int min, final int max) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if ((c >= 0x4E00 && c <= 0x9FA5) || c == '·') kept.append(c);
                }
                if (kept.length() == end - start) return null;
                Toast.makeText(context, "只能输入汉字", Toast.LENGTH_SHORT).show();
                return kept;
            }
        }, new InputFilter.LengthFilter(max)});
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int length = editText.getText().toString().trim().length();
                if (!hasFocus && length > 0 && length < min) {
                    Toast.makeText(context, "请输入" + min + "-" + max + "个汉字", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
