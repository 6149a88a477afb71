/*
 * Signs in with a phone number and password through MobileLgoinPresenter. init prefills the number
 * from the saved agent account, builds the presenter, and wires the login, register and
 * find-password buttons; getUserName maps the typed text back to the saved account while it still
 * shows the prefilled value. After a successful login it opens the main screen and posts
 * WelcomeAc's simple name on EventBus, which also finishes any LoginActivity still registered.
 * Registration in onCreate and unregistration in onDestroy bracket the activity's lifetime.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.MobileLgoinPresenter;
import com.selmenex.tjt.mvp.view.LoginView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.edit.ClearEditText;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseActivity implements LoginView {

    @Bind(R.id.et_phone_num)
    ClearEditText etPhoneNum;
    @Bind(R.id.et_security_code)
    ClearEditText etSecurityCode;
    @Bind(R.id.btn_login)
    AppCompatButton btnLogin;
    @Bind(R.id.btn_register)
    AppCompatTextView btnRegister;
    @Bind(R.id.btn_find_back_password)
    AppCompatTextView findBackPwdText;

    private MobileLgoinPresenter lgoinPresenter;
    private String visiableAccountNameToUser;// 显示给用户的账号信息
    /**
     * Stays true unless a saved account was found in init; while true, visiableAccountNameToUser
     * is null and is not read.
     */
    private boolean isUesrNameNull = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_login);
        setTitle(getString(R.string.login));
        // EventBus delivers String events to onEvent only while registered; onDestroy unregisters
        // to match.
        EventBus.getDefault().register(this);// 注册监听退出界面通知
    }

    @Override
    protected void init() {
        etPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);

        if (!TextUtil.isNull(UserManager.getAgentAccount())) {
            isUesrNameNull = false;
            // 获取上次登录的账号
            this.visiableAccountNameToUser = UserManager.getAgentAccount();
            etPhoneNum.setText(visiableAccountNameToUser);
        }

        lgoinPresenter = new MobileLgoinPresenter(this, this);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lgoinPresenter.requset(true);
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startIntent(LoginActivity.this, IntentManager.INTENT_REGISTER, null);
            }
        });
        findBackPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Tells the reset screen it came from login, so it keeps the phone field editable
                // and uses the other title.
                bundle.putBoolean("isLoginView", true);
                IntentManager.startIntent(LoginActivity.this, IntentManager.INTENT_FIND_PASSWORD, bundle);
            }
        });
    }

    /**
     * Called by EventBus for every posted String; only WelcomeAc's simple name closes this screen,
     * and other strings are ignored.
     */
    public void onEvent(String string) {
        if (WelcomeAc.class.getSimpleName().equals(string)) {
            finish();
        }
    }

    @Override
    public String getUserName() {
        return getLoginUserName();
    }

    @Override
    public String getPassword() {
        return etSecurityCode.getText().toString();
    }

    @Override
    public void onLogin() {
        super.onLogin();
        toMainActivity();
    }

    @Override
    public void onLoginError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }

    private void toMainActivity() {
        Bundle bundle = new Bundle();
        // false marks the phone login here; the customer login passes true under the same key.
        bundle.putBoolean("key_is_buss", false);
        IntentManager.startIntent(LoginActivity.this, IntentManager.INTENT_MAIN, bundle);
        EventBus.getDefault().post(WelcomeAc.class.getSimpleName());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String getLoginUserName() {
        String savedUserName = UserManager.getAgentAccount();// 获取上次登录用户账号
        String currentUserName = etPhoneNum.getText().toString().trim();// 获取现在输入账号
        if (!isUesrNameNull) {// 存储过上一个账号的时候
            // Compares against the trimmed input; e.g. saved agent1 and typed ' agent1 ' trims to
            // agent1, matches, and the account is re-read from storage and returned.
            if (visiableAccountNameToUser.equals(currentUserName)) {
                return savedUserName;
            } else {
                return currentUserName;
            }
        } else {
            return currentUserName;
        }
    }
}
