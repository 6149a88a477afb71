/*
 * Resets a password with an SMS code. init reads two flags from the intent extras, picks the
 * title, may lock the phone field, and prefills it from the stored mobile user outside the
 * business flow. The code button calls onStart on the timed code view and sends a
 * FindBackSendMsgPresenter request; the confirm button validates the form and sends a
 * FindBackPasswordPresenter request, with a fresh presenter per click. The getters supply phone,
 * code and password to the view interfaces, and the callbacks toast results, reset the code button
 * on send failure, and close the screen once the reset succeeds.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.FindBackPasswordPresenter;
import com.selmenex.tjt.mvp.presenterImp.FindBackSendMsgPresenter;
import com.selmenex.tjt.mvp.view.FindBackPasswordView;
import com.selmenex.tjt.mvp.view.RegisterSendMsmView;
import com.selmenex.tjt.utils.PhoneNumberUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.coustiom.TimeCountTextView;
import com.selmenex.tjt.view.edit.ClearEditText;

public class FindBackPasswordActivity extends BaseActivity implements RegisterSendMsmView, FindBackPasswordView {

    @Bind(R.id.et_phone_num)
    ClearEditText tvPhoneNum;
    @Bind(R.id.et_security_code)
    AppCompatEditText etSecurityCode;
    @Bind(R.id.btn_get_code)
    TimeCountTextView btnGetCode;
    @Bind(R.id.et_password)
    ClearEditText etPassword;
    @Bind(R.id.et_password_2)
    ClearEditText etPassword2;
    @Bind(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    /**
     * True when the extras set isLoginYeWu; it then skips prefilling and matching against the
     * stored mobile user and only format-checks the number.
     */
    private boolean isLoginYeWu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_find_back_password);
    }

    @Override
    protected void init() {
        setTitle(getString(R.string.find_back_password_title_2));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isLoginYeWu = bundle.getBoolean("isLoginYeWu", false);
            // A missing key reads as false, so only an explicit isLoginView true keeps the field
            // editable; otherwise the number can be neither changed nor focused. With no extras at
            // all the field stays editable under the second title.
            if (bundle.getBoolean("isLoginView")) {
                setTitle(getString(R.string.find_back_password_title));
            } else {
                tvPhoneNum.setEnabled(false);
                tvPhoneNum.setFocusable(false);
            }
        }
        // A stored user with a null or empty mobile leaves the field blank.
        if (UserManager.getMoblileUser() != null && !isLoginYeWu && !TextUtils.isEmpty(UserManager.getMoblileUser().mobile)) {
            tvPhoneNum.setText(UserManager.getMoblileUser().mobile);
        }
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onStart runs before the request is sent, and getMsmErro calls reOnStart if
                // sending fails, so the button is reset on error.
                btnGetCode.onStart();
                new FindBackSendMsgPresenter(FindBackPasswordActivity.this, FindBackPasswordActivity.this).requset(true);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvPhoneNum.getText().toString().equals("")) {
                    ToastUtil.showNomal(getString(R.string.find_back_password_mobile_empty));
                } else {
                    // A signed-in user may only reset the stored number, and the match must be
                    // exact. Without a stored user, or in the business flow, only the number
                    // format is checked.
                    if (!isLoginYeWu && UserManager.getMoblileUser() != null) {
                        if (!UserManager.getMoblileUser().mobile.equals(tvPhoneNum.getText().toString())) {
                            ToastUtil.showNomal(getString(R.string.find_back_password_mobile_format_error));
                            return;
                        }
                    } else {
                        if (!PhoneNumberUtil.checkPhoneNumber(tvPhoneNum.getText().toString())) {
                            ToastUtil.showNomal(getString(R.string.find_back_password_mobile_format_error));
                            return;
                        }
                    }
                    // Checks run in this order and only the first failure is shown; e.g. a filled
                    // form with password abc12 stops at the minimum-length message, since 5 < 6,
                    // before the two passwords are compared. Nothing is trimmed, so spaces count.
                    if (etSecurityCode.getText().toString().equals("")) {
                        ToastUtil.showNomal(getString(R.string.find_back_password_security_code_empty));
                    } else if (etPassword.getText().toString().equals("")) {
                        ToastUtil.showNomal(getString(R.string.find_back_password_pwd_empty));
                    } else if (etPassword2.getText().toString().equals("")) {
                        ToastUtil.showNomal(getString(R.string.find_back_password_pwd_empty2));
                    } else if (etPassword.getText().toString().length() < 6) {
                        ToastUtil.showNomal(getString(R.string.find_back_password_pwd_min));
                    } else if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
                        ToastUtil.showNomal(getString(R.string.find_back_password_pwd_not_equals));
                    } else {
                        new FindBackPasswordPresenter(FindBackPasswordActivity.this, FindBackPasswordActivity.this).requset(true);
                    }

                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onStop both cancel the code button, so it is cancelled whenever the screen
        // leaves the foreground.
        btnGetCode.onCancel();
    }

    @Override
    public void onFindBackPwdSuccess() {
        ToastUtil.showNomal(getString(R.string.find_back_pwd_success));
        finish();
    }

    @Override
    public void onFindBackPwdError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }

    @Override
    public void getMsmSuccess(String msg) {
        ToastUtil.showNomal(getString(R.string.send_msg_code_success));
    }

    @Override
    public void getMsmErro(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
        btnGetCode.reOnStart();
    }

    @Override
    public String getPhone() {
        // Returns the field text untrimmed; when it equals the stored mobile outside the business
        // flow, the stored string is returned, which holds the same characters.
        String phoneNum = tvPhoneNum.getText().toString();
        if (!isLoginYeWu && UserManager.getMoblileUser() != null) {
            if (UserManager.getMoblileUser().mobile.equals(phoneNum)) {
                phoneNum = UserManager.getMoblileUser().mobile;
            }
        }
        return phoneNum;
    }

    @Override
    public String getVerificationCode() {
        return etSecurityCode.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    protected void onStop() {
        super.onStop();
        btnGetCode.onCancel();
    }
}
