/*
 * Takes a property address and floor area, checks that both are filled in, and sends them through
 * a QuickEvaluationPresenter that reports back to this activity as its ResultView. onSuccess
 * clears both fields and shows a confirmation dialog, and onError shows the returned message as a
 * toast. The title bar's right button opens the history screen. Analytics events are recorded on
 * entry and on each accepted submission.
 */
package com.selmenex.tjt.module.home;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.mvp.presenterImp.QuickEvaluationPresenter;
import com.selmenex.tjt.mvp.view.ResultView;
import com.selmenex.tjt.utils.TalkingDataUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.dialog.SimpleDialog;

public class HousePriceEvaluationActivity extends BaseActivity implements ResultView{
    @Bind(R.id.et_addr_info)
    AppCompatEditText addressEdit;
    @Bind(R.id.et_house_size)
    AppCompatEditText houseSizeEdit;
    @Bind(R.id.btn_login)
    AppCompatButton    commitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_house_price_evaluation);
        TalkingDataUtil.tcaGenEevent(getApplicationContext(), "进入快速查房价页面");
    }

    @Override
    protected void init() {
        setTitle(getString(R.string.title_house_price_evaluation));
        setRightBtn(getString(R.string.top_right_btn_house_price_evaluation), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAc(IntentManager.INTENT_HOUSE_PRICE_HISTORY);
            }
        });

        houseSizeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // keep at most two digits after the decimal point
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                // Returns when there is no dot; a leading dot, as in ".123", is trimmed too.
                if (posDot < 0) return;
                // Counts the digits after the dot. The delete removes only the third one, but
                // changing the Editable calls afterTextChanged again. So a pasted "1.2345" loses
                // '4' to become "1.235", then loses '5' to become "1.23".
                if (temp.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is checked first, so when both fields are empty only the address
                // message shows. Whitespace-only text counts as filled, because isEmpty tests for
                // null or zero length only.
                if(TextUtils.isEmpty(addressEdit.getText().toString())){
                    ToastUtil.showNomal(getString(R.string.house_price_addr_info_not_null));
                }else if(TextUtils.isEmpty(houseSizeEdit.getText().toString())){
                    ToastUtil.showNomal(getString(R.string.house_price_house_size_not_null));
                }else {
                    // A fresh presenter is built on each valid click, with this activity as both
                    // context and result callback. Address and size are set on it before requset
                    // is called.
                    QuickEvaluationPresenter quickEvaluationPresenter = new QuickEvaluationPresenter(HousePriceEvaluationActivity.this, HousePriceEvaluationActivity.this);
                    quickEvaluationPresenter.setAddress(addressEdit.getText().toString());
                    quickEvaluationPresenter.setSquare(houseSizeEdit.getText().toString());
                    quickEvaluationPresenter.requset(true);
                    TalkingDataUtil.tcaGenEevent(getApplicationContext(), "提交快速查房价按钮");

                }
            }
        });
    }

    @Override
    public void onSuccess(Object obj) {
        // Clearing the Editables leaves both inputs blank for the next entry. Clearing the size
        // field also runs its watcher, which returns early because the empty text has no dot.
        addressEdit.getText().clear();
        houseSizeEdit.getText().clear();
        SimpleDialog simpleDialog = new SimpleDialog(getContext(), getString(R.string.house_price_commit_success), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        simpleDialog.show();

    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showNomal(errorMsg);
    }
}
