/*
 * A non-cancelable message dialog with an icon, a title and one confirm button. The base
 * constructor inflates dialog_simple and binds the views. Every other constructor chains to it
 * first, so the fields exist before a title or icon is set. Confirm dismisses the dialog, which
 * unbinds the views, and then calls the stored listener.
 */
package com.selmenex.tjt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.ScreenUtil;

/**
 * 简单提示弹框
 */
public class SimpleDialog extends Dialog {

    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_title)
    AppCompatTextView tvTitle;
    private String title;
    @Bind(R.id.tv_confirm)
    AppCompatTextView tvConfirm;
    private int imageId;
    View.OnClickListener onClickListener;

    public SimpleDialog(Context context, String title) {
        this(context);
        this.title=title;
        setTitle(title);
    }

    public SimpleDialog(Context context, String title, View.OnClickListener onClickListener) {
        this(context);
        this.title=title;
        this.onClickListener = onClickListener;
        setTitle(title);
    }

    public SimpleDialog(Context context, String title, int imageId, View.OnClickListener onClickListener) {
        this(context);
        this.title=title;
        this.imageId = imageId;
        this.onClickListener = onClickListener;
        setTitle(title);
        ivIcon.setImageResource(imageId);
    }

    public SimpleDialog(Context context, String title, int imageId) {
        this(context);
        this.title=title;
        this.imageId = imageId;
        setTitle(title);
        ivIcon.setImageResource(imageId);
    }

    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence), so String titles land in
     * tvTitle. A null or empty title keeps the layout's text, while the title field still records
     * it.
     */
    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SimpleDialog(Context context) {
        super(context, R.style.dialog_black_bg);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        setContentView(view);
        // Binds against the inflated view that setContentView has just attached.
        ButterKnife.bind(this,view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog, centered.
        p.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.80);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This clears the bound views, so setTitle, hideIcon and setCnfirmClick must not run on
        // this instance after dismissal.
        ButterKnife.unbind(this);

    }
    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        // Dismisses first; the listener then receives the confirm view.
        dismiss();
        if(onClickListener!=null){
            onClickListener.onClick(view);
        }
    }

    public void setCnfirmClick(String text,View.OnClickListener clickListener){
        tvConfirm.setText(text);
        this.onClickListener=clickListener;
    }

    public void hideIcon() {
        ivIcon.setVisibility(View.GONE);
    }
}
