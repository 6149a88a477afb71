/*
 * Connects the views of a MineDataAc screen to its fields and its click handler. bind looks up
 * each view by id in the source through the finder, casts it to the field's type and stores it on
 * the target. Three of those views (password, real-name and call-phone) also get a listener that
 * forwards clicks to target.onClick. unbind sets the same twenty fields back to null, so bind has
 * to run before the target reads any of them.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selmenex.tjt.R;

/**
 * The type parameter accepts MineDataAc or a subclass. The fields are written directly, so they
 * have to stay visible to this class in the same package.
 */
public class MineDataAc$$ViewBinder<T extends com.selmenex.tjt.module.mine.MineDataAc> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each lookup, and each cast result goes to its own field.
        View view;
        view = finder.findRequiredView(source, R.id.layout_serve_cost, "field 'layoutServeCost'");
        target.layoutServeCost = finder.castView(view, R.id.layout_serve_cost, "field 'layoutServeCost'");
        view = finder.findRequiredView(source, R.id.layout_phoneNum, "field 'layoutPhoneNum'");
        target.layoutPhoneNum = finder.castView(view, R.id.layout_phoneNum, "field 'layoutPhoneNum'");
        view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
        target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
        view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity'");
        target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
        // This description names both the field and the click method, so a failure message points
        // at both places that depend on this id.
        view = finder.findRequiredView(source, R.id.layout_password, "field 'layoutPassword' and method 'onClick'");
        target.layoutPassword = finder.castView(view, R.id.layout_password, "field 'layoutPassword'");
        // The debouncing listener drops a second click that comes before the first has been
        // handled, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick, which decides what to do from the
                // clicked view's id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_realName, "field 'layoutRealName' and method 'onClick'");
        target.layoutRealName = finder.castView(view, R.id.layout_realName, "field 'layoutRealName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_commont, "field 'layoutCommont'");
        target.layoutCommont = finder.castView(view, R.id.layout_commont, "field 'layoutCommont'");
        view = finder.findRequiredView(source, R.id.edt_tv_phoneNum, "field 'edtTvPhoneNum'");
        target.edtTvPhoneNum = finder.castView(view, R.id.edt_tv_phoneNum, "field 'edtTvPhoneNum'");
        view = finder.findRequiredView(source, R.id.layout_phoneNum_statEdit, "field 'layoutPhoneNumStatEdit'");
        target.layoutPhoneNumStatEdit = finder.castView(view, R.id.layout_phoneNum_statEdit, "field 'layoutPhoneNumStatEdit'");
        view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'");
        target.edtUserName = finder.castView(view, R.id.edt_user_name, "field 'edtUserName'");
        view = finder.findRequiredView(source, R.id.layout_name_edit, "field 'layoutNameEdit'");
        target.layoutNameEdit = finder.castView(view, R.id.layout_name_edit, "field 'layoutNameEdit'");
        // The id is layout_city_edit but the field is listLayout. MineDataAc reads the chosen city
        // code through this picker.
        view = finder.findRequiredView(source, R.id.layout_city_edit, "field 'listLayout'");
        target.listLayout = finder.castView(view, R.id.layout_city_edit, "field 'listLayout'");
        view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit'");
        target.layoutEdit = finder.castView(view, R.id.layout_edit, "field 'layoutEdit'");
        view = finder.findRequiredView(source, R.id.layout_customer_manager, "field 'layoutCustomerManager'");
        target.layoutCustomerManager = finder.castView(view, R.id.layout_customer_manager, "field 'layoutCustomerManager'");
        // Only this text view among the bound text fields gets a click listener. It is what starts
        // the dial action in onClick.
        view = finder.findRequiredView(source, R.id.tv_callPhone, "field 'tvCallPhone' and method 'onClick'");
        target.tvCallPhone = finder.castView(view, R.id.tv_callPhone, "field 'tvCallPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_order_num, "field 'layoutOrderNum'");
        target.layoutOrderNum = finder.castView(view, R.id.layout_order_num, "field 'layoutOrderNum'");
        view = finder.findRequiredView(source, R.id.layout_success_order_num, "field 'layoutSuccessOrderNum'");
        target.layoutSuccessOrderNum = finder.castView(view, R.id.layout_success_order_num, "field 'layoutSuccessOrderNum'");
        view = finder.findRequiredView(source, R.id.layout_key_realName, "field 'layoutKeyRealName'");
        target.layoutKeyRealName = finder.castView(view, R.id.layout_key_realName, "field 'layoutKeyRealName'");
        view = finder.findRequiredView(source, R.id.tv_nameEtState, "field 'tvNameEtState'");
        target.tvNameEtState = finder.castView(view, R.id.tv_nameEtState, "field 'tvNameEtState'");
        // This view is cast to ImageView, so the layout entry with this id must be compatible with
        // that type or castView fails.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = finder.castView(view, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind(T target) {
        target.layoutServeCost = null;
        target.layoutPhoneNum = null;
        target.layoutName = null;
        target.layoutCity = null;
        target.layoutPassword = null;
        target.layoutRealName = null;
        target.layoutCommont = null;
        target.edtTvPhoneNum = null;
        target.layoutPhoneNumStatEdit = null;
        target.edtUserName = null;
        target.layoutNameEdit = null;
        target.listLayout = null;
        target.layoutEdit = null;
        target.layoutCustomerManager = null;
        target.tvCallPhone = null;
        target.layoutOrderNum = null;
        target.layoutSuccessOrderNum = null;
        target.layoutKeyRealName = null;
        target.tvNameEtState = null;
        target.viewLine = null;
    }
}
