/*
 * Fragment version of the login test screen: it uses the same layout as LoginMvpAc, acts as the
 * LoginView for a LoginPresenterImp, and feeds the presenter's user into a data binding on
 * success. The login button starts a login through the presenter, while the test button opens the
 * photo picker instead. initView must run before any click or callback, since it creates both the
 * binding and the presenter.
 */
package test.newappprj;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.gc.materialdesign.views.ButtonRectangle;
import com.selmenex.tjt.BR;
import com.selmenex.tjt.R;
import com.selmenex.tjt.fragment.BaseFragment;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.presenter.LoginPresenter;
import com.selmenex.tjt.mvp.presenterImp.LoginPresenterImp;
import com.selmenex.tjt.mvp.view.LoginView;

public class LoginTestFragment extends BaseFragment implements LoginView {

    private ViewDataBinding dataBinding;
    private ViewDataBinding binding;
    private LoginPresenter loginPresenter;

    @Bind(R.id.edt_user_name)
    AppCompatEditText edtUserName;
    @Bind(R.id.edt_password)
    AppCompatEditText edtPassword;
    @Bind(R.id.btn_login)
    ButtonRectangle btnLogin;
    @Bind(R.id.btn_test)
    TextView btnTest;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The data-binding root is found by its view tag rather than by id, then bound to a
        // generated ViewDataBinding.
        dataBinding = DataBindingUtil.bind(view.findViewWithTag("layout/activity_test_mvp_0"));
        loginPresenter = new LoginPresenterImp(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_mvp;
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.btn_login,R.id.btn_test})
    public void login(View view) {

        // Both buttons route here and the id picks the action; any id other than btn_test is
        // treated as a login.
        if(view.getId()==R.id.btn_test) {
            IntentManager.startIntent(getActivity(), IntentManager.INTENT_PHOTO_PICKER_VIEW,null);
        }else{
            loginPresenter.login();
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        // Sets the binding's login variable so the layout shows the returned user; BR.login is the
        // generated id for that variable.
        dataBinding.setVariable(BR.login, loginPresenter.getUser());

        // getUser is called a second time for the toast text, so it must return a non-null user
        // here.
        Toast.makeText(getActivity(), loginPresenter.getUser().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getUserName() {
        return edtUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtPassword.getText().toString();
    }

}
