/*
 * Main screen of the app. It reads the role from the intent extra key_is_buss, stores it, and
 * builds four pages in a NoScrollViewPager tied to a bottom navigation bar. When isBusiness is
 * true, the pages are home, customer orders, agents and mine. Otherwise they are home, agent
 * orders, products and mine. In both cases the home page gets its menu type as an argument. The
 * title follows the selected page, and a version-update check starts once the pages are set up.
 */
package com.selmenex.tjt.module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.VersionUpdataBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.module.home.HomeFragment;
import com.selmenex.tjt.module.mediation.MyAgentFragment;
import com.selmenex.tjt.module.mine.MineFragment;
import com.selmenex.tjt.module.order.AgentOrderFragment;
import com.selmenex.tjt.module.order.CustomOrderFragment;
import com.selmenex.tjt.module.product.ProductFragment;
import com.selmenex.tjt.mvp.presenterImp.CheckUpdataPresenter;
import com.selmenex.tjt.mvp.view.CheckUpdataView;
import com.selmenex.tjt.view.navigation.BottomNavigationView;
import com.selmenex.tjt.view.viewpager.NoScrollViewPager;

/**
 * 首页: the role's pages (agent or salesman, from key_is_buss) switched by the bottom navigation.
 */
public class MainActivity extends BaseActivity implements CheckUpdataView {

    /**
     * Set in onCreate from the intent and read in init to choose the page set and the home menu
     * type.
     */
    private boolean isBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the pages are made: UserManager.isBusiness and MineFragment read it.
        isBusiness = getIntent().getBooleanExtra("key_is_buss", false);
        Store.putsBoolean(this, "make_is_business", isBusiness);
        setContentView(R.layout.ac_main);
    }

    @Override
    protected void init() {
        getBaseView().hideBackBtn();
        listenerKeyDown();
        Bundle bundle = new Bundle();
        // HomeFragment reads key_home_type from this bundle to pick its menu and to decide whether
        // to show the new-order entry.
        bundle.putInt("key_home_type", isBusiness ? Constants.HOME_MENU_BUSINESS_TYPE : Constants.HOME_MENU_MEDIATION_TYPE);
        final int[] titles;
        final Fragment[] pages;
        if (isBusiness) {
            titles = new int[]{R.string.main_tab_home, R.string.main_tab_order, R.string.my_mediation, R.string.main_tab_mine};
            // Only the home page gets arguments, passed in through Fragment.instantiate; the other
            // pages are built with no arguments.
            pages = new Fragment[]{Fragment.instantiate(this, HomeFragment.class.getName(), bundle), new CustomOrderFragment(), new MyAgentFragment(), new MineFragment()};
        } else {
            titles = new int[]{R.string.main_tab_home, R.string.main_tab_order, R.string.main_tab_product, R.string.main_tab_mine};
            pages = new Fragment[]{Fragment.instantiate(this, HomeFragment.class.getName(), bundle), new AgentOrderFragment(), new ProductFragment(), new MineFragment()};
        }
        NoScrollViewPager pager = (NoScrollViewPager) findViewById(R.id.main_pager);
        // The limit equals the page count, so every page stays alive once created and keeps its
        // state across tab switches.
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Always returns the same instance. FragmentPagerAdapter calls getItem only for a
                // page that is not already in the fragment manager.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles and pages share indices, so the two arrays must be kept in the same
                // order.
                return getString(titles[position]);
            }
        });
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.main_navigation);
        int c = R.color.main_tab_text;
        // All four tabs share one text color resource. The icon order must match the order of the
        // pages.
        navigation.setViewPager(pager, new int[]{c, c, c, c},
                new int[]{R.drawable.main_tab_home, R.drawable.main_tab_order, R.drawable.main_tab_list, R.drawable.main_tab_mine});
        navigation.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with the tab shown.
                setTitle(titles[position]);
            }
        });
        // Set directly, because no page-change event fires for the first page.
        setTitle(titles[0]);
        // Starts the update check once the pages exist. The dialogs it leads to are handled by the
        // presenter, not by the callbacks below.
        new CheckUpdataPresenter(this, this).requset(false);
    }

    /**
     * The presenter shows the update dialogs itself.
     */
    @Override
    public void setUpdataBean(VersionUpdataBean updataBean) {
    }

    /**
     * Errors from the update check are ignored here.
     */
    @Override
    public void getUpdataError(String data) {
    }
}
