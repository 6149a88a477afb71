package test.newappprj;

import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

import java.util.ArrayList;

/**
 * A ThumbnailLayout in pick mode: its add item opens the picker, the picked photos come back here.
 */
public class PhotoPickerTestActivity extends BaseActivity {
    private ThumbnailLayout thumbnailLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_photo_picker_test);
    }

    @Override
    protected void init() {
        thumbnailLayout = (ThumbnailLayout) findViewById(R.id.thumbnail_test);
        thumbnailLayout.setPick(true);
    }

    @Override
    public void onGetPhoto(ArrayList<String> photos) {
        thumbnailLayout.setImageUris(photos);
    }
}
