package com.selmenex.tjt.view.imageGetter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Html.fromHtml runs on the UI thread and cannot wait for a download, so an image takes no space
 * (instead of the platform's "broken image" icon).
 */
public class HtmlImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
