/*
 * Contract for a presenter that only requests the menu list.
 */
package com.selmenex.tjt.mvp.presenter;

public interface HomeMenuPresenter{
    /**
     * 请求菜单列表
     */
    void loadMenu();
}
