// Stand-in for lidong PhotoPicker's picker screen: ticks up to the maximum of the image files on the device's storage, returned as "select_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Images are listed by file name only, with no thumbnails. The select model and camera extras that
 * PhotoPickerIntent sets are never read, so no camera entry is offered and multi-select is always
 * used. Already chosen paths are listed first and stay checked even when they are not files on the
 * device.
 */
public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_TOTAL = "max_total";
    public static final String EXTRA_SELECTED_PATHS = "selected_paths";
    private final ArrayList<String> selected = new ArrayList<>();
    private int max;
    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(EXTRA_MAX_TOTAL, 9);
        List<String> given = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PATHS);
        if (given != null) selected.addAll(given);
        // Already chosen paths (maybe uploaded urls) come first, then the images found on storage.
        Set<String> all = new LinkedHashSet<>(selected);
        File ext = Environment.getExternalStorageDirectory();
        findImages(ext, all);
        for (String type : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File dir = Environment.getExternalStoragePublicDirectory(type);
            if (!dir.getPath().startsWith(ext.getPath() + "/")) findImages(dir, all);
        }
        final List<String> paths = new ArrayList<>(all);
        List<String> names = new ArrayList<>();
        for (String path : paths) names.add(path.substring(path.lastIndexOf('/') + 1));

        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (String path : selected) list.setItemChecked(paths.indexOf(path), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!list.isItemChecked(position)) {
                selected.remove(path);
            } else if (selected.size() < max) {
                selected.add(path);
            } else {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
            }
            showCount();
        });
        ok = new Button(this);
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
            finish();
        });
        showCount();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private void showCount() {
        ok.setText("确定(" + selected.size() + "/" + max + ")");
    }

    private static void findImages(File dir, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) continue;
            if (file.isDirectory()) findImages(file, out);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) out.add(file.getAbsolutePath());
        }
    }
}
