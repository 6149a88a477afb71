/*
 * A download dialog for an app update. downLoad starts a DownLoadManager with this dialog as its
 * listener and shows the progress bar. Progress callbacks move the bar, a finished download hands
 * the file to AppUtils.installApk, and an error shows a toast; both outcomes end by dismissing.
 * Every dismissal, including the close button, goes through onDismiss, which cancels the download,
 * unbinds the views and, when requested, exits the app.
 */
package com.selmenex.tjt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.App;
import com.selmenex.tjt.utils.AppUtils;
import com.selmenex.tjt.utils.DownLoadListener;
import com.selmenex.tjt.utils.DownLoadManager;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.progress.NumberProgressBar;

import java.io.File;

/**
 * 版本更新下载弹框
 */

public class VersionUpdateDialog extends Dialog  implements DialogInterface.OnDismissListener,DownLoadListener  {
    private final View view;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.np)
    NumberProgressBar np;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.ll_dialog_down_load)
    LinearLayout llDialogDownLoad;
    private DownLoadManager downLoadManager;
    //用户关掉弹框 是否依旧退出程序
    private boolean dismissExit;

    public VersionUpdateDialog(Context context) {
        super(context, R.style.dialog_black_bg);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_down_load, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Routing cleanup through the dismiss listener covers every way the dialog closes.
        setOnDismissListener(this);
    }


    public void setTitle(String title){
        tvTitle.setText(title);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if(attributes != null) {
            // The width is set after super.show(). For example, 0.8 of a 1080-pixel screen is 864
            // pixels.
            attributes.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
            getWindow().setAttributes(attributes);
        }
    }

    @OnClick(R.id.tv_close)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * downLoad must run before any dismissal, because onDismiss uses the manager created here.
     */
    public void downLoad(String downLoadUrl,boolean dismissExit) {
        this.dismissExit = dismissExit;
        downLoadManager = new DownLoadManager();
        downLoadManager.setDownLoadListener(this);
        downLoadManager.downLoad(downLoadUrl);
        show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        downLoadManager.cancel();
        // Detaching the listener keeps late callbacks from reaching the dismissed dialog.
        downLoadManager.setDownLoadListener(null);
        downLoadManager=null;
        ButterKnife.unbind(this);
        if(dismissExit){
            App.getInstance().exit();
        }
    }

    @Override
    public void progress(int percent) {
        // np is null once onDismiss has unbound the views.
        if (np != null) {
            np.setProgress(percent);
        }
    }

    @Override
    public void onDownloadFinsh(String path, File file) {
        // The installer is launched before dismiss, so with dismissExit set the app exits after
        // starting it.
        AppUtils.installApk(getContext(), file.getAbsolutePath());
        dismiss();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showErrorToast(error);
        dismiss();
    }

}
