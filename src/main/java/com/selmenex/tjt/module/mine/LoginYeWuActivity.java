/*
 * Signs in with an account name and password through CustomerLoginPresenter. init prefills the
 * field from the saved customer account and wires the login button, and the getters return the raw
 * field text. On success it opens the main screen with key_is_buss true and posts WelcomeAc's
 * simple name, so registered listeners such as LoginActivity finish.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.InputType;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.CustomerLoginPresenter;
import com.selmenex.tjt.mvp.view.LoginView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.edit.ClearEditText;

import de.greenrobot.event.EventBus;

public class LoginYeWuActivity extends BaseActivity implements LoginView {
    @Bind(R.id.et_phone_num)
    ClearEditText etPhoneNum;
    @Bind(R.id.et_security_code)
    ClearEditText etSecurityCode;
    @Bind(R.id.btn_login)
    AppCompatButton loginBtn;

    private CustomerLoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_login_yewu);
        setTitle(getString(R.string.login));

    }

    @Override
    protected void init() {
        // Plain text input, unlike the phone keypad on the other login screen, so letters can be
        // typed.
        etPhoneNum.setInputType(InputType.TYPE_CLASS_TEXT);
        if(!TextUtil.isNull(UserManager.getCustomerAccount())) {
            etPhoneNum.setText(UserManager.getCustomerAccount());
        }
        loginPresenter = new CustomerLoginPresenter(this, this);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.requset(true);
            }
        });
    }

    @Override
    public String getUserName() {
        // Not trimmed, so surrounding spaces are sent as typed.
        return etPhoneNum.getText().toString();
    }

    @Override
    public String getPassword() {
        return etSecurityCode.getText().toString();
    }

    @Override
    public void onLogin() {
        toMainActivity();
    }

    private void toMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_buss", true);
        IntentManager.startIntent(LoginYeWuActivity.this, IntentManager.INTENT_MAIN, bundle);
        // Posting after starting the main screen lets any registered LoginActivity close; this
        // activity is not registered and finishes itself next.
        EventBus.getDefault().post(WelcomeAc.class.getSimpleName());
        finish();
    }

    @Override
    public void onLoginError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }
}
