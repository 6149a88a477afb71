/*
 * Base fragment that inflates a shared wrapper layout and puts the subclass layout in its
 * ViewStub. It keeps the resulting root view and returns it again on later onCreateView calls, so
 * the setup hooks run once per fragment instance. Data loads lazily through lazyLoad, at most
 * once, when the fragment is both resumed and visible to the user. BaseView callbacks are
 * forwarded to the host activity when that host is a BaseActivity.
 */
package com.selmenex.tjt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.LoggerUtils;

import de.greenrobot.event.EventBus;

/**
 * 类描述:Fragment基类
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Image from the wrapper layout; it exists only after the first onCreateView.
     */
    private AppCompatImageView ivNodata;
    /** 当前Fragment绑定的activity */
    protected BaseActivity baseActivity;
    /** 判断Fragment是否初始化完成防止重复加载数据 */
    protected boolean isInit;
    /** 判断Fragment是否可见 */
    protected boolean isVisible;
    /**
     * Cached root view. It outlives view destruction, so initView and init are not repeated when
     * the view is recreated.
     */
    private View view;

    protected BaseActivity getHoldingActivity() {
        return baseActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, because this cast fails for any other context.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.base_fragment_layout, container, false);
            ViewStub vst = (ViewStub) view.findViewById(R.id.view_stub);
            ivNodata = (AppCompatImageView) view.findViewById(R.id.iv_nodata);
            // The layout resource must be set before inflate, which swaps the stub for the
            // subclass layout.
            vst.setLayoutResource(getLayoutId());
            vst.inflate();
            // Binding happens after the stub is inflated so that views from the subclass layout
            // can be found.
            ButterKnife.bind(this, view);
            initView(view, savedInstanceState);
            init();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // A reused view is still attached to its previous parent and must be detached
                // before it is returned again.
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every other case, including a visible but not yet resumed fragment, goes to onInvisible;
        // loading is then left to onResume.
        if (isResumed() && isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean userVisibleHint = getUserVisibleHint();
        // Covers a fragment whose visible hint was set before it resumed, where setUserVisibleHint
        // could not yet load.
        if (userVisibleHint && !isInit) {
            onVisible();
        }
    }

    @Override
    public void onDestroy() {
        LoggerUtils.infoN("fragment_destroy", getClass().getSimpleName() + "_destroy");
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 当fragment被可见时且没有初始化时加载 */
    protected void onVisible() {
        if (!isInit) {
            lazyLoad();
            // Set after lazyLoad, so any later onVisible or onResume call finds isInit true and
            // skips loading.
            isInit = true;
        }
    }

    protected void onInvisible() {

    }

    @Override
    public void onFailure() {
        // Forwards only while attached to a BaseActivity; when detached, getActivity gives null,
        // the check fails and nothing happens.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onFailure();
        }
    }

    @Override
    public void onSuccess() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onSuccess();
        }
    }

    @Override
    public void showProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public boolean isFinish() {
        FragmentActivity activity = getActivity();
        // Reports finished both when detached and when the host is finishing.
        return activity == null || activity.isFinishing();
    }

    public void startAc(byte acTarget) {
        startAc(acTarget, null);
    }

    public void startAc(byte acTarget, Bundle bundle) {
        IntentManager.startIntent(getContext(), acTarget, bundle);
    }

    public void startAcForResult(byte acTarget, int requestCode) {
        startAcForResult(acTarget, requestCode, null);
    }

    public void startAcForResult(byte acTarget, int requestCode, Bundle bundle) {
        // Starts through the held activity, so the result is delivered to that activity.
        IntentManager.startIntentForResult(getHoldingActivity(), requestCode, acTarget, bundle);
    }

    @Override
    public void isMaxListCount(boolean isMaxCount) {
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(showProgress);
        }
    }

    @Override
    public boolean isShowProgress() {
        return getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).isShowProgress();
    }

    @Override
    public void showNodataView(boolean showNodataView) {
        // Needs onCreateView to have run first, since ivNodata is assigned there.
        ivNodata.setVisibility(showNodataView ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once, in onCreateView, to pick the layout that replaces the stub.
     */
    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /** 懒加载模式在第一次数据加载时执行 */
    protected abstract void lazyLoad();

    /**
     * Runs right after initView on first view creation, before any lazyLoad call.
     */
    protected abstract void init();
}
