/*
 * Builds the home-screen menu for the user type given at construction and hands it to
 * OnMenuCreateListener. createHomeMenu fills three parallel arrays (icon, label, target action)
 * and a bundles list, then joins them by index into HomeMenuBean objects. The business type gets
 * four entries and any other type gets six. The listener is called synchronously at the end of
 * createHomeMenu.
 */
package com.selmenex.tjt.mvp.modelImp;

import android.content.Context;
import android.os.Bundle;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.HomeMenuBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.module.search.SearchInfoDetailActivity;
import com.selmenex.tjt.mvp.model.HomeMenuModel;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuModelImp implements HomeMenuModel {

    private final int menuType;
    /**
     * tActionArray, stringIds and imageids must have equal lengths, because the loop indexes all
     * three up to imageids.length.
     */
    byte[] tActionArray;
    int[] stringIds;
    int[] imageids;

    public interface OnMenuCreateListener {
        void onSuccess(List<HomeMenuBean> menuBeans);
    }

    /**
     * Only ever appended to, so each createHomeMenu call adds entries after those of earlier
     * calls, and index lookups read the earliest ones.
     */
    List<Bundle> bundles = new ArrayList<Bundle>();
    private OnMenuCreateListener onMenuCreateListener;

    public HomeMenuModelImp(Context context, int userType, OnMenuCreateListener onMenuCreateListener) {
        this.menuType = userType;
        this.onMenuCreateListener = onMenuCreateListener;

    }

    @Override
    public void createHomeMenu() {
        List<HomeMenuBean> menuBeens = new ArrayList<HomeMenuBean>();
        if (menuType == Constants.HOME_MENU_BUSINESS_TYPE) {
            imageids = new int[]{R.drawable.img01, R.drawable.img02, R.drawable.img03, R.drawable.img05};
            stringIds = new int[]{R.string.notarization_query, R.string.trading_center_query, R.string.reference_point_query, R.string.tax_query};
            tActionArray = new byte[]{IntentManager.INTENT_SEARCH_DISTRICT, IntentManager.INTENT_SEARCH_DISTRICT,
                    IntentManager.INTENT_SEARCH_DISTRICT, IntentManager.INTENT_CHECKTAXANDFEE};
            addQueryBundles();
        } else {
            imageids = new int[]{R.drawable.img01, R.drawable.img02, R.drawable.img03, R.drawable.img04, R.drawable.img05, R.drawable.img06};

            stringIds = new int[]{R.string.notarization_query,
                    R.string.trading_center_query,
                    R.string.reference_point_query,
                    R.string.fast_eval_price,
                    R.string.tax_query,
                    R.string.make_money_process};
            tActionArray = new byte[]{
                    IntentManager.INTENT_SEARCH_DISTRICT,
                    IntentManager.INTENT_SEARCH_DISTRICT,
                    IntentManager.INTENT_SEARCH_DISTRICT,
                    IntentManager.INTENT_HOUSE_PRICE_EVALUATION,
                    IntentManager.INTENT_CHECKTAXANDFEE,
                    IntentManager.INTENT_PROCESS_TO_MAKE_MONEY

            };
            // Bundles line up by index with menu entries: three query bundles, then nulls; the
            // sixth entry's page loads its own article.
            addQueryBundles();
            bundles.add(null);
            bundles.add(null);
            bundles.add(null);

        }
        for (int i = 0; i < imageids.length; i++) {
            HomeMenuBean homeMenuBean = new HomeMenuBean(imageids[i], stringIds[i]);
            homeMenuBean.targetAction = tActionArray[i];
            // In the business case there are four entries but only three bundles, so
            // bundles.get(3) throws IndexOutOfBoundsException. The catch lets that fourth entry go
            // on without a bundle being assigned.
            try {
                homeMenuBean.bundle = bundles.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            menuBeens.add(homeMenuBean);
        }
        // Without a listener, the built list is dropped.
        if (onMenuCreateListener != null) {
            onMenuCreateListener.onSuccess(menuBeens);
        }
    }

    private void addQueryBundles() {
        // Each bundle carries one search type under the key "search_type". They follow the order
        // of the first three menu entries, which all target INTENT_SEARCH_DISTRICT.
        int[] searchArray = new int[]{SearchInfoDetailActivity.SEARCH_TYPE_GZC, SearchInfoDetailActivity.SEARCH_TYPE_JYZX,
                SearchInfoDetailActivity.SEARCH_TYPE_ZXD};
        for (int i = 0; i < searchArray.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", searchArray[i]);
            bundles.add(bundle);
        }
    }


}
