/*
 * Shows house valuation orders as four swipeable pages, one for each status filter: all, pending,
 * completed and rejected. init builds the four pull-to-refresh lists up front, keeps them in
 * mSubViews in page order and hands them to a pager. Selecting a page, by swiping or by tapping
 * its tab label, highlights that tab. If the page's list is still empty, selecting it also creates
 * a presenter for that page and starts a first request. Each presenter reports back through a
 * wrapper that supplies its page index, so setList fills the matching adapter, advances that
 * presenter's page count and ends that page's pull indicator. A pull-down marks the adapter to be
 * cleared when the next result arrives, while a pull-up only appends.
 */
package com.selmenex.tjt.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.HousePriceHistoryBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.module.search.SpaceItemDecoration;
import com.selmenex.tjt.mvp.presenterImp.HousePriceHistoryPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the DataListView of all four pages, but presenters reach it only through pageView
 * wrappers. In those calls setList receives a page index where the interface has a count, and
 * onError is shared by every page.
 */
public class HousePriceHistoryActivity extends BaseActivity implements DataListView<HousePriceHistoryBean> {

    /**
     * Filled from the layout's ids by the generated binder. tabTextN and tabLineN belong to pager
     * position N-1.
     */
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tv_tab_1)
    AppCompatTextView tabText1;
    @Bind(R.id.tv_tab_2)
    AppCompatTextView tabText2;
    @Bind(R.id.tv_tab_3)
    AppCompatTextView tabText3;
    @Bind(R.id.tv_tab_4)
    AppCompatTextView tabText4;
    @Bind(R.id.tab_line_1)
    View tabLine1;
    @Bind(R.id.tab_line_2)
    View tabLine2;
    @Bind(R.id.tab_line_3)
    View tabLine3;
    @Bind(R.id.tab_line_4)
    View tabLine4;

    /**
     * One presenter per page, each null until changeTabStatus first selects that page while its
     * list is empty. A page still empty when it is selected again gets a fresh presenter, which
     * replaces the old one along with its page count.
     */
    private HousePriceHistoryPresenter housePriceHistoryPresenter1;
    private HousePriceHistoryPresenter housePriceHistoryPresenter2;
    private HousePriceHistoryPresenter housePriceHistoryPresenter3;
    private HousePriceHistoryPresenter housePriceHistoryPresenter4;

    /**
     * One adapter per page, created by getSubView. changeTabStatus and setList dereference them,
     * so getSubView must have run for the page before that page is selected or receives data.
     */
    private CommonAdapter<HousePriceHistoryBean> mAdapter1;
    private CommonAdapter<HousePriceHistoryBean> mAdapter2;
    private CommonAdapter<HousePriceHistoryBean> mAdapter3;
    private CommonAdapter<HousePriceHistoryBean> mAdapter4;
    /**
     * Index i is both pager position i and the page index routed through setList, so init must add
     * the views in order 0 to 3.
     */
    private List<View> mSubViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_house_price_history);
        setTitle(getString(R.string.title_house_price_history));
    }

    @Override
    protected void init() {
        // Each label moves the pager to its page with animation. When that changes the page, the
        // onPageSelected callback below does the highlighting and loading; the click itself does
        // not.
        tabText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, true);
            }
        });
        tabText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, true);
            }
        });
        tabText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2, true);
            }
        });
        tabText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3, true);
            }
        });
        // The pages are built before the pager adapter is set and before changeTabStatus(0),
        // because both read mSubViews and the mAdapterN fields that getSubView creates.
        mSubViews.add(getSubView(0));
        mSubViews.add(getSubView(1));
        mSubViews.add(getSubView(2));
        mSubViews.add(getSubView(3));
        viewPager.setAdapter(new ViewAdapter());
        // Only onPageSelected does any work. Scroll progress and scroll-state changes are ignored.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTabStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The first page is shown without a selection event, so tab 1 is highlighted and its first
        // load is started here.
        changeTabStatus(0);
    }

    /**
     * Builds one page: it inflates the list layout and sets up its RecyclerView. For idx 0 to 3 it
     * also creates that page's adapter over a new empty list, plus the pull listeners wired to
     * that page's presenter; any other idx gets a bare list with neither. The four branches bind
     * rows in the same way and differ only in which adapter and presenter fields they use.
     */
    private View getSubView(int idx) {
        List<HousePriceHistoryBean> resultList = new ArrayList<>();

        // No parent is given, so the pager becomes the view's parent only later, when
        // instantiateItem adds it.
        View subView = getLayoutInflater().inflate(R.layout.item_house_price_history_sub_view, null);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        final PullToRefreshRecyclerView rvView = (PullToRefreshRecyclerView) subView.findViewById(R.id.rv_view);
        // Mode.BOTH enables both pull directions, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        rvView.setMode(PullToRefreshBase.Mode.BOTH);
        rvView.getRefreshableView().setItemAnimator(new DefaultItemAnimator());
        rvView.getRefreshableView().setLayoutManager(mgr);
        // The R.dimen.ten resource is converted to whole pixels and handed to SpaceItemDecoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.ten);
        rvView.getRefreshableView().addItemDecoration(new SpaceItemDecoration(spacingInPixels));

        if (idx == 0) {
            // The adapter starts over resultList, an empty list made for this call alone. The rows
            // it shows later are whatever setList adds to its getDatas().
            mAdapter1 = new CommonAdapter<HousePriceHistoryBean>(this, R.layout.include_house_price_history_item_list, resultList) {
                @Override
                protected void convert(ViewHolder holder, HousePriceHistoryBean housePriceHistoryBean, int position) {
                    // Row data is read from the adapter's list by position. No status clears the
                    // status text and, like a status of 0, hides the price area; 1 shows the
                    // valuation and 2 shows the rejection reason in the same slot.
                    holder.setText(R.id.item_order_no, "订单号：" + mAdapter1.getDatas().get(position).getOrderNo());
                    // Null is tested first because every later branch calls equals on the status.
                    if (null == mAdapter1.getDatas().get(position).getStatus()) {
                        holder.setText(R.id.item_order_status, "");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter1.getDatas().get(position).getStatus().equals("0")) {
                        holder.setText(R.id.item_order_status, "估值中");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter1.getDatas().get(position).getStatus().equals("1")) {
                        holder.setText(R.id.item_order_status, "估值完成");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);

                        String price = mAdapter1.getDatas().get(position).getHousePrice();
                        if (!TextUtils.isEmpty(price)) {
                            // The cut-off is on the string's length, not its value. "12345" has
                            // five characters, so it becomes 12345 / 10000 = 1.2345 and gets the
                            // 万元 unit, while "9999" keeps the 元 unit. A decimal point counts as a
                            // character, so "999.5" is also divided.
                            if (price.length() > 4) {
                                // Only strings longer than four characters are parsed. Text that
                                // is not a number throws NumberFormatException here, while shorter
                                // strings go to moneyPaser unparsed.
                                double d = Double.parseDouble(price);
                                // Concatenating (d / 10000) with "" uses Double's string form, so
                                // 1500000 becomes "150.0" before moneyPaser. The replace then
                                // removes every ".00" in the formatted text, not only a trailing
                                // one.
                                holder.setText(R.id.item_price, TextUtil.moneyPaser((d / 10000) + "").replace(".00", "") + "万元");
                            } else {
                                holder.setText(R.id.item_price, TextUtil.moneyPaser(price).replace(".00", "") + "元");
                            }
                        } else {
                            holder.setText(R.id.item_price, "");
                        }
                        holder.setText(R.id.item_price_name, "房产估价：");
                    } else if (mAdapter1.getDatas().get(position).getStatus().equals("2")) {
                        holder.setText(R.id.item_order_status, "已拒绝");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        // A rejected order reuses the price slot for its reason text, and the
                        // label beside it switches from the valuation caption to the rejection
                        // caption.
                        holder.setText(R.id.item_price, mAdapter1.getDatas().get(position).getAssessReason());
                        holder.setText(R.id.item_price_name, "拒绝原因：");
                    }
                    // Address, area and creation time are set for every row, whatever its status,
                    // including a null status.
                    holder.setText(R.id.item_address, mAdapter1.getDatas().get(position).getAddress());
                    holder.setText(R.id.item_square, mAdapter1.getDatas().get(position).getSquare() + "平方米");
                    holder.setText(R.id.item_time, mAdapter1.getDatas().get(position).getCreateTime());
                }
            };
            rvView.getRefreshableView().setAdapter(mAdapter1);
            // OnRefreshListener2 separates the two pull directions. housePriceHistoryPresenter1 is
            // read when the pull happens, so the call goes to whichever presenter changeTabStatus
            // created most recently for this page.
            rvView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    // Old rows stay on screen until the refreshed batch arrives; setList clears
                    // them only then, once, and resets the flag.
                    mAdapter1.needClear = true;
                    housePriceHistoryPresenter1.refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    // No clear flag is set, so the next batch is appended after the rows already
                    // shown.
                    housePriceHistoryPresenter1.loadMore();
                }
            });
        } else if (idx == 1) {
            // Same row binding as page 0, but reading mAdapter2's list. Pulls on this page go to
            // housePriceHistoryPresenter2.
            mAdapter2 = new CommonAdapter<HousePriceHistoryBean>(this, R.layout.include_house_price_history_item_list, resultList) {
                @Override
                protected void convert(ViewHolder holder, HousePriceHistoryBean housePriceHistoryBean, int position) {
                    holder.setText(R.id.item_order_no, "订单号：" + mAdapter2.getDatas().get(position).getOrderNo());
                    if (null == mAdapter2.getDatas().get(position).getStatus()) {
                        holder.setText(R.id.item_order_status, "");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter2.getDatas().get(position).getStatus().equals("0")) {
                        holder.setText(R.id.item_order_status, "估值中");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter2.getDatas().get(position).getStatus().equals("1")) {
                        holder.setText(R.id.item_order_status, "估值完成");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        String price = mAdapter2.getDatas().get(position).getHousePrice();
                        if (!TextUtils.isEmpty(price)) {
                            if (price.length() > 4) {
                                double d = Double.parseDouble(price);
                                holder.setText(R.id.item_price, TextUtil.moneyPaser((d / 10000) + "").replace(".00", "") + "万元");
                            } else {
                                holder.setText(R.id.item_price, TextUtil.moneyPaser(price).replace(".00", "") + "元");
                            }
                        } else {
                            holder.setText(R.id.item_price, "");
                        }
                        holder.setText(R.id.item_price_name, "房产估价：");
                    } else if (mAdapter2.getDatas().get(position).getStatus().equals("2")) {
                        holder.setText(R.id.item_order_status, "已拒绝");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_price, mAdapter2.getDatas().get(position).getAssessReason());
                        holder.setText(R.id.item_price_name, "拒绝原因：");
                    }
                    holder.setText(R.id.item_address, mAdapter2.getDatas().get(position).getAddress());
                    holder.setText(R.id.item_square, mAdapter2.getDatas().get(position).getSquare() + "平方米");
                    holder.setText(R.id.item_time, mAdapter2.getDatas().get(position).getCreateTime());
                }
            };
            rvView.getRefreshableView().setAdapter(mAdapter2);
            rvView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    mAdapter2.needClear = true;
                    housePriceHistoryPresenter2.refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    housePriceHistoryPresenter2.loadMore();
                }
            });
        } else if (idx == 2) {
            // Same row binding as page 0 for the completed-status page, reading mAdapter3's list
            // and pulling through housePriceHistoryPresenter3.
            mAdapter3 = new CommonAdapter<HousePriceHistoryBean>(this, R.layout.include_house_price_history_item_list, resultList) {
                @Override
                protected void convert(ViewHolder holder, HousePriceHistoryBean housePriceHistoryBean, int position) {
                    holder.setText(R.id.item_order_no, "订单号：" + mAdapter3.getDatas().get(position).getOrderNo());
                    if (null == mAdapter3.getDatas().get(position).getStatus()) {
                        holder.setText(R.id.item_order_status, "");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter3.getDatas().get(position).getStatus().equals("0")) {
                        holder.setText(R.id.item_order_status, "估值中");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter3.getDatas().get(position).getStatus().equals("1")) {
                        holder.setText(R.id.item_order_status, "估值完成");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        String price = mAdapter3.getDatas().get(position).getHousePrice();
                        if (!TextUtils.isEmpty(price)) {
                            if (price.length() > 4) {
                                double d = Double.parseDouble(price);
                                holder.setText(R.id.item_price, TextUtil.moneyPaser((d / 10000) + "").replace(".00", "") + "万元");
                            } else {
                                holder.setText(R.id.item_price, TextUtil.moneyPaser(price).replace(".00", "") + "元");
                            }
                        } else {
                            holder.setText(R.id.item_price, "");
                        }
                        holder.setText(R.id.item_price_name, "房产估价：");
                    } else if (mAdapter3.getDatas().get(position).getStatus().equals("2")) {
                        holder.setText(R.id.item_order_status, "已拒绝");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_price, mAdapter3.getDatas().get(position).getAssessReason());
                        holder.setText(R.id.item_price_name, "拒绝原因：");
                    }
                    holder.setText(R.id.item_address, mAdapter3.getDatas().get(position).getAddress());
                    holder.setText(R.id.item_square, mAdapter3.getDatas().get(position).getSquare() + "平方米");
                    holder.setText(R.id.item_time, mAdapter3.getDatas().get(position).getCreateTime());
                }
            };
            rvView.getRefreshableView().setAdapter(mAdapter3);
            rvView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    mAdapter3.needClear = true;
                    housePriceHistoryPresenter3.refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    housePriceHistoryPresenter3.loadMore();
                }
            });
        } else if (idx == 3) {
            // Same row binding as page 0 for the rejected-status page, reading mAdapter4's list
            // and pulling through housePriceHistoryPresenter4.
            mAdapter4 = new CommonAdapter<HousePriceHistoryBean>(this, R.layout.include_house_price_history_item_list, resultList) {
                @Override
                protected void convert(ViewHolder holder, HousePriceHistoryBean housePriceHistoryBean, int position) {
                    holder.setText(R.id.item_order_no, "订单号：" + mAdapter4.getDatas().get(position).getOrderNo());
                    if (null == mAdapter4.getDatas().get(position).getStatus()) {
                        holder.setText(R.id.item_order_status, "");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter4.getDatas().get(position).getStatus().equals("0")) {
                        holder.setText(R.id.item_order_status, "估值中");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.GONE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.GONE);
                    } else if (mAdapter4.getDatas().get(position).getStatus().equals("1")) {
                        holder.setText(R.id.item_order_status, "估值完成");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        String price = mAdapter4.getDatas().get(position).getHousePrice();
                        if (!TextUtils.isEmpty(price)) {
                            if (price.length() > 4) {
                                double d = Double.parseDouble(price);
                                holder.setText(R.id.item_price, TextUtil.moneyPaser((d / 10000) + "").replace(".00", "") + "万元");
                            } else {
                                holder.setText(R.id.item_price, TextUtil.moneyPaser(price).replace(".00", "") + "元");
                            }
                        } else {
                            holder.setText(R.id.item_price, "");
                        }
                        holder.setText(R.id.item_price_name, "房产估价：");
                    } else if (mAdapter4.getDatas().get(position).getStatus().equals("2")) {
                        holder.setText(R.id.item_order_status, "已拒绝");
                        holder.getView(R.id.bottom_price_layout).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bottom_price_line).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_price, mAdapter4.getDatas().get(position).getAssessReason());
                        holder.setText(R.id.item_price_name, "拒绝原因：");
                    }
                    holder.setText(R.id.item_address, mAdapter4.getDatas().get(position).getAddress());
                    holder.setText(R.id.item_square, mAdapter4.getDatas().get(position).getSquare() + "平方米");
                    holder.setText(R.id.item_time, mAdapter4.getDatas().get(position).getCreateTime());
                }
            };
            rvView.getRefreshableView().setAdapter(mAdapter4);
            rvView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    mAdapter4.needClear = true;
                    housePriceHistoryPresenter4.refresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    housePriceHistoryPresenter4.loadMore();
                }
            });
        }
        // For an idx outside 0 to 3 the page is still returned, but it has no adapter and no pull
        // listeners.
        return subView;
    }

    /**
     * Turns tab idx red, rgb(255, 68, 68), and shows its underline. The other three tabs turn
     * grey, rgb(102, 102, 102), and their underlines become INVISIBLE rather than GONE, so they
     * still take up space. Any idx other than 0, 1 or 2 falls into the last branch and selects tab
     * 4.
     */
    private void changeTabStatus(int idx) {
        if (idx == 0) {
            tabText1.setTextColor(Color.rgb(255, 68, 68));
            tabText2.setTextColor(Color.rgb(102, 102, 102));
            tabText3.setTextColor(Color.rgb(102, 102, 102));
            tabText4.setTextColor(Color.rgb(102, 102, 102));

            tabLine1.setVisibility(View.VISIBLE);
            tabLine2.setVisibility(View.INVISIBLE);
            tabLine3.setVisibility(View.INVISIBLE);
            tabLine4.setVisibility(View.INVISIBLE);
            // Loads only when the page has no rows yet. The new presenter is tied to pageView(0),
            // so its results come back tagged as page 0, and requset(true) starts the first
            // request. A page whose load returned zero rows is requested again, by a new
            // presenter, each time it is selected.
            if (null == mAdapter1.getDatas() || mAdapter1.getDatas().size() == 0) {
                housePriceHistoryPresenter1 = new HousePriceHistoryPresenter(this, pageView(0));
                housePriceHistoryPresenter1.setType(""); //type:(空：所有)、0：待估值、1：估值完成、2：已拒绝
                housePriceHistoryPresenter1.setMid(UserManager.getMid());
                housePriceHistoryPresenter1.requset(true);
            }
        } else if (idx == 1) {
            tabText1.setTextColor(Color.rgb(102, 102, 102));
            tabText2.setTextColor(Color.rgb(255, 68, 68));
            tabText3.setTextColor(Color.rgb(102, 102, 102));
            tabText4.setTextColor(Color.rgb(102, 102, 102));

            tabLine1.setVisibility(View.INVISIBLE);
            tabLine2.setVisibility(View.VISIBLE);
            tabLine3.setVisibility(View.INVISIBLE);
            tabLine4.setVisibility(View.INVISIBLE);
            // Same as the first tab, but with page index 1 and the pending filter "0".
            if (null == mAdapter2.getDatas() || mAdapter2.getDatas().size() == 0) {
                housePriceHistoryPresenter2 = new HousePriceHistoryPresenter(this, pageView(1));
                housePriceHistoryPresenter2.setType("0"); //type:(空：所有)、0：待估值、1：估值完成、2：已拒绝
                housePriceHistoryPresenter2.setMid(UserManager.getMid());
                housePriceHistoryPresenter2.requset(true);
            }
        } else if (idx == 2) {
            tabText1.setTextColor(Color.rgb(102, 102, 102));
            tabText2.setTextColor(Color.rgb(102, 102, 102));
            tabText3.setTextColor(Color.rgb(255, 68, 68));
            tabText4.setTextColor(Color.rgb(102, 102, 102));

            tabLine1.setVisibility(View.INVISIBLE);
            tabLine2.setVisibility(View.INVISIBLE);
            tabLine3.setVisibility(View.VISIBLE);
            tabLine4.setVisibility(View.INVISIBLE);
            // Same as the first tab, but with page index 2 and the completed filter "1".
            if (null == mAdapter3.getDatas() || mAdapter3.getDatas().size() == 0) {
                housePriceHistoryPresenter3 = new HousePriceHistoryPresenter(this, pageView(2));
                housePriceHistoryPresenter3.setType("1"); //type:(空：所有)、0：待估值、1：估值完成、2：已拒绝
                housePriceHistoryPresenter3.setMid(UserManager.getMid());
                housePriceHistoryPresenter3.requset(true);
            }
        } else {
            tabText1.setTextColor(Color.rgb(102, 102, 102));
            tabText2.setTextColor(Color.rgb(102, 102, 102));
            tabText3.setTextColor(Color.rgb(102, 102, 102));
            tabText4.setTextColor(Color.rgb(255, 68, 68));

            tabLine1.setVisibility(View.INVISIBLE);
            tabLine2.setVisibility(View.INVISIBLE);
            tabLine3.setVisibility(View.INVISIBLE);
            tabLine4.setVisibility(View.VISIBLE);
            // Same as the first tab, but with page index 3 and the rejected filter "2".
            if (null == mAdapter4.getDatas() || mAdapter4.getDatas().size() == 0) {
                housePriceHistoryPresenter4 = new HousePriceHistoryPresenter(this, pageView(3));
                housePriceHistoryPresenter4.setType("2"); //type:(空：所有)、0：待估值、1：估值完成、2：已拒绝
                housePriceHistoryPresenter4.setMid(UserManager.getMid());
                housePriceHistoryPresenter4.requset(true);
            }
        }
    }

    /**
     * Receives one page's results, so they reach the page whose presenter asked for them even
     * when another page is current by the time they arrive.
     */
    private DataListView<HousePriceHistoryBean> pageView(final int page) {
        return new DataListView<HousePriceHistoryBean>() {
            @Override
            public void onError(String data) {
                // Errors carry no page index. The activity's handler ends the pull indicator on
                // whichever page is showing.
                HousePriceHistoryActivity.this.onError(data);
            }

            @Override
            public void setList(List<HousePriceHistoryBean> beans, int count) {
                // The presenter's count is dropped and replaced by the page index captured when
                // this wrapper was made.
                HousePriceHistoryActivity.this.setList(beans, page);
            }
        };
    }

    /**
     * Results are routed by page, the index of the page whose presenter asked for them.
     */
    @Override
    public void setList(List<HousePriceHistoryBean> list, int page) {
        // Each branch does the same steps in order: clear the list if a pull-down asked for it,
        // append the batch, redraw, then call addPageNo on that page's presenter, even for an
        // empty batch. For example, a pull-down on page 2 sets mAdapter3.needClear, so the reply
        // empties the old rows once and resets the flag, and later pull-ups append.
        if (page == 0) {
            if (mAdapter1.needClear) {
                mAdapter1.needClear = false;
                mAdapter1.getDatas().clear();
            }
            mAdapter1.getDatas().addAll(list);
            mAdapter1.notifyDataSetChanged();
            housePriceHistoryPresenter1.addPageNo();
            // The empty-state view follows the page that just received data. If that reply arrives
            // after a swipe, this may not be the page on screen.
            showNodataView(mAdapter1.getItemCount() == 0);
        } else if (page == 1) {
            if (mAdapter2.needClear) {
                mAdapter2.needClear = false;
                mAdapter2.getDatas().clear();
            }
            mAdapter2.getDatas().addAll(list);
            mAdapter2.notifyDataSetChanged();
            housePriceHistoryPresenter2.addPageNo();
            showNodataView(mAdapter2.getItemCount() == 0);
        } else if (page == 2) {
            if (mAdapter3.needClear) {
                mAdapter3.needClear = false;
                mAdapter3.getDatas().clear();
            }
            mAdapter3.getDatas().addAll(list);
            mAdapter3.notifyDataSetChanged();
            housePriceHistoryPresenter3.addPageNo();
            showNodataView(mAdapter3.getItemCount() == 0);
        } else if (page == 3) {
            if (mAdapter4.needClear) {
                mAdapter4.needClear = false;
                mAdapter4.getDatas().clear();
            }
            mAdapter4.getDatas().addAll(list);
            mAdapter4.notifyDataSetChanged();
            housePriceHistoryPresenter4.addPageNo();
            showNodataView(mAdapter4.getItemCount() == 0);
        }
        // Ends the pull indicator on that page's list, found through its view in mSubViews.
        PullToRefreshRecyclerView rvView = (PullToRefreshRecyclerView) mSubViews.get(page).findViewById(R.id.rv_view);
        rvView.onRefreshComplete();
    }

    @Override
    public void onError(String message) {
        // The pull indicator is ended on the pager's current page, which may not be the page whose
        // request failed. The message is then shown as a toast.
        PullToRefreshRecyclerView rvView = (PullToRefreshRecyclerView) mSubViews.get(viewPager.getCurrentItem()).findViewById(R.id.rv_view);
        rvView.onRefreshComplete();
        ToastUtil.showNomal(message);
    }

    /**
     * Serves the four prebuilt views from mSubViews instead of creating pages. The views and their
     * adapters outlive the pager's add and remove calls, so loaded rows survive when a page leaves
     * the screen.
     */
    private class ViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Follows mSubViews, so the pager has four pages once init has added them.
            return mSubViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mSubViews.get(position), 0);
            return mSubViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mSubViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved for the pager, and restoreState ignores whatever it is given.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
