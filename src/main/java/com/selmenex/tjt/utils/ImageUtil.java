package com.selmenex.tjt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtil {

    /**
     * Loads a down-sized image: the http url if there is one, else the local file, else the
     * item's own uri (e.g. res:/id).
     */
    public static void loadThumbnail(ThumbnailLayout.ImageItem imageItem, SimpleDraweeView draweeView) {
        Uri uri;
        if (!TextUtils.isEmpty(imageItem.getUrl()) && imageItem.getUrl().startsWith("http")) {
            uri = Uri.parse(imageItem.getUrl());
        } else if (!TextUtils.isEmpty(imageItem.getFilePath())) {
            uri = Uri.fromFile(new File(imageItem.getFilePath()));
        } else {
            uri = imageItem.getUri();
        }
        int size = ScreenUtil.dip2px(draweeView.getContext(), 100);
        ImageRequest request = uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(size, size)).build();
        draweeView.setController(Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController())
                .setImageRequest(request).build());
    }

    /**
     * Lowers the JPEG quality in steps of 10 until the encoded image is at most kb kilobytes (or
     * the quality reaches 10), and returns the re-decoded result.
     */
    public static Bitmap compressImage(Bitmap image, int kb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > kb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
