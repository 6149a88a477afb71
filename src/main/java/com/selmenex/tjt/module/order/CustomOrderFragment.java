/*
 * Hosts four order lists as pages of a ViewPager, with four menu text views acting as tabs and one
 * pull-to-refresh header shared by all pages. initView collects the tabs in order. lazyLoad then
 * builds one CustomOrderSubFragment per tab from a matching argument bundle, wires the adapter,
 * the page listener and the refresh handler, and makes each tab click jump to its page. A pull on
 * the header is forwarded to the current page, which ends it through stopRefersh. Tab i, bundle i
 * and page i always describe the same list.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.PtrDefaultHandler;
import com.selmenex.tjt.view.ptr.PtrFrameLayout;
import com.selmenex.tjt.view.ptr.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomOrderFragment extends BaseFragment implements PtrClassicFrameLayout.IGetPtrClassicFrameLisntener {
    @Bind(R.id.tv_bind_order_no_accept)
    AppCompatTextView tvBindOrderNoAccept;
    @Bind(R.id.tv_distribution_order_no_accept)
    AppCompatTextView tvDistributionOrderNoAccept;
    @Bind(R.id.tv_bind_order_accept)
    AppCompatTextView tvBindOrderAccept;
    @Bind(R.id.tv_distribution_order_accept)
    AppCompatTextView tvDistributionOrderAccept;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ptr)
    PtrClassicFrameLayout ptr;
    /**
     * initView fills indexes 0 to 3, and this must happen before lazyLoad, which sizes the pager
     * from this list.
     */
    List<View> menuViews = new ArrayList<>();
    private List<Fragment> fragments;

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // The add order ties each tab to a type in getBundles: for example, the second tab,
        // tvDistributionOrderNoAccept, becomes page 1 with custom_order_type "4".
        menuViews.add(tvBindOrderNoAccept);
        menuViews.add(tvDistributionOrderNoAccept);
        menuViews.add(tvBindOrderAccept);
        menuViews.add(tvDistributionOrderAccept);
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void lazyLoad() {
        // initPager sets the adapter before setSelectMenu reads the current item, so the highlight
        // matches the page shown; the returned list is the same object as the fragments field.
        List<Fragment> fragments = initPager();
        initPtr(fragments);
        setSelectMenu(viewpager.getCurrentItem());
        for (int i = 0; i < menuViews.size(); i++) {
            // Copied into a final local so the anonymous listener can capture it; tapping the
            // third tab moves the pager to page 2.
            final int finalI = i;
            menuViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(finalI);
                }
            });
        }
    }

    @NonNull
    private List<Fragment> initPager() {
        fragments = new ArrayList<>();
        List<Bundle> bundles = getBundles();
        for (int i = 0; i < menuViews.size(); i++) {
            // bundles.get(i) needs at least as many bundles as tabs; with four of each, indexes 0
            // to 3 line up.
            fragments.add(CustomOrderSubFragment.instantiate(getContext(), CustomOrderSubFragment.class.getName(), bundles.get(i)));
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the host is recreated the child fragment manager hands back the pages it
                // restored instead of calling getItem; the list keeps the pages actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab is re-highlighted from the pager's current item, so swipes and tab
                // clicks both end with exactly one tab selected.
                setSelectMenu(viewpager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return fragments;
    }

    private void initPtr(final List<Fragment> fragments) {
        ptr.disableWhenHorizontalMove(true);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the visible page reloads: it receives startRefersh and later calls
                // stopRefersh here to close the header.
                int index = viewpager.getCurrentItem();
                Fragment fragment = fragments.get(index);
                if (fragment instanceof PtrClassicFrameLayout.IStartRefershListener) {
                    ((PtrClassicFrameLayout.IStartRefershListener) fragment).startRefersh();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The content view passed in is replaced by the current page's list, so the pull
                // is judged against that list's scroll position rather than against the pager.
                return super.checkCanDoRefresh(frame, getCurrentScorllView(), header);
            }
        });
    }

    private View getCurrentScorllView() {
        Fragment fragment = fragments.get(viewpager.getCurrentItem());
        // A page that is not resumed, or one that cannot expose a scrollable view, yields null.
        if (fragment.isResumed()
                && fragment instanceof ScrollableHelper.ScrollableContainer) {
            ScrollableHelper.ScrollableContainer scrollAbleFraggment = (ScrollableHelper.ScrollableContainer) fragment;
            return scrollAbleFraggment.getScrollableView();
        }
        return null;
    }

    @Override
    public PtrClassicFrameLayout getPtr() {
        return ptr;
    }

    @NonNull
    private List<Bundle> getBundles() {
        List<Bundle> bundles = new ArrayList<>();
        Bundle noAcceptBundle = getNoAcceptBundle();
        // Each bundle pairs a type with a busniess_order_key: types "3" and "4" get key 2 from
        // getNoAcceptBundle, and types "5" and "6" get key 1 from getAcceptBundle.
        noAcceptBundle.putString("custom_order_type", "3");
        bundles.add(noAcceptBundle);
        Bundle allocationNoAccept = getNoAcceptBundle();
        allocationNoAccept.putString("custom_order_type", "4");
        bundles.add(allocationNoAccept);

        Bundle bindAccept = getAcceptBundle();
        bindAccept.putString("custom_order_type", "5");
        bundles.add(bindAccept);
        Bundle acceptBundle = getAcceptBundle();
        acceptBundle.putString("custom_order_type", "6");
        bundles.add(acceptBundle);
        return bundles;
    }

    private Bundle getAcceptBundle() {
        // Each call makes a new Bundle, so putting the type into one page's bundle leaves the
        // others untouched.
        Bundle bundle = new Bundle();
        bundle.putInt("busniess_order_key", 1);
        return bundle;
    }


    private Bundle getNoAcceptBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("busniess_order_key", 2);
        return bundle;
    }

    private void setSelectMenu(int position) {
        // For position 1, only index 1 is selected, and indexes 0, 2 and 3 are cleared.
        for (int i = 0; i < menuViews.size(); i++) {
            menuViews.get(i).setSelected(position == i);
        }
    }

    @Override
    public void stopRefersh() {
        // Called by the current page once its data or error arrives, closing the header that
        // onRefreshBegin opened.
        ptr.refreshComplete();
    }
}
