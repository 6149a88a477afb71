/*
 * Shows one customer order's details and lets the user accept it. init requests the detail;
 * setObject fills the rows, chooses between the accept button and the agent's contact rows, and
 * then asks CityPresenter for the city list so setCityList can replace the stored city value with
 * its display name. Accepting goes through TakeOrderPresenter, and on success a
 * CustomOrderEventBusBean change is posted and the screen closes. getStatus and the accept flow
 * read object, so they depend on setObject having run first.
 */
package com.selmenex.tjt.module.order;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.bean.CityBean;
import com.selmenex.tjt.bean.CustomOrderEventBusBean;
import com.selmenex.tjt.bean.CustomerOrderDetailBean;
import com.selmenex.tjt.bean.ResultBean;
import com.selmenex.tjt.manager.UserManager;
import com.selmenex.tjt.mvp.modelImp.DownListModel;
import com.selmenex.tjt.mvp.presenterImp.CityPresenter;
import com.selmenex.tjt.mvp.presenterImp.CustomerOrderDtailPresenter;
import com.selmenex.tjt.mvp.presenterImp.TakeOrderPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.DataObjectView;
import com.selmenex.tjt.view.coustiom.MapTextLayout;
import com.selmenex.tjt.view.coustiom.ThumbnailLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomOrderDetailActivity extends BaseActivity  implements DataObjectView.CustomerOrderDetailView, DataObjectView.TakeOrderView, DataListView.CityView {


    @Bind(R.id.mtl_home_address)
    MapTextLayout mtlHomeAddress;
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
    @Bind(R.id.ll_item_layout)
    LinearLayout llItemLayout;
    @Bind(R.id.mtl_media_name)
    MapTextLayout mtlMediaName;
    @Bind(R.id.mtl_media_phone)
    MapTextLayout mtlMediaPhone;
    @Bind(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @Bind(R.id.thum_layout)
    ThumbnailLayout thumLayout;
    private List<ThumbnailLayout.ImageItem> imageItems;
    private CustomerOrderDetailBean object;
    private int orderType;
    private DownListModel downListModel;
    private CustomerOrderDtailPresenter orderDtailPresenter;
    private TakeOrderPresenter orderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_business_order_detail);
        setTitle(R.string.order_detail);
    }

    /**
     * True only for status "3" or "4"; a null object or null status lands in the catch and yields
     * false, which leads setObject to show the agent rows.
     */
    private boolean isNoAccept(){
        boolean isNoAccept = false;
        try {
            if(object.status.equals("3") || object.status.equals("4")){
                isNoAccept = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isNoAccept;
    }

    @Override
    protected void init() {
        // Defaults to 2 when the intent carries no busniess_order_key extra.
        orderType =getIntent().getIntExtra("busniess_order_key",2);
        // DownListModel has to exist before setObject runs, because setObject uses it to turn the
        // buildType and period ids into names.
        downListModel=new DownListModel(this);
        orderDtailPresenter=new CustomerOrderDtailPresenter(this,this);
        orderDtailPresenter.requset(true);

    }

    @Override
    public void onGetPhoto(ArrayList<String> list) {
        thumLayout.setImageUris(list);
    }

    @Override
    public String getUid() {
        return UserManager.getUid();
    }

    @Override
    public void onTakceOrderSuccess(ResultBean resultBean) {
        // Posting the order's status lets open list screens such as AllOrderFragment reload their
        // current page before this screen closes.
        CustomOrderEventBusBean.notifyCustomOrderChange(object.status);
        finish();
    }

    @Override
    public void onTakceOrderError(String errorMsg) {

    }

    @Override
    public String getOid() {
        // Read from the intent on every call; a missing extra gives null.
        return getIntent().getStringExtra("key_oid");
    }

    @Override
    public String getStatus() {
        return  object.status;
    }

    @Override
    public void setObject(CustomerOrderDetailBean object) {
        this.object=object;
        mtlHomeAddress.setValue(object.address);
        mtlBuildingType.setValue(downListModel.getBuildNameById(object.buildType));
        // Each unit comes from a string resource and is appended after a space, so a buildSquare
        // of 120 shows as "120" followed by the building unit.
        mtlBuildingArea.setValue(object.buildSquare+" "+getString(R.string.building_unit));
        mtlApplyAmount.setValue(object.getAmount()+" "+getString(R.string.amount_unit));
        mtlApplyLimit.setValue(downListModel.getPeriodNameById(object.period));
        mtlAcceptCity.setValue(object.city);
        // Orders not open to acceptance show the assigned agent and hide the button; open orders
        // hide the agent rows and show the button.
        if(!isNoAccept()){
            btnSubmit.setVisibility(View.GONE);
            mtlMediaName.setValue(object.agentName);
            mtlMediaPhone.setValue(object.agentPhone);
            mtlMediaPhone.showDividers(false);
        }else {
            // The take-order presenter is created once and reused if setObject runs again.
            if(orderPresenter==null){orderPresenter=new TakeOrderPresenter(this,this);}
            mtlMediaName.setVisibility(View.GONE);
            mtlMediaPhone.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                //点击接受订单
                    orderPresenter.requset(true);
                }
            });
        }
        thumLayout.setImageUris(object.houseCertificate);
        // The city row shows the raw stored value until the city list arrives.
        new CityPresenter(this,this).requset(true);
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void setCityList(List<CityBean> list) {
        // Every entry whose value equals object.city is applied, so with duplicates the last match
        // wins; with no match, the raw value stays.
        if(object!=null){
            for(int i=0;i<list.size();i++){
                if(object.city.equals(list.get(i).getValue())){
                    mtlAcceptCity.setValue(list.get(i).getName());
                }
            }
        }
    }

    @Override
    public void onGetCityListError(String error) {

    }
}
