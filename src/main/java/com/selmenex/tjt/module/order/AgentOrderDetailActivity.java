/*
 * Shows one agent order's details. init builds the detail presenter and a DownListModel, reads the
 * title and member id from the intent, and requests the order. When the detail arrives,
 * setAgentOrderDetail fills the rows, turning stored ids for building type and period into names
 * through DownListModel. Only then does it start a city request, whose result setCityList uses to
 * turn the order's city value into a display name. The presenter is given this activity as its
 * view, and it reads the request keys from getMid and getOid.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.AgentOrderDetailBean;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.DownListModel;
import com.selmenex.tjt.mvp.presenterImp.AgentOrderDetailPresenter;
import com.selmenex.tjt.mvp.presenterImp.CityPresenter;
import com.selmenex.tjt.mvp.view.AgentOrderDetailView;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.view.coustiom.MapTextLayout;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

import java.util.List;

public class AgentOrderDetailActivity extends BaseActivity implements AgentOrderDetailView, DataListView.CityView {
    @Bind(R.id.mtl_mortgage_house_address)
    MapTextLayout mtlMortgageHouseAddress;
    @Bind(R.id.mtl_building_type)
    MapTextLayout mtlBuildingType;
    @Bind(R.id.mtl_building_area)
    MapTextLayout mtlBuildingArea;
    @Bind(R.id.mtl_apply_amount)
    MapTextLayout mtlApplyAmount;
    @Bind(R.id.mtl_apply_limit)
    MapTextLayout mtlApplyLimit;
    @Bind(R.id.mtl_accept_city)
    MapTextLayout mtlAcceptCity;
    @Bind(R.id.thum_layout)
    ThumbnailLayout thumLayout;
    @Bind(R.id.mtl_order_customer_manager)
    MapTextLayout mtlOrderCustomerManager;
    @Bind(R.id.mtl_contact)
    MapTextLayout mtlContact;
    @Bind(R.id.ll_item_layout)
    LinearLayout llItemLayout;

    private AgentOrderDetailPresenter presenter;
    private DownListModel downListModel;
    private AgentOrderDetailBean orderDetail;
    /**
     * Taken from the "key_mid" extra. When it is null or empty, getMid uses the logged-in user's
     * mid.
     */
    private String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_intermedia_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        presenter = new AgentOrderDetailPresenter(this, this);
        downListModel = new DownListModel(this);
        String title = getIntent().getStringExtra("KEY_TITLE");
        setTitle(title);
        mid = getIntent().getStringExtra("key_mid");
        // This is the only request made from init. The city list is requested later, from
        // setAgentOrderDetail.
        presenter.requset(true);
    }

    @Override
    public void getAgentOrDertailError(String errorMsg) {

    }

    @Override
    public void setAgentOrderDetail(AgentOrderDetailBean orderDetail) {
        // Kept so setCityList, which runs after this, can read the order's city value.
        this.orderDetail = orderDetail;
        mtlMortgageHouseAddress.setValue(orderDetail.address);
        mtlBuildingType.setValue(downListModel.getBuildNameById(orderDetail.buildType));
        // Example: a buildSquare of 90 shows as "90", a space, then the building_unit string. The
        // amount is formatted the same way with amount_unit.
        mtlBuildingArea.setValue(orderDetail.buildSquare + " " + getString(R.string.building_unit));
        mtlApplyAmount.setValue(orderDetail.getAmount() + " " + getString(R.string.amount_unit));
        //申请期限
        mtlApplyLimit.setValue(downListModel.getPeriodNameById(orderDetail.period));
        thumLayout.setImageUris(orderDetail.houseCertificate);

        // The extra holds a string resource id used as the order category. If it is absent, it
        // defaults to has_been_submitted, so the manager and contact rows are hidden.
        int orderTypeKey = getIntent().getIntExtra("intermedia_order_key", R.string.has_been_submitted);
        //已提交订单
        if (orderTypeKey == R.string.has_been_submitted) {
            mtlOrderCustomerManager.setVisibility(View.GONE);
            mtlContact.setVisibility(View.GONE);
        } else {
            //客户经理
            mtlOrderCustomerManager.setValue(orderDetail.customerManager);
            //联系方式
            mtlContact.setValue(orderDetail.phone);
            mtlContact.showDividers(false);
        }

        // The city request starts only once orderDetail is set. Because of that order, setCityList
        // normally finds a detail to match against.
        CityPresenter cityPresenter = new CityPresenter(this, this);
        cityPresenter.requset(true);
    }

    @Override
    public String getMid() {
        // Falls back to UserManager.getMid() when the intent gave no member id.
        return !TextUtil.isNull(mid) ? mid : UserManager.getMid();
    }

    @Override
    public String getOid() {
        // Read straight from the intent on each call, so it returns null if the "key_oid" extra is
        // absent.
        return getIntent().getStringExtra("key_oid");
    }

    @Override
    public void onGetCityListError(String errorMag) {

    }


    @Override
    public void setCityList(List<CityBean> cityList) {
        if (orderDetail != null) {
            // Compares the order's city with each entry's value and shows that entry's name. The
            // loop does not stop at a match, so the last matching entry wins. With no match, the
            // city row is left unchanged.
            for (int i = 0; i < cityList.size(); i++) {
                if (orderDetail.city.equals(cityList.get(i).getValue())) {
                    mtlAcceptCity.setValue(cityList.get(i).getName());
                }
            }

        }
    }

}
