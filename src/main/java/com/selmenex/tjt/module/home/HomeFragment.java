/*
 * Home tab. It shows a row of banners, a hint for unread messages, a grid menu picked by
 * key_home_type and, for the mediation type only, a new-order entry. initView binds the views and
 * click handlers, and init creates the presenters and loads the menu. lazyLoad then requests the
 * banners, and onResume refreshes the unread hint each time the tab resumes. Presenter results
 * come back through the view callbacks, which fill the grid, rebuild the banners or set the hint.
 * Clicks open screens through IntentManager.
 */
package com.selmenex.tjt.module.home;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.BaseListAdapter;
import com.selmenex.tjt.bean.BannerBean;
import com.selmenex.tjt.bean.HomeMenuBean;
import com.selmenex.tjt.bean.UnreadMsgBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.presenterImp.BannersPresenter;
import com.selmenex.tjt.mvp.presenterImp.GetUnreadMsgPresenter;
import com.selmenex.tjt.mvp.presenterImp.HomeMenuPresenterImp;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.mvp.view.HomeMenuView;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.hint.HintView;

import java.util.List;

/**
 * 首页: banners, the message hint, the role's menu (argument key_home_type) and, for agents, the
 * new-order entry.
 */
public class HomeFragment extends BaseFragment implements HomeMenuView, DataObjectView.BannerView,
        DataObjectView.GetUnreadMsgView, View.OnClickListener, AdapterView.OnItemClickListener {
    private LinearLayout llBanners;
    private HintView hintMsg;
    private GridView gvMenu;
    private BannersPresenter bannersPresenter;
    private GetUnreadMsgPresenter unreadMsgPresenter;
    private int menuType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The arguments must be present. A bundle without the key gives 0, which matches neither
        // menu type unless a constant equals 0.
        menuType = getArguments().getInt("key_home_type");
        llBanners = (LinearLayout) view.findViewById(R.id.home_banners);
        hintMsg = (HintView) view.findViewById(R.id.home_msg);
        hintMsg.setOnClickListener(this);
        gvMenu = (GridView) view.findViewById(R.id.home_menu);
        gvMenu.setOnItemClickListener(this);
        View newOrder = view.findViewById(R.id.home_new_order);
        // The new-order entry appears only for the mediation type. For other types it keeps the
        // visibility set in the layout and has no click handler.
        if (menuType == Constants.HOME_MENU_MEDIATION_TYPE) {
            newOrder.setVisibility(View.VISIBLE);
            newOrder.setOnClickListener(this);
        }
    }

    @Override
    protected void init() {
        // The menu loads at once. Banners wait for lazyLoad, and the unread count waits for
        // onResume.
        new HomeMenuPresenterImp(this, menuType).loadMenu();
        // lazyLoad and onResume use these fields, so init must have run before either of them.
        bannersPresenter = new BannersPresenter(this, this);
        unreadMsgPresenter = new GetUnreadMsgPresenter(this, this);
    }

    @Override
    protected void lazyLoad() {
        bannersPresenter.requset(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Again on every return, e.g. from the message center.
        unreadMsgPresenter.requset(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_msg:
                startAc(IntentManager.INTENT_MSG_CENTER);
                break;
            case R.id.home_new_order:
                startAc(IntentManager.INTENT_BILL_OF_LADING);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each grid item is a HomeMenuBean holding the target action and the extras to start it
        // with.
        HomeMenuBean bean = (HomeMenuBean) parent.getItemAtPosition(position);
        IntentManager.startIntent(getContext(), bean.targetAction, bean.bundle);
    }

    @Override
    public void setHomeMenu(List<HomeMenuBean> beans) {
        // Icons are drawn 40dp square, converted to pixels once for all rows.
        final int size = ScreenUtil.dip2px(getContext(), 40);
        gvMenu.setAdapter(new BaseListAdapter<HomeMenuBean>(beans, getContext()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when offered; inflation happens only for new rows.
                TextView tv = (TextView) (convertView != null ? convertView
                        : LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent, false));
                HomeMenuBean bean = list.get(position);
                // setBounds is needed because setCompoundDrawables draws at the drawable's bounds,
                // unlike setCompoundDrawablesWithIntrinsicBounds.
                Drawable drawable = context.getResources().getDrawable(bean.imageId);
                drawable.setBounds(0, 0, size, size);
                tv.setCompoundDrawables(null, drawable, null, null);
                tv.setText(bean.stringsId);
                return tv;
            }
        });
    }

    @Override
    public void onGetBannerSuccess(List<BannerBean> beans) {
        // Cleared first, so a repeat load replaces the banners instead of adding more.
        llBanners.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The loop variable is final so each click listener keeps its own banner.
        for (final BannerBean bean : beans) {
            View item = inflater.inflate(R.layout.item_home_banner, llBanners, false);
            ((SimpleDraweeView) item.findViewById(R.id.banner_image)).setImageURI(Uri.parse(bean.url));
            ((TextView) item.findViewById(R.id.banner_title)).setText(bean.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner opens recommend_url with its own page title, not the banner title
                    // shown here.
                    IntentManager.startHtmlAc(getContext(), bean.web_view_title, bean.recommend_url);
                }
            });
            llBanners.addView(item);
        }
    }

    @Override
    public void onGetBannerError(String msg) {
        // Shows the server or network message as a toast; the old banners are left in place.
        ToastUtil.showNomal(msg);
    }

    @Override
    public void onGetUnreadMsgSuccess(UnreadMsgBean bean) {
        // The hint shows for any count other than null or "0", including text that is not a
        // number.
        hintMsg.setHint(bean.count != null && !"0".equals(bean.count));
    }

    @Override
    public void onGetUnreadMsgError(String msg) {
        // On failure the hint is hidden rather than left as it was.
        hintMsg.setHint(false);
    }
}
