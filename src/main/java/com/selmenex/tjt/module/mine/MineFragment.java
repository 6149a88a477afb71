/*
 * Builds the "mine" tab. It shows the app version, picks between the agent and business sections
 * from a stored flag, and routes clicks from six views through onClick. The data and settings
 * entries open screens directly. The question and about-us entries first set type and ask an
 * article presenter for a URL, which returns through onSucessArticleType and opens a web page
 * titled to match type. Share asks a share presenter and hands its result to ShareUtil, while safe
 * exit opens the welcome screen, posts an event and logs the user out.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.bean.ArticleTypeBean;
import com.selmenex.tjt.bean.ShareResultBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.config.EventBusPostKeys;
import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenter.BasePresenter;
import com.selmenex.tjt.mvp.presenterImp.ArticleTypePresentImp;
import com.selmenex.tjt.mvp.presenterImp.SharePresenter;
import com.selmenex.tjt.mvp.view.ArticleTypeView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.utils.AppUtils;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.coustiom.MapTextLayout;
import com.selmenex.tjt.view.share.ShareUtil;

import de.greenrobot.event.EventBus;

/**
 * @description 类描述 : 我的页面
 */
public class MineFragment extends BaseFragment implements DataObjectView.ShareView, ArticleTypeView {
    @Bind(R.id.layout_mine_data)
    MapTextLayout layoutMineData;
    @Bind(R.id.layout_offen_question)
    MapTextLayout layoutOffenQuestion;
    @Bind(R.id.layout_about_us)
    MapTextLayout layoutAboutUs;
    @Bind(R.id.layout_settings)
    MapTextLayout layoutSettings;
    @Bind(R.id.layout_agent)
    LinearLayout layoutAgent;
    @Bind(R.id.tv_version)
    AppCompatTextView tvVersion;
    @Bind(R.id.layout_share)
    MapTextLayout layoutShare;
    @Bind(R.id.safe_btn_finish)
    AppCompatButton safeBtnFinish;
    /**
     * Created in initView and used only by the share click; it is held as its base type because
     * only requset is called on it.
     */
    private BasePresenter sharePresenter;
    @Bind(R.id.layout_business)
    LinearLayout layoutBusiness;
    /**
     * Created in init; the question and about-us clicks call it, so init must have run before
     * those clicks.
     */
    private ArticleTypePresentImp articleTypePresentImp;

    /**
     * Shared by onClick, getArticleType and onSucessArticleType; it stays null until the first
     * article click.
     */
    private String type;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // RegisterActivity writes false to this key after sign-up. A missing key reads as false,
        // which shows the agent section and hides the business one.
        boolean isBusinessChannel = Store.getsBoolean(getHoldingActivity(), "make_is_business", false);
        if (isBusinessChannel) {
            layoutBusiness.setVisibility(View.VISIBLE);
            layoutAgent.setVisibility(View.GONE);
        } else {
            layoutAgent.setVisibility(View.VISIBLE);
            layoutBusiness.setVisibility(View.GONE);
        }

        // Replies to the share request arrive in onGetShareSuccess or onGetShareError.
        sharePresenter = new SharePresenter(this, this);
    }

    @Override
    protected void init() {
        // The label is the version_text string followed directly by the version number, with no
        // separator added here.
        tvVersion.setText(getString(R.string.version_text) + AppUtils.getAppVersionNumber(getHoldingActivity()));
        articleTypePresentImp = new ArticleTypePresentImp(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * These six ids match the six views the binder wires to this method; layout_agent and
     * layout_business are not listed, so taps on them never reach here.
     */
    @OnClick({R.id.layout_share, R.id.safe_btn_finish, R.id.layout_mine_data, R.id.layout_offen_question, R.id.layout_about_us, R.id.layout_settings})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layout_mine_data:
                startAc(IntentManager.INTENT_MINE_DATA);
                break;
            case R.id.layout_offen_question:
                // type is assigned before the request so that getArticleType, and later
                // onSucessArticleType, see the entry that was tapped.
                type = Constants.OFFENT_QUESTIONS;
                articleTypePresentImp.requset(true);
                break;
            case R.id.layout_about_us:
                type = Constants.ABOUT_US;
                articleTypePresentImp.requset(true);
                break;
            case R.id.layout_settings:
                startAc(IntentManager.INTENT_SETTING);
                break;
            case R.id.layout_share://分享
                // The result is handled in onGetShareSuccess.
                sharePresenter.requset(true);
                break;
            case R.id.safe_btn_finish://安全退出
                // Safe exit starts the screen with a bundle whose SAFE_EXIT key maps to itself. It
                // then posts SAFE_EXIT on EventBus and logs out, which sends the safeExit broadcast.
                Bundle mBundle = new Bundle();
                mBundle.putString(EventBusPostKeys.SAFE_EXIT, EventBusPostKeys.SAFE_EXIT);
                startAc(IntentManager.INTENT_WELCOME, mBundle);
                EventBus.getDefault().post(EventBusPostKeys.SAFE_EXIT);
                UserManager.loginOut();
                break;
        }
    }

    @Override
    public void onGetShareSuccess(ShareResultBean shareResultBean) {
        // Shares exactly what the presenter returned; the fragment supplies only the holding
        // activity.
        ShareUtil.share(getHoldingActivity(), shareResultBean);
    }

    @Override
    public void onGetShareError(String errorMsg) {
    }

    @Override
    public String getArticleType() {
        // Returns null if no article entry has been tapped yet.
        return type;
    }

    /**
     * 获取文章成功
     *
     * @param articleTypeBean
     */
    @Override
    public void onSucessArticleType(ArticleTypeBean articleTypeBean) {
        // A null bean is dropped without any message; only OnErroArticleType shows one.
        if (articleTypeBean != null) {
            String titleName = "";
            //常见问题
            if (Constants.OFFENT_QUESTIONS.equals(type)) {
                // Any type other than OFFENT_QUESTIONS, including ABOUT_US or null, falls to the
                // about-us title.
                titleName = getString(R.string.offen_question);
            } else {
                titleName = getString(R.string.about_us);
            }
            IntentManager.startHtmlAc(getHoldingActivity(), titleName, articleTypeBean.url);
        }
    }

    /**
     * 获取文章失败
     *
     * @param erroMsg
     */
    @Override
    public void OnErroArticleType(String erroMsg) {
        // Shows the presenter's message unchanged; type keeps its last value.
        ToastUtil.showNomal(erroMsg);
    }

}
