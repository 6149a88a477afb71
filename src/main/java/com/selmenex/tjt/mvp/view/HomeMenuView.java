/*
 * Screen contract that adds home menu delivery to the shared BaseView progress and status methods.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.HomeMenuBean;

import java.util.List;

public interface HomeMenuView extends BaseView {

    void setHomeMenu(List<HomeMenuBean> beans);
}
