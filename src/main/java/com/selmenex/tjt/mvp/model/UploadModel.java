/*
 * Contract for a multipart upload tied to a view. The result reaches UploadListener as either the
 * list of file URLs or an error message.
 */
package com.selmenex.tjt.mvp.model;

import com.lib.network.fileupload.MultipartRequestParams;
import com.selmenex.tjt.mvp.view.BaseView;

import java.util.List;

public interface UploadModel {
    void upload(BaseView baseView, MultipartRequestParams params, UploadListener listener);

    interface UploadListener {
        void onUploadSuccess(List<String> fileUrls);

        void onUploadError(String errorMssage);
    }
}
