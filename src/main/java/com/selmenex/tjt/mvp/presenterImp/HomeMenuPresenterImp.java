/*
 * Builds the home menu for one menu type and hands it to the view: loadMenu creates a
 * HomeMenuModelImp with the view's context and a listener, then calls createHomeMenu, and the
 * listener forwards the resulting list to setHomeMenu.
 */
package com.selmenex.tjt.mvp.presenterImp;

import com.selmenex.tjt.bean.HomeMenuBean;
import com.selmenex.tjt.mvp.model.HomeMenuModel;
import com.selmenex.tjt.mvp.modelImp.HomeMenuModelImp;
import com.selmenex.tjt.mvp.presenter.HomeMenuPresenter;
import com.selmenex.tjt.mvp.view.HomeMenuView;

import java.util.List;

public class HomeMenuPresenterImp implements HomeMenuPresenter {
    private HomeMenuView homeMenuView;
    private int menuType;

    public HomeMenuPresenterImp(HomeMenuView homeMenuView,int menuType) {
        this.menuType=menuType;
        this.homeMenuView=homeMenuView;
    }

    @Override
    public void loadMenu() {
        // A new model and listener are created on each loadMenu call, and nothing is kept between
        // calls.
        HomeMenuModel homeMenuModel=new HomeMenuModelImp(homeMenuView.getContext(),menuType, new HomeMenuModelImp.OnMenuCreateListener() {
            @Override
            public void onSuccess(List<HomeMenuBean> homeMenuBeens) {
                homeMenuView.setHomeMenu(homeMenuBeens);
            }
        });
        homeMenuModel.createHomeMenu();
    }


}
