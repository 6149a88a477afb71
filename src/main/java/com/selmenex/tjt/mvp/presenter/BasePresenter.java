package com.selmenex.tjt.mvp.presenter;

public interface BasePresenter<T> {

    /**
     * 获取view
     */
    T getView();

    /**
     * 数据请求
     *
     * @param showProgress 是否显示进度显示
     */
    void requset(boolean showProgress);

    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadMore();

    /**
     * 更新当前的分页
     */
    void updataCurrentPage();
}
