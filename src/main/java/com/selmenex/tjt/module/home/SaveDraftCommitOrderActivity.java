/*
 * Creates a new agent order or edits an existing one, and saves it as either a draft or a
 * submission. With an order id in the intent, init asks for the order detail, and
 * setAgentOrderDetail fills the form and then requests the city list. Otherwise init requests the
 * city list and fills the term and type lists at once. Both buttons set type and call the save
 * presenter, and the getters here expose the form values to it. The upload callbacks add photo
 * URLs to tbl and call the presenter again, and onSuccess closes the screen.
 */
package com.selmenex.tjt.module.home;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.AgentOrderDetailBean;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.DownListModel;
import com.selmenex.tjt.mvp.presenterImp.AgentOrderDetailPresenter;
import com.selmenex.tjt.mvp.presenterImp.CityPresenter;
import com.selmenex.tjt.mvp.presenterImp.SaveAgentOrderDraftPresenter;
import com.selmenex.tjt.mvp.presenterImp.UpLoadPresenter;
import com.selmenex.tjt.mvp.view.AgentOrderDetailView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.SaveAgentOrderDraftView;
import com.selmenex.tjt.mvp.view.UploadView;
import com.selmenex.tjt.utils.EditTextUtils;
import com.selmenex.tjt.utils.TalkingDataUtil;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.utils.ViewClickDelayedUtil;
import com.selmenex.tjt.view.coustiom.ListLayout;
import com.selmenex.tjt.view.coustiom.MapEditLayout;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

import java.util.ArrayList;
import java.util.List;

public class SaveDraftCommitOrderActivity extends BaseActivity implements SaveAgentOrderDraftView, DataListView.CityView, UploadView, AgentOrderDetailView {

    @Bind(R.id.mel_address)
    MapEditLayout melAddress;
    @Bind(R.id.list_layout_type)
    ListLayout listLayoutType;
    @Bind(R.id.mel_building_area)
    MapEditLayout melBuildingArea;
    @Bind(R.id.mel_apply_amount)
    MapEditLayout melApplyAmount;
    @Bind(R.id.list_layout_apply_limit)
    ListLayout listLayoutApplyLimit;
    @Bind(R.id.list_layout_accept_city)
    ListLayout listLayoutAcceptCity;
    @Bind(R.id.tbl)
    ThumbnailLayout tbl;
    @Bind(R.id.btn_save_dash)
    AppCompatButton btnSaveDash;
    @Bind(R.id.btn_submit)
    AppCompatButton btnSubmit;
    private DownListModel downListModel;
    private SaveAgentOrderDraftPresenter saveAgentOrderDraftPresenter;
    private UpLoadPresenter upLoadPresenter;
    /**
     * Save mode is "" until a button is pressed, then "0" for the draft button and "1" for the
     * submit button; getType returns it.
     */
    private String type="";
    private CityPresenter cityPresenter;
    /**
     * Order id from the "key_oid" extra. When present, init loads that order instead of starting
     * blank, and getOid returns it.
     */
    private String oid;
    /**
     * Set only by setAgentOrderDetail; setCityList uses it to choose between the order's city and
     * the user's city code.
     */
    private AgentOrderDetailBean orderDetail;
    private AgentOrderDetailPresenter agentOrderDetailPresenter;
    private boolean isSubmitOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_of_lading);
    }

    private void initListener() {
        btnSaveDash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickDelayedUtil.delayClickView(btnSaveDash);
                // type is set before requset so that getType already returns "0" when the request
                // starts.
                type="0";
                saveAgentOrderDraftPresenter.requset(true);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickDelayedUtil.delayClickView(btnSubmit);
                type="1";
                saveAgentOrderDraftPresenter.requset(true);

            }
        });
    }

    @Override
    protected void init() {
        downListModel = new DownListModel(this);
        upLoadPresenter = new UpLoadPresenter(this, this);
        saveAgentOrderDraftPresenter = new SaveAgentOrderDraftPresenter(this, this, upLoadPresenter);
        cityPresenter = new CityPresenter(this,this);
        oid = getIntent().getStringExtra("key_oid");
        String title  = getIntent().getStringExtra("KEY_TITLE");
        isSubmitOrder = getIntent().getBooleanExtra("is_submit_order",true);

        // A missing or empty KEY_TITLE extra falls back to the default order title.
        if (TextUtils.isEmpty(title))title = getString(R.string.bill_of_lading);
        setTitle(title);
        // Input caps: the address allows 50 characters over at most 2 lines, the area 8 characters
        // and the amount 4 digits. That keeps the amount at most 9999 in the 万 unit that getAmount
        // multiplies by 10000.
        melAddress.setMaxLength(50);
        melAddress.setMaxLine(2);
        melBuildingArea.setMaxLength(8);
        melApplyAmount.setMaxLength(4);
        //设置数字输入法
        melApplyAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The area accepts decimals through EditTextUtils, while the amount's number input type
        // asks for a digit-only keyboard.
        EditTextUtils.decimalNumbers(melBuildingArea.getEdtText());

        // In edit mode the city request waits until the detail arrives; in new mode it is sent now
        // and the user's city is preselected.
        if(!TextUtil.isNull(oid)){
            //申请详情
            agentOrderDetailPresenter = new AgentOrderDetailPresenter(this,this);
            agentOrderDetailPresenter.requset(true);
        }else {
            cityPresenter.requset(true);
            listLayoutApplyLimit.setList(downListModel.getPriodArray(),listLayoutApplyLimit.getTitle());
            listLayoutType.setList(downListModel.getBuildTypeArray(),listLayoutType.getTitle());

            TalkingDataUtil.tcaGenEevent(this, getString(R.string.commit_order_activity_event));
        }
        initListener();
    }

    @Override
    public void onGetPhoto(ArrayList<String> paths) {
        super.onGetPhoto(paths);
        tbl.setImageUris(paths);
    }

    @Override
    public void setAgentOrderDetail(AgentOrderDetailBean bean) {
        melAddress.setValue(bean.address);
        // orderDetail is stored before cityPresenter.requset below, so setCityList can preselect
        // the order's city.
        orderDetail = bean;
        try {
            // Whole 万 only. "250000" and "250000.0", which this form sends, show as "25", and
            // "255000" also shows as "25". A null or non-numeric amount throws, and the field is
            // left unchanged.
            melApplyAmount.setValue(String.valueOf((int) (Double.valueOf(orderDetail.amount)/10000)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        melBuildingArea.setValue(bean.buildSquare);
        cityPresenter.requset(true);
        tbl.setImageUris(bean.houseCertificate);
        // Term and type are preselected from the order's stored values, using the same lists that
        // new orders get.
        listLayoutApplyLimit.setSelectList(downListModel.getPriodArray(), orderDetail.period);
        listLayoutType.setSelectList(downListModel.getBuildTypeArray(),orderDetail.buildType);
    }

    @Override
    public void getAgentOrDertailError(String message) {

    }

    @Override
    public String getMid() {
        return UserManager.getMid();
    }

    @Override
    public String getAddress() {
        return melAddress.getValue();
    }

    @Override
    public String getBuildType() {
        return listLayoutType.getValue();
    }

    @Override
    public String getBuildSquare() {
        return melBuildingArea.getValue();
    }

    @Override
    public String getAmount() {
        String amount = "";
        try {
            // Reverses the 万 display: "25" becomes 25 × 10000 and is returned as "250000.0", while
            // "2.5" gives "25000.0". Empty or non-numeric input makes Double.valueOf throw, and
            // the amount is returned as an empty string.
            amount = String.valueOf(Double.valueOf(melApplyAmount.getValue())*10000);
        } catch (Exception e) {
            amount = "";
            e.printStackTrace();
        }
        return amount;
    }

    @Override
    public String getPeriod() {
        return listLayoutApplyLimit.getValue();
    }

    @Override
    public String getCity() {
        return listLayoutAcceptCity.getValue();
    }

    @Override
    public List<String> getHouseCertificate() {
        return tbl.getUrls();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onSuccess(String msg) {
        finish();
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void setCityList(List<CityBean> lst) {
        if (orderDetail!=null)listLayoutAcceptCity.setSelectList(lst,orderDetail.city);
        else
            listLayoutAcceptCity.setSelectList(lst, UserManager.getCityCode());
    }

    @Override
    public void onGetCityListError(String error) {

    }

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public List<String> getfilePaths() {
        return tbl.getFilePaths();
    }

    @Override
    public void retrunUrls(List<String> uploadUrls) {
        tbl.addUploadUrls(uploadUrls);
        saveAgentOrderDraftPresenter.requset(true);
    }

    @Override
    public void noFileNeedUpload() {
        // Re-issues the save request without adding any URLs.
        saveAgentOrderDraftPresenter.requset(true);
    }

    @Override
    public boolean neeUpload() {
        // True while tbl still holds any local file paths; an empty list means no upload step is
        // needed.
        return tbl.getFilePaths().size() > 0;
    }
}
