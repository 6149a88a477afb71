/*
 * Runs sign-up. On creation it binds its views, builds three presenters and requests the city
 * list. Tapping the code text checks the phone number, starts the countdown and asks for an SMS
 * code. Tapping confirm submits the form, whose values are exposed through the getters here:
 * phone, code, password, city and the etTuijianNum text. On success the user record is stored, the
 * business flag is cleared, the main screen opens, and a posted event finishes this activity;
 * EventBus registration in onCreate is matched by unregistering in onDestroy.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.bean.RegisterInfoBean;
import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.CityPresenter;
import com.selmenex.tjt.mvp.presenterImp.RegisterPresenterImp;
import com.selmenex.tjt.mvp.presenterImp.SendMsgPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.RegisterSendMsmView;
import com.selmenex.tjt.mvp.view.RegisterView;
import com.selmenex.tjt.utils.PhoneNumberUtil;
import com.selmenex.tjt.utils.TalkingDataUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.coustiom.ListLayout;
import com.selmenex.tjt.view.coustiom.TimeCountTextView;
import com.selmenex.tjt.view.edit.ClearEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 类描述 : 注册
 */
public class RegisterActivity extends BaseActivity implements RegisterSendMsmView, DataListView.CityView, RegisterView {
    @Bind(R.id.tv_get_code)
    TimeCountTextView tvCodeText;
    @Bind(R.id.et_phone_num)
    ClearEditText phoneEdit;
    @Bind(R.id.et_security_code)
    AppCompatEditText securityCodeEdit;
    @Bind(R.id.et_user_password)
    ClearEditText passwordEdit;
    @Bind(R.id.et_tuijian_num)
    ClearEditText etTuijianNum;
    @Bind(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @Bind(R.id.layout_city)
    ListLayout layoutCity;
    private SendMsgPresenter sendMsgPresenter;//获取验证码的持有者
    private CityPresenter cityPresenter;//获取城市列表
    private List<CityBean> cityLists;//城市选择列表的数据
    private RegisterPresenterImp registerPresenterImp;//注册提交的接口
    private MobileLoginBean mobileLoginBean;//保存的用户基本信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_register);
        // Binding must follow setContentView because the views are looked up in that content. The
        // presenters are built before cityPresenter.requset so the list request has its callbacks
        // ready.
        ButterKnife.bind(this);
        setTitle(getString(R.string.register_title));
        sendMsgPresenter = new SendMsgPresenter(this, this);
        cityPresenter = new CityPresenter(this, this);
        registerPresenterImp = new RegisterPresenterImp(this, this);
        cityPresenter.requset(true);
        // With greenrobot EventBus this subscribes onEvent(String), so every String posted on the
        // default bus reaches this activity.
        EventBus.getDefault().register(this);//订阅消息
    }

    @Override
    protected void init() {
        tvCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the untrimmed text, so surrounding spaces are judged as typed.
                if (PhoneNumberUtil.checkPhoneNumber(phoneEdit.getText().toString())) {
                    // The countdown starts before the request is sent, so it runs even if the code
                    // request then fails.
                    tvCodeText.onStart();
                    sendMsgPresenter.requset(true);
                } else {
                    ToastUtil.showNomal(getString(R.string.phone_no_erroTips));
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits without any local checks; the entered values are exposed through the
                // getters below.
                registerPresenterImp.requset(true);
            }
        });
    }

    /**
     * EventBus calls this for each String posted. Only WelcomeAc's simple name, as posted by
     * setObject, closes the screen; any other string is ignored.
     */
    public void onEvent(String msg) {
        if (WelcomeAc.class.getSimpleName().equals(msg)) {
            RegisterActivity.this.finish();
        }
    }

    @Override
    public String getPhone() {
        // Returns the raw text, the same text the send-code click checked; getMobilePhone returns
        // the trimmed form.
        return phoneEdit.getText().toString();
    }

    @Override
    public void getMsmSuccess(String msg) {
        ToastUtil.showNomal(getString(R.string.send_msg_code_success));
    }

    @Override
    public void getMsmErro(String msg) {
        ToastUtil.showNomal(msg);
        // If the message equals the security_code_erro_tips text, the screen closes after the
        // toast; any other error keeps the user here.
        if (getString(R.string.security_code_erro_tips).equals(msg)) {
            finish();
        }
    }

    /**
     * 注册成功，返回用户信息，存储到本地
     *
     * @param object
     */
    @Override
    public void setObject(RegisterInfoBean object) {
        TalkingDataUtil.tcaGenEevent(getApplicationContext(), "注册成功用户数 ");
        // Copies four reply fields into a new login bean, mapping cityCode and cityName onto
        // city_code and city_name.
        mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.mid = object.mid;
        mobileLoginBean.mobile = object.mobile;
        mobileLoginBean.city_code = object.cityCode;
        mobileLoginBean.city_name = object.cityName;
        UserManager.saveMobileUser(mobileLoginBean);//保存用户信息
        // MineFragment reads this key and, when it is false, shows the agent section instead of
        // the business one.
        Store.putsBoolean(this, "make_is_business", false);//设置为代理商登陆
        ToastUtil.showNomal(getString(R.string.register_sucess));
        startAc(IntentManager.INTENT_MAIN);
        // Posting after startAc lets this activity's own onEvent finish it, and any other
        // subscriber to the same string receives it as well.
        EventBus.getDefault().post(WelcomeAc.class.getSimpleName());
    }

    /**
     * 注册失败.
     *
     * @param errorMsg
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }

    /**
     * 获取城市数据的回调
     *
     * @param cityList 城市列表
     */
    @Override
    public void setCityList(List<CityBean> cityList) {
        // A null or empty list leaves layoutCity unchanged. Otherwise a placeholder entry named
        // with city_tips goes first, so three cities become a four-entry list with the hint at
        // position 0.
        if (cityList != null && cityList.size() > 0) {
            cityLists = new ArrayList<>();
            CityBean cityBean = new CityBean();
            cityBean.setCityName(getString(R.string.city_tips));
            cityLists.add(cityBean);
            cityLists.addAll(cityList);
            layoutCity.setList(cityLists, getString(R.string.register_city_name));
        }
    }

    @Override
    public void onGetCityListError(String error) {
        ToastUtil.showNomal(error);
    }

    @Override
    public String getMobilePhone() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public String getVerficateCode() {
        return securityCodeEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public String getCityCode() {
        return layoutCity.getValue();
    }

    @Override
    public String getJobNoNew() {
        return etTuijianNum.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the bus would keep delivering strings
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);//取消订阅
    }

}
