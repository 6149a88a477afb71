/*
 * Login screen in MVP style: the activity serves as the LoginView, exposing the two edit texts'
 * contents to a LoginPresenterImp created in init, and the login button hands control to that
 * presenter. When success is reported, the activity asks the presenter for the user and shows a
 * short toast.
 */
package test.newappprj;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.mvp.presenter.LoginPresenter;
import com.selmenex.tjt.mvp.presenterImp.LoginPresenterImp;
import com.selmenex.tjt.mvp.view.LoginView;

public class LoginMvpAc extends BaseActivity implements LoginView{

    @Bind(R.id.edt_user_name)
    AppCompatEditText edtUserName;
    @Bind(R.id.edt_password)
    AppCompatEditText edtPassword;

    private LoginPresenter loginPresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_mvp);
    }

    @Override
    protected void init() {
        // Passes this activity as the LoginView the presenter works against; login clicks before
        // init has run would find no presenter.
        loginPresenterImp = new LoginPresenterImp(this);
    }

    @Override
    public String getUserName() {
        // Reads the live text on every call, so an empty field yields an empty string rather than
        // null.
        return edtUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtPassword.getText().toString();
    }



    @Override
    public void onSuccess() {
        super.onSuccess();
        // The presenter's user is fetched before the toast, after the base class has handled
        // success.
        loginPresenterImp.getUser();
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure() {
        super.onFailure();
    }

    @OnClick(R.id.btn_login)
    public void login(){
        // The presenter drives the login; the outcome comes back through onSuccess or onFailure.
        loginPresenterImp.login();
    }
}
