/*
 * Hosts the agent order tabs: three AgentOrderSubFragment pages in a pager under a tab strip,
 * wrapped in a pull-to-refresh frame. lazyLoad builds the pages, connects the refresh handler and
 * attaches the strip. A pull is forwarded to the visible page, and that page's scrollable view
 * decides whether a pull may start. EventBus events about commit or save-draft actions store a
 * Runnable that moves the pager to the matching tab. onResume runs and clears that Runnable while
 * the fragment is visible to the user.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.AgentOrderEventBusBean;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.utils.StriptUtil;
import com.selmenex.tjt.view.ptr.PtrClassicFrameLayout;
import com.selmenex.tjt.view.ptr.PtrDefaultHandler;
import com.selmenex.tjt.view.ptr.PtrFrameLayout;
import com.selmenex.tjt.view.ptr.ScrollableHelper;
import com.selmenex.tjt.view.viewpager.NoScrollViewPager;
import com.selmenex.tjt.view.viewpager.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AgentOrderFragment extends BaseFragment implements PtrClassicFrameLayout.IGetPtrClassicFrameLisntener {
    @Bind(R.id.page_sliding_tabStrip)
    PagerSlidingTabStrip pageSlidingTabStrip;
    @Bind(R.id.no_scroll_viewPager)
    NoScrollViewPager noScrollViewPager;
    @Bind(R.id.ptr)
    PtrClassicFrameLayout ptr;
    /**
     * Stored so it lives as long as the frame that uses it.
     */
    private PtrDefaultHandler ptrHandler;

    /**
     * Position i holds the page for titlesId[i]. The adapter keeps the list in step with the pages
     * the child fragment manager actually shows.
     */
    private List<Fragment> fragments;

    /**
     * Tab titles by pager position. Each id is also passed to its page as "intermedia_order_key".
     */
    int titlesId[] = new int[]{R.string.has_save_draft, R.string.has_been_submitted, R.string.existing_customer_manager};

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The onEvent handler receives AgentOrderEventBusBean posts from here on.
        EventBus.getDefault().register(this);
    }
    private void initPtr() {
        ptr.disableWhenHorizontalMove(true);
        ptrHandler = new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh goes only to the page currently shown. If that page does not implement
                // IStartRefershListener, the pull does nothing to it.
                Fragment fragment = fragments.get(noScrollViewPager.getCurrentItem());
                if (fragment instanceof PtrClassicFrameLayout.IStartRefershListener) {
                    ((PtrClassicFrameLayout.IStartRefershListener) fragment).startRefersh();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Swaps the frame's content view for the current page's scrollable view. That view
                // is null when the page is not resumed or has none.
                return super.checkCanDoRefresh(frame, getCurrentScorllView(), header);
            }
        };
        ptr.setPtrHandler(ptrHandler);
    }

    private void initViewpager() {
        fragments = new ArrayList<>();
        // Status per position: i=0 keeps "0", i=1 is set to "8", and the last position, i=2, is
        // set to "7". The last-position check comes first, so with two titles position 1 would get
        // "7".
        for (int i = 0; i < titlesId.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("intermedia_order_key", titlesId[i]);
            boolean is_lasr = (i == titlesId.length - 1);
            boolean is_two = (i == 1);
            String orderStatus = String.valueOf(i);
            if (is_lasr) {
                orderStatus = "7";
            } else if (is_two) {
                orderStatus = "8";
            }
            bundle.putString("key_order_status", orderStatus);
            fragments.add(Fragment.instantiate(getContext(), AgentOrderSubFragment.class.getName(), bundle));
        }
        noScrollViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                // Equivalent to the list size, and 0 when the list is empty.
                return fragments.size() > 0 ? fragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position indexes titlesId, so the number of titles must match the number of
                // pages.
                return getString(titlesId[position]);
            }
        });
    }

    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intermediary_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a tab switch stored by onEvent, but only while the fragment is visible to the
        // user. Otherwise the switch stays pending for a later resume.
        if (getUserVisibleHint()) {
            if (runnable != null) {
                runnable.run();
            }

        }

    }


    @Override
    protected void lazyLoad() {
        // Pages and adapter are created first, so the refresh handler and the tab strip work
        // against a pager that already has its pages.
        initViewpager();
        initPtr();
        StriptUtil.initOrderTab(pageSlidingTabStrip);
        pageSlidingTabStrip.setViewPager(noScrollViewPager);
        noScrollViewPager.setiNoScrollListener(new NoScrollViewPager.INoScrollListener() {
            @Override
            public boolean noScroll() {
                // Reports true only while the first page is shown.
                return noScrollViewPager.getCurrentItem() == 0;
            }
        });
    }

    private View getCurrentScorllView() {
        // Used by checkCanDoRefresh. It looks up the current pager position in the fragments list.
        Fragment fragment = fragments.get(noScrollViewPager.getCurrentItem());
        if (fragment.isResumed() && fragment instanceof ScrollableHelper.ScrollableContainer) {
            return ((ScrollableHelper.ScrollableContainer) fragment).getScrollableView();
        } else {
            return null;
        }
    }

    @Override
    public PtrClassicFrameLayout getPtr() {
        return ptr;
    }

    @Override
    public void stopRefersh() {
        ptr.refreshComplete();
    }

    /**
     * Tab switch waiting for onResume. It is null when nothing is pending.
     */
    Runnable runnable;

    /**
     * The tab switch is deferred, not done here. commitOrder maps to index 1 and saveDraft to 0,
     * and any other action also falls back to 0. A newer event replaces a switch that is still
     * pending.
     */
    public void onEvent(AgentOrderEventBusBean agentOrderEventBusBean) {
        int index = 0;
        if (agentOrderEventBusBean.actionEnum == AgentOrderEventBusBean.AgentActionEnum.commitOrder) {
            index = 1;
        } else if (agentOrderEventBusBean.actionEnum == AgentOrderEventBusBean.AgentActionEnum.saveDraft) {
            index = 0;
        }
        final int finalIndex = index;
        runnable = new Runnable() {
            @Override
            public void run() {
                noScrollViewPager.setCurrentItem(finalIndex);
                // Clears itself after running, so later resumes do not move the pager again.
                runnable = null;
            }
        };

    }
}
