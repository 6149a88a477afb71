/*
 * Submits a real-name certification for the signed-in user. onCreate builds a
 * RealNameAuthtationPresenter tied to this activity, and init shows the stored mobile number,
 * applies InputTxtFilter to the name field and makes the submit button send the request. The
 * getters supply the member id and the trimmed name and identity number for the view interface. On
 * success the cached user is marked certified and saved, the MineDataAc simple name is posted on
 * EventBus, and the screen closes; on failure only a toast is shown.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.RealNameAuthtationPresenter;
import com.selmenex.tjt.mvp.view.RealNameAuthtationView;
import com.selmenex.tjt.utils.InputTxtFilter;
import com.selmenex.tjt.utils.TalkingDataUtil;
import com.selmenex.tjt.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class CertificationAc extends BaseActivity implements RealNameAuthtationView {

    @Bind(R.id.tv_phoneNum)
    AppCompatTextView tvPhoneNum;
    @Bind(R.id.edt_user_name)
    AppCompatEditText edtUserName;
    @Bind(R.id.edt_person_card_num)
    AppCompatEditText edtPersonCardNum;
    @Bind(R.id.btn_submit)
    AppCompatButton btnSubmit;
    private RealNameAuthtationPresenter realNameAuthtationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.certification);
        setContentView(R.layout.ac_certification);
        realNameAuthtationPresenter = new RealNameAuthtationPresenter(this, this);
    }

    @Override
    protected void init() {
        // Needs a stored mobile user; a null result here would throw before any listener is set.
        tvPhoneNum.setText(UserManager.getMoblileUser().mobile);
        InputTxtFilter.inputFilter(this, edtUserName, 2, 6);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realNameAuthtationPresenter.requset(true);
            }
        });
    }

    @Override
    public String getMid() {
        return UserManager.getMid();
    }

    @Override
    public String getRealName() {
        // Trimmed so leading or trailing spaces are not sent; an empty field yields an empty
        // string, not null.
        return edtUserName.getText().toString().trim();
    }

    @Override
    public String getIdendtityCard() {
        return edtPersonCardNum.getText().toString().trim();
    }

    @Override
    public void onAuthtationSuccess(String msg) {
        //实名认证成功量
        TalkingDataUtil.tcaGenEevent(getApplicationContext(),"实名认证用户成功数");
        ToastUtil.showNomal(getString(R.string.certification_success));
        // Any EventBus subscriber taking a String receives this name.
        EventBus.getDefault().post(MineDataAc.class.getSimpleName());
        MobileLoginBean mobileLoginBean = UserManager.getMoblileUser();
        // Updating the cached bean and saving it lets later reads of the stored user see the
        // certified state.
        mobileLoginBean.cert_identity = Constants.CERT_IDENTITY_OK;
        //更新本地数据
        UserManager.saveMobileUser(mobileLoginBean);
        finish();
    }

    @Override
    public void onAuthtationError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }
}
