/*
 * Asks the server for the current app version and, when the status calls for an update, shows a
 * confirmation dialog listing the change notes. Confirming starts a download in a progress dialog.
 * Dismissing a mandatory update without having confirmed exits the app. updataModel is assigned
 * nowhere in this class, so requset relies on the annotation setup in the base constructor having
 * filled it.
 */
package com.selmenex.tjt.mvp.presenterImp;

import android.content.DialogInterface;
import android.view.View;

import com.selmenex.tjt.activity.App;
import com.selmenex.tjt.bean.Content;
import com.selmenex.tjt.bean.VersionUpdataBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.mvp.modelImp.CheckUpdataModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.mvp.view.CheckUpdataView;
import com.selmenex.tjt.utils.HttpUtils;
import com.selmenex.tjt.utils.httpAnnotation.annotation.ClassModel;
import com.selmenex.tjt.view.dialog.CommonDialog;
import com.selmenex.tjt.view.dialog.VersionUpdateDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 版本更新的请求
 */
public class CheckUpdataPresenter extends BasePresenterImp<CheckUpdataView> {
    @ClassModel(CheckUpdataModel.class)
    private CheckUpdataModel updataModel;
    /**
     * Set only by the three-argument constructor; requset does not read it.
     */
    private boolean showDialog;

    public CheckUpdataPresenter(BaseView baseView, CheckUpdataView view) {
        super(baseView, view);
    }

    public CheckUpdataPresenter(BaseView baseView, CheckUpdataView view, boolean isShowDialog) {
        super(baseView, view);
        this.showDialog = isShowDialog;
    }

    @Override
    public void requset(boolean showProgress) {
        super.requset(showProgress);
        updataModel.requset(baseView, new HashMap<String, String>(), new HttpUtils.IGetObjectResponse<VersionUpdataBean>() {
            @Override
            public void onGetObject(final VersionUpdataBean object) {
                // The view gets the bean for every status, including statuses that show no dialog.
                view.setUpdataBean(object);
                // A one-element array lets the click and dismiss listeners share a mutable flag,
                // since anonymous classes can only capture effectively final locals.
                final boolean[] downLoading = new boolean[1];
                final boolean isMandatory = (Constants.APP_UPDATA_TYPE_MANDATORY.equals(object.status));
                // Switching on a null status throws NullPointerException; statuses other than the
                // two constants fall through to break with no dialog.
                switch (object.status) {
                    case Constants.APP_UPDATA_TYPE_MANDATORY:   // 强制更新
                    case Constants.APP_UPDATA_TYPE_USER_CHOOSE: { //非强制更新
                        CommonDialog commonDialog = new CommonDialog(baseView.getContext());
                        commonDialog.setTitle("更新提示");
                        List<Content> content_list = object.content_list;
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < content_list.size(); i++) {
                            // Joins the notes with newline separators and none after the last, so
                            // notes a and b give a, newline, b.
                            sb.append(content_list.get(i).content + (i == content_list.size() - 1 ? "" : "\n"));
                        }
                        commonDialog.setContent(sb.toString());
                        commonDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set on confirm so the dismiss listener below does not exit the
                                // app for a mandatory update.
                                downLoading[0] = true;
                                VersionUpdateDialog updateDialog = new VersionUpdateDialog(baseView.getContext());
                                updateDialog.downLoad(object.url, isMandatory);
                                updateDialog.setTitle("正在更新请稍后...");
                            }
                        });

                        commonDialog.setNegativeButton("取消");

                        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Any dismissal of a mandatory update without confirming ends the
                                // app; optional updates just close.
                                if (isMandatory && !downLoading[0]) {
                                    App.getInstance().exit();
                                }
                            }
                        });

                        commonDialog.show();
                    }
                    break;
                }
            }


            @Override
            public void onError(String errorMsg) {
                view.getUpdataError(errorMsg);
            }

        });
    }
}
