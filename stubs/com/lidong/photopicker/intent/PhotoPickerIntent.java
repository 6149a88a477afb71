// Stand-in for lidong PhotoPicker's PhotoPickerIntent: starts the stand-in PhotoPickerActivity.
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra("select_model", model);
    }

    public void setShowCarema(boolean show) {
        putExtra("show_camera", show);
    }

    public void setMaxTotal(int max) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, max);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS, paths);
    }
}
