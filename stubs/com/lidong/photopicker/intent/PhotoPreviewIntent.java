// Stand-in for lidong PhotoPicker's PhotoPreviewIntent: starts the stand-in PhotoPreviewActivity.
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {
    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setCurrentItem(int position) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, position);
    }

    public void setDeletPhoto(boolean canDelete) {
        putExtra(PhotoPreviewActivity.EXTRA_DELETE, canDelete);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTO_PATHS, paths);
    }
}
