/*
 * Shows the app version and the value from AppUtils.getChannel, and handles two taps. Share asks a
 * SharePresenter and passes its result to ShareUtil. Safe exit opens the welcome screen with the
 * SAFE_EXIT marker bundle and logs out, and unlike MineFragment's safe exit it posts nothing on
 * EventBus.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.ShareResultBean;
import com.selmenex.tjt.config.EventBusPostKeys;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.SharePresenter;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.AppUtils;
import com.selmenex.tjt.view.coustiom.MapTextLayout;
import com.selmenex.tjt.view.share.ShareUtil;

/**
 * @description 类描述 :设置
 */
public class SettingsAc extends BaseActivity implements DataObjectView.ShareView {
    @Bind(R.id.layout_share)
    MapTextLayout layoutShare;
    @Bind(R.id.safe_btn_finish)
    AppCompatButton safeBtnFinish;
    @Bind(R.id.tv_version)
    AppCompatTextView tvVersion;
    @Bind(R.id.tv_app_qudao)
    AppCompatTextView qudaoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set before setContentView, and views are bound right after it because
        // binding needs the inflated layout.
        setTitle(R.string.settings);
        setContentView(R.layout.ac_settings);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tvVersion.setText(getString(R.string.version_text) + AppUtils.getAppVersionNumber(this));
        qudaoText.setText(AppUtils.getChannel(getApplicationContext()));
    }

    /**
     * The method is protected, so the binder in the same package can still call it.
     */
    @OnClick({R.id.layout_share, R.id.safe_btn_finish})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_share:
                // A new presenter is made on every tap; its reply comes back in onGetShareSuccess.
                new SharePresenter(this, this).requset(true);
                break;
            case R.id.safe_btn_finish://安全退出
                Bundle mBundle = new Bundle();
                mBundle.putString(EventBusPostKeys.SAFE_EXIT, EventBusPostKeys.SAFE_EXIT);
                startAc(IntentManager.INTENT_WELCOME, mBundle);
                UserManager.loginOut();
                break;
        }
    }

    @Override
    public void onGetShareSuccess(ShareResultBean shareResultBean) {
        // Shares with this activity as the context.
        ShareUtil.share(this, shareResultBean);
    }

    @Override
    public void onGetShareError(String errorMsg) {

    }
}
