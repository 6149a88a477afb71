// Stand-in for lidong PhotoPicker's preview screen: shows the given photos one at a time, may delete some, and returns the rest as "preview_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

/**
 * Photos are paged with previous and next buttons rather than by swiping. A position outside the
 * list is clamped to the first or last photo instead of failing.
 */
public class PhotoPreviewActivity extends Activity {
    public static final String EXTRA_PHOTO_PATHS = "photo_paths";
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_DELETE = "delete_photo";
    private ArrayList<String> paths;
    private int current;
    private TextView title;
    private SimpleDraweeView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra(EXTRA_PHOTO_PATHS);
        title = new TextView(this);
        image = new SimpleDraweeView(this);
        LinearLayout buttons = new LinearLayout(this);
        addButton(buttons, "上一张", v -> show(current - 1));
        if (getIntent().getBooleanExtra(EXTRA_DELETE, false)) addButton(buttons, "删除", v -> {
            paths.remove(current);
            if (paths.isEmpty()) onBackPressed();
            else show(current);
        });
        addButton(buttons, "下一张", v -> show(current + 1));
        addButton(buttons, "完成", v -> onBackPressed());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
        show(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
    }

    private void addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    private void show(int position) {
        current = Math.max(0, Math.min(position, paths.size() - 1));
        String path = paths.get(current);
        title.setText((current + 1) + "/" + paths.size() + "  " + path.substring(path.lastIndexOf('/') + 1));
        image.setImageURI(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result", paths));
        finish();
    }
}
