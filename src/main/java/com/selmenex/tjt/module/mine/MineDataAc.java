/*
 * Shows the signed-in member's profile and lets the member edit the city. onCreate loads the
 * layout, binds the views and registers for EventBus events, and init creates the three presenters
 * and requests member info. setObject fills the screen and then triggers the city list, and
 * setCityList fills the city picker. The right button switches the screen to edit mode, and
 * pressing it again sends the save request. onSaveAgentSuccess stores the new city and returns to
 * view mode. onEvent and the right button use presenters built in init, so init has to run first.
 */
package com.selmenex.tjt.module.mine;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.bean.MemberInfoBean;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.presenterImp.CityPresenter;
import com.selmenex.tjt.mvp.presenterImp.MemberInfoPresenterImp;
import com.selmenex.tjt.mvp.presenterImp.SaveAgentInfoPresenterImp;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.mvp.view.SaveAgentInfoView;
import com.selmenex.tjt.utils.PhoneNumberUtil;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.coustiom.ListLayout;
import com.selmenex.tjt.view.coustiom.MapTextLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 描述：用户为经济人，成员信息
 */
public class MineDataAc extends BaseActivity implements DataObjectView.MemberInfoView, SaveAgentInfoView,DataListView.CityView {
    /**
     * These fields are filled by MineDataAc$$ViewBinder during ButterKnife.bind and are null
     * before that call and after unbind.
     */
    @Bind(R.id.layout_serve_cost)
    MapTextLayout layoutServeCost;
    @Bind(R.id.layout_phoneNum)
    MapTextLayout layoutPhoneNum;
    @Bind(R.id.layout_name)
    MapTextLayout layoutName;
    @Bind(R.id.layout_city)
    MapTextLayout layoutCity;
    @Bind(R.id.layout_password)
    MapTextLayout layoutPassword;
    @Bind(R.id.layout_realName)
    MapTextLayout layoutRealName;
    @Bind(R.id.layout_commont)
    LinearLayoutCompat layoutCommont;
    @Bind(R.id.edt_tv_phoneNum)
    AppCompatTextView edtTvPhoneNum;
    @Bind(R.id.layout_phoneNum_statEdit)
    LinearLayoutCompat layoutPhoneNumStatEdit;
    @Bind(R.id.edt_user_name)
    AppCompatTextView edtUserName;
    @Bind(R.id.layout_name_edit)
    LinearLayoutCompat layoutNameEdit;
    /**
     * The city picker used in edit mode. Its getValue is returned as the city code, and
     * getCurrent().getName() supplies the city name after a save.
     */
    @Bind(R.id.layout_city_edit)
    ListLayout listLayout;
    @Bind(R.id.layout_edit)
    LinearLayoutCompat layoutEdit;
    @Bind(R.id.layout_customer_manager)
    MapTextLayout layoutCustomerManager;
    @Bind(R.id.tv_callPhone)
    AppCompatTextView tvCallPhone;
    @Bind(R.id.layout_order_num)
    MapTextLayout layoutOrderNum;
    @Bind(R.id.layout_success_order_num)
    MapTextLayout layoutSuccessOrderNum;
    @Bind(R.id.layout_key_realName)
    MapTextLayout layoutKeyRealName;
    @Bind(R.id.tv_nameEtState)
    AppCompatTextView tvNameEtState;

    @Bind(R.id.view_line)
    ImageView viewLine;
    private MemberInfoPresenterImp memberInfoPresenterImp;
    private SaveAgentInfoPresenterImp saveAgentInfoPresenterImp;

    /**
     * Empty, not null, when the server sends no hot line, so onClick can skip dialing.
     */
    private String hotLine;//热线电话
    /**
     * Set in setObject and true only when the server's flag is exactly "1".
     */
    private boolean isRealName;//是否已实名认证
    private CityPresenter cityPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, or the binder finds none of the
        // required views and fails.
        setContentView(R.layout.ac_mine_data);
        ButterKnife.bind(this);
        setTitle(R.string.mine_data);
        // The initial label must equal R.string.edit_text, because editState chooses its branch by
        // comparing the button's text against that string.
        setRightBtn(R.string.edit_text);
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        layoutServeCost.showDividers(false);
        layoutSuccessOrderNum.showDividers(false);
        layoutCustomerManager.showDividers(false);
        // The handler passes the button's current label, so the label itself records whether the
        // screen is in view mode or edit mode.
        setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editState(getRightBtnText());
            }
        });
        // Each presenter gets this activity as both context and view. Results come back through
        // setObject, onSaveAgentSuccess and setCityList.
        memberInfoPresenterImp = new MemberInfoPresenterImp(this, this);
        saveAgentInfoPresenterImp = new SaveAgentInfoPresenterImp(this, this);
        cityPresenter = new CityPresenter(this,this);
        memberInfoPresenterImp.requset(true);
    }

    /**
     * EventBus delivers String events here. The screen refreshes only when the posted string
     * equals this class's simple name "MineDataAc" and ignores any other string.
     */
    public void onEvent(String className) {
        if (getClass().getSimpleName().equals(className)) {
            memberInfoPresenterImp.requset(true);
        }
    }

    @OnClick({R.id.layout_password, R.id.layout_realName, R.id.tv_callPhone})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_password://修改密码
                Bundle bundle = new Bundle();
                // The password screen is opened with isLoginView false, so it knows it was not
                // opened from login.
                bundle.putBoolean("isLoginView", false);
                startAc(IntentManager.INTENT_FIND_PASSWORD,bundle);
                break;
            case R.id.layout_realName://实名验证
                startAc(IntentManager.INTENT_CERATIFACATION);
                break;
            case R.id.tv_callPhone:
                // No dial screen opens when the hot line is empty, because setObject stores ""
                // when none was sent.
                if(!TextUtil.isNull(hotLine)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("KEY_PHONE_NUM", hotLine);
                    startAc(IntentManager.INTENT_ACTION_DIAL, bundle1);
                }
                break;
        }
    }

    /**
     * 保存事件
     *
     * @param state
     */
    private void editState(String state) {
        // Both labels are read from resources, so the comparison keeps working in any language. A
        // label matching neither string does nothing.
        String editState = getString(R.string.edit_text);
        String saveState = getString(R.string.btn_submit);
        // Edit mode swaps the read-only block for the edit block. The block is swapped back only
        // in onSaveAgentSuccess, so after a save error the screen stays in edit mode and the
        // button stays on submit for a retry.
        if (state.equals(editState)) {
            setRightBtn(R.string.btn_submit);
            layoutCommont.setVisibility(View.GONE);
            layoutEdit.setVisibility(View.VISIBLE);
        } else if (state.equals(saveState)) {//保存
            saveAgentInfoPresenterImp.requset(true);
        }
    }

    /**
     * 是否实名认证
     *
     * @param isRealName
     */
    private void readNameState(boolean isRealName, String identity, String realName, String name) {
        // A verified member's row can no longer be clicked and shows no arrow. The identity number
        // passes through getMaskNum with 2 and 13 before it is shown. The name field is filled
        // from realName when verified and from name otherwise.
        if (isRealName) {
            layoutKeyRealName.setValue(realName);
            layoutKeyRealName.setVisibility(View.VISIBLE);
            layoutRealName.setClickable(false);
            layoutRealName.setKey(getString(R.string.certification));
            layoutRealName.setValue(PhoneNumberUtil.getMaskNum(identity, 2, 13));
            layoutRealName.setArrowGone();
            tvNameEtState.setText(getString(R.string.real_name));
            edtUserName.setText(realName);
        } else {
            layoutKeyRealName.setVisibility(View.GONE);
            layoutRealName.setKey(getString(R.string.certification));
            layoutRealName.setValue(getString(R.string.noCertification));
            layoutRealName.setArrowVisibility();
            tvNameEtState.setText(getString(R.string.user_name));
            edtUserName.setText(name);
        }
    }

    @Override
    public String getMemberId() {
        return UserManager.getMid();
    }

    @Override
    public void setObject(MemberInfoBean object) {
        //获取城市列表
        cityPresenter.requset(false);
        layoutServeCost.setValue(object.amount + getString(R.string.money_unit));
        layoutPhoneNum.setValue(object.phone);
        edtTvPhoneNum.setText(object.phone);
        layoutCity.setValue(UserManager.getMoblileUser().city_name);
        layoutName.setValue(object.name);
        tvCallPhone.setText(object.hotLine);
        // A null or empty hot line becomes "", which lets onClick test it safely.
        hotLine = TextUtil.isNull(object.hotLine) ? "" : object.hotLine;
        if (TextUtil.isNull(object.customerManager)) {//客户经理
            layoutCustomerManager.setValue(getString(R.string.mineData_string_null));
        } else {
            layoutCustomerManager.setValue(object.customerManager);
        }
        // Only the count is coloured. For example, orderCount "12" gives "12  单", and the span
        // from 0 to 2 colours just "12" while the unit keeps the default colour.
        String unit = "  单";

        SpannableString spannableOrderCount = new SpannableString(object.orderCount + unit);//订单数量
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.order_num_red));
        // Exclusive at both ends, so text inserted at either edge of the
        // coloured range does not take the colour.
        spannableOrderCount.setSpan(colorSpan, 0, object.orderCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutOrderNum.setValue(spannableOrderCount);//订单数量

        SpannableString spannableSuccessOrderNum = new SpannableString(object.successCount + unit);//成功付款客户
        ForegroundColorSpan successColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.order_num_red));
        spannableSuccessOrderNum.setSpan(successColorSpan, 0, object.successCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutSuccessOrderNum.setValue(spannableSuccessOrderNum);//成功付款客户

        // The comparison is exact: "1" means verified, and any other value, including "0", means
        // not verified.
        isRealName = object.isRealName.equals("1");
        readNameState(isRealName, object.identity, object.realName, object.name);

    }

    @Override
    public String getMid() {
        return UserManager.getMid();
    }
    @Override
    public String getCityCode() {
        return listLayout.getValue();
    }

    @Override
    public void onSaveAgentSuccess(String msg) {
        setRightBtn(R.string.edit_text);
        // The new city is stored before layoutCity reads city_name back, so the row shows the name
        // just saved and not the old one.
        UserManager.notifyCityChange(listLayout.getCurrent().getName(), listLayout.getValue());
        layoutCity.setValue(UserManager.getMoblileUser().city_name);
        layoutCommont.setVisibility(View.VISIBLE);
        layoutEdit.setVisibility(View.GONE);
        ToastUtil.showNomal(getString(R.string.mine_save_success));
    }

    @Override
    public void onSaveAgentError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }

    @Override
    public void setCityList(List<CityBean> cityList) {
        // The progress indicator is hidden on every result. A null or empty list leaves the picker
        // as it was.
        hideProgress();
        if (cityList != null && cityList.size() > 0) {
            listLayout.setSelectList(cityList, UserManager.getMobileCityCode());
        }
    }

    @Override
    public void onGetCityListError(String error) {
        ToastUtil.showNomal(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
