/*
 * Compresses the images whose paths the upload view supplies and sends them to the upload model as
 * one multipart request, then hands the returned URLs back to the view. requset reads and
 * re-encodes the files on a new worker thread. Progress changes, toasts and the upload call are
 * posted through a Handler to the thread that built the presenter, and they run in the order they
 * were posted. So the progress indicator is hidden before the upload call starts.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.lib.network.fileupload.MultipartRequestParams;
import com.selmenex.tjt.R;
import com.selmenex.tjt.mvp.model.UploadModel;
import com.selmenex.tjt.mvp.modelImp.UploadModelImp;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.UploadView;
import com.selmenex.tjt.utils.PhotoUtils;
import com.selmenex.tjt.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class UpLoadPresenter extends BasePresenterImp<UploadView> {
    /**
     * new Handler() binds to the Looper of the constructing thread, so every post below runs
     * there; constructing off a Looper thread throws.
     */
    Handler handler = new Handler();
    private final UploadModel model = new UploadModelImp();

    public UpLoadPresenter(BaseView baseView, UploadView view) {
        super(baseView, view);
    }

    @Override
    public void requset(boolean needProgrss) {
        super.requset(needProgrss);
        // Decoding and compressing bitmaps can be slow, so this work runs off the constructing
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = view.getfilePaths();
                // With no paths, the view is told directly from the worker thread, not through the
                // handler, and nothing is shown or uploaded.
                if (paths.size() == 0) {
                    view.noFileNeedUpload();
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        baseView.showProgress();
                    }
                });
                showToast(R.string.compression_ing);
                MultipartRequestParams params = new MultipartRequestParams();
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap bitMap = null;
                    try {
                        File fl = new File(paths.get(i));
                        // The context must be an Activity or this cast throws; like any failure
                        // inside the try, that skips only this file.
                        bitMap = PhotoUtils.getBitmapFormUri((Activity) baseView.getContext(), Uri.fromFile(fl));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Quality 100 re-encodes every image as full-quality JPEG, whatever its
                        // source format.
                        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] photoBmpData = baos.toByteArray();
                        String filname = fl.getName();
                        // For "a.png" lastIndexOf gives 1 and the type is "png"; with no dot it
                        // gives -1, so the whole file name becomes the type.
                        String type = filname.substring(filname.lastIndexOf(".") + 1);
                        // The part name uses the current millisecond, so two files done within the
                        // same millisecond get the same name; the MIME type is JPEG to match the
                        // re-encoded bytes.
                        params.put("android" + System.currentTimeMillis() + "." + type, photoBmpData, "image/jpeg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The bytes are already copied into params, so recycling here frees the
                        // pixel memory before the next file is decoded.
                        if (bitMap != null) {
                            bitMap.recycle();
                        }
                    }
                }
                showToast(R.string.uploading);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        baseView.hideProgress();
                    }
                });
                // Posted after hideProgress, so the upload starts only once the indicator is down;
                // its listener callbacks touch the view and toasts.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        model.upload(baseView, params, new UploadModel.UploadListener() {
                            @Override
                            public void onUploadSuccess(List<String> urls) {
                                view.retrunUrls(urls);
                                ToastUtil.showNomal(getString(R.string.upload_OK));
                            }

                            @Override
                            public void onUploadError(String mag) {
                                ToastUtil.showNomal(mag);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Posting keeps toasts on the Handler's thread even when called from the worker thread.
     */
    private void showToast(final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showNomal(getString(id));
            }
        });
    }
}
