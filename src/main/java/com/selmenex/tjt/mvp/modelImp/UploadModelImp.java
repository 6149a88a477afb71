/*
 * Uploads a picture by handing multipart params and an UploadListener to HttpUtils.upload for
 * "member/savePicture". It implements UploadModel rather than BaseModel and takes
 * MultipartRequestParams instead of a string map.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.lib.network.fileupload.MultipartRequestParams;
import com.selmenex.tjt.mvp.model.UploadModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

/**
 * 描述：上传图片
 */

public class UploadModelImp implements UploadModel{


    @Override
    public void upload(BaseView baseView, MultipartRequestParams params, UploadModel.UploadListener uploadListener) {
        HttpUtils.upload(baseView,"member/savePicture",params,uploadListener);
    }
}
