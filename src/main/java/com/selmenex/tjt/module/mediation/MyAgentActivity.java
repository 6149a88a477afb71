/*
 * Shows one agent's details, taken from a MyAgentBean passed in the "key_my_agent_bean" intent
 * extra: name, phone, submitted and accepted order counts, and account name, each in its own
 * MapTextLayout row. onCreate inflates and binds the views, and init then fills them from the
 * bean. Tapping either count row opens a ProxyActivity that hosts an order-list fragment and is
 * given the agent's mid. Both init and onClick read myAgentBean, so when the extra is absent the
 * rows keep their layout values and taps on them do nothing.
 */
package com.selmenex.tjt.module.mediation;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.activity.ProxyActivity;
import com.selmenex.tjt.bean.MyAgentBean;
import com.selmenex.tjt.module.order.AllOrderFragment;
import com.selmenex.tjt.module.order.CustomOrderSubFragment;
import com.selmenex.tjt.view.coustiom.MapTextLayout;

public class MyAgentActivity extends BaseActivity {


    @Bind(R.id.mtl_media_name)
    MapTextLayout mtlMediaName;
    @Bind(R.id.mtl_media_phone)
    MapTextLayout mtlMediaPhone;
    @Bind(R.id.mtl_submit_count)
    MapTextLayout mtlSubmitCount;
    @Bind(R.id.mtl_accept_count)
    MapTextLayout mtlAcceptCount;
    @Bind(R.id.mtl_agent_account)
    MapTextLayout mtlAgentAccount;
    private MyAgentBean myAgentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mediation);
        // Binding must follow setContentView, because the binder looks the rows up in the inflated
        // layout.
        ButterKnife.bind(this);

        setTitle(R.string.my_mediation);
    }

    @Override
    protected void init() {
        // Null when the extra is missing, and onClick checks for that again.
        myAgentBean = getIntent().getParcelableExtra("key_my_agent_bean");
        if (myAgentBean != null) {
            mtlMediaName.setValue(myAgentBean.name);
            mtlMediaPhone.setValue(myAgentBean.phone);
            mtlSubmitCount.setValue(myAgentBean.submitOrderCount);
            mtlAcceptCount.setValue(myAgentBean.acceptOrderCount);
            mtlAgentAccount.setValue(myAgentBean.uname);
        }

        // This styling runs whether or not a bean arrived: the last row loses its divider, and
        // both clickable count rows show blue values.
        mtlAcceptCount.showDividers(false);
        mtlSubmitCount.setValueColor(R.color.blue);
        mtlAcceptCount.setValueColor(R.color.blue);
    }


    @OnClick({R.id.mtl_submit_count, R.id.mtl_accept_count})
    public void onClick(View view) {
        // The bundle stays null on every path where no bean is present, because ProxyActivity is
        // only started inside the null checks.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.mtl_submit_count:
                if (myAgentBean != null) {
                    bundle = new Bundle();
                    bundle.putString("key_mid", myAgentBean.mid);
                    // The submit row opens AllOrderFragment, and the agent's mid is its only
                    // argument.
                    ProxyActivity.newInstance(this, getString(R.string.all_order), AllOrderFragment.class.getName(), bundle);
                }
                break;
            case R.id.mtl_accept_count:
                if (myAgentBean != null) {
                    bundle = new Bundle();
                    // Besides the mid, the accept row passes two fixed values, the int 1 and the
                    // string "7", to CustomOrderSubFragment.
                    bundle.putInt("busniess_order_key", 1);
                    bundle.putString("key_mid", myAgentBean.mid);
                    bundle.putString("custom_order_type", "7");
                    ProxyActivity.newInstance(this, getString(R.string.accept_order), CustomOrderSubFragment.class.getName(), bundle);
                }
                break;
        }
    }
}
