/*
 * Binds the four views of the real-name certification screen into CertificationAc's fields and
 * clears them again, so bind and unbind must cover the same fields for no view reference to
 * outlive the layout.
 */
package com.selmenex.tjt.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.selmenex.tjt.R;

public class CertificationAc$$ViewBinder<T extends CertificationAc> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field description in its message if the id is absent
        // from the layout, and the cast then gives the field its declared widget type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_phoneNum, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.tv_phoneNum, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName'");
        target.edtUserName = finder.castView(view, R.id.edt_user_name, "field 'edtUserName'");
        view = finder.findRequiredView(source, R.id.edt_person_card_num, "field 'edtPersonCardNum'");
        target.edtPersonCardNum = finder.castView(view, R.id.edt_person_card_num, "field 'edtPersonCardNum'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.tvPhoneNum = null;
        target.edtUserName = null;
        target.edtPersonCardNum = null;
        target.btnSubmit = null;
    }
}
