/*
 * Input helper that limits an EditText to decimal numbers with at most two digits after the point.
 */
package com.selmenex.tjt.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextUtils {

    /**
     * Decimal keyboard and at most two digits after the point; the filters already set (e.g. a
     * LengthFilter) are kept.
     */
    public static void decimalNumbers(EditText editText) {
        // Asks for a numeric keyboard with a decimal point. The filter below still checks the
        // text, since input can also come from pasting.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] old = editText.getFilters();
        // A one-longer copy keeps every earlier filter in front of the new one.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would look after the edit: the part before the replaced
                // range, then the new input, then the part after it.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                // Rejects the edit by returning "" when the result would have more than two digits
                // after the first dot, or a second dot. For example, "1.23" plus "4" gives three
                // fraction digits and is refused. Returning null accepts the input unchanged.
                if (dot >= 0 && (result.length() - dot - 1 > 2 || result.indexOf('.', dot + 1) >= 0)) return "";
                return null;
            }
        };
        editText.setFilters(filters);
    }
}
