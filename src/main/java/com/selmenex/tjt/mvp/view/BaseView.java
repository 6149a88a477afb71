package com.selmenex.tjt.mvp.view;

import android.content.Context;

/**
 * Shared screen contract through which presenters reach the Context, turn the progress display on
 * and off, and report success, failure, no data or a full list.
 */
public interface BaseView {
    void showProgress();
    void hideProgress();

    Context getContext();

    void onSuccess();

    void onFailure();

    void showNodataView(boolean isNeedRefresh);

    boolean isFinish();

    void isMaxListCount(boolean isAll);

    boolean isShowProgress();

    void showProgress(boolean needProgrss);
}
