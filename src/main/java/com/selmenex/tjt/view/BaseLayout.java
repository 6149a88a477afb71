/*
 * A LinearLayout that inflates a title-bar layout into itself and binds its child views through
 * ButterKnife. It lets a screen set the title, place custom views in the left, center and right
 * slots, inflate page content into a ViewStub, and switch between content, no-network and no-data
 * states. Both constructors run init, so the bound fields are filled before any setter can be
 * called; onDetachedFromWindow unbinds them, after which they are null. A left view hides the back
 * icon, a center view hides the title text, and a right view hides the text button, so each slot
 * replaces a default bar part rather than sitting beside it.
 */
package com.selmenex.tjt.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.utils.LoggerUtils;

public class BaseLayout extends LinearLayout {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.view_stub)
    ViewStub viewStub;
    @Bind(R.id.right_btn)
    TextView rightBtn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.custom_layout)
    FrameLayout customLayout;
    @Bind(R.id.rigt_stub)
    FrameLayout rigtStub;
    @Bind(R.id.left_stub)
    FrameLayout leftStub;
    @Bind(R.id.tv_connected_network)
    AppCompatButton tvConnectedNetwork;
    @Bind(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @Bind(R.id.iv_nodata)
    AppCompatImageView ivNodata;

    /**
     * Optional override for the toolbar's navigation tap; while null, the tap goes to the host
     * Activity's onBackPressed.
     */
    OnClickListener navigationOnClickListener;

    public void setNavigationOnClickListener(OnClickListener navigationOnClickListener) {
        this.navigationOnClickListener = navigationOnClickListener;
    }

    private void init() {
        // Inflating with this as root attaches the layout and returns this, so binding must follow
        // inflation or every field lookup fails.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.base_title_layout, this);
        ButterKnife.bind(this, inflate);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationOnClickListener != null) {
                    // Passes the toolbar, not the clicked view, to the caller's listener.
                    navigationOnClickListener.onClick(toolbar);
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        // Button shown in the no-network state; it opens system settings.
        tvConnectedNetwork.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 断网状态
                if (Build.VERSION.SDK_INT > 10) {
                    getContext().startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                } else {
                    getContext().startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                }
            }
        });
    }

    /**
     * Constructor used when the layout is declared in XML.
     */
    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding nulls all ten bound fields, so setters must not run after detachment.
        ButterKnife.unbind(this);
    }

    public void setRightBtn(String rightBtnStr, OnClickListener onClickListener) {
        setRightBtnText(rightBtnStr);
        // A null listener leaves any earlier listener on the button in place.
        if (onClickListener != null) rightBtn.setOnClickListener(onClickListener);
    }

    /**
     * Sets only the listener and does not change visibility, so the button stays hidden unless
     * text was set first.
     */
    public void setRightBtn(OnClickListener rightBtnListener) {
        if (rightBtnListener != null) rightBtn.setOnClickListener(rightBtnListener);
    }

    public void setRightBtn(String rightBtnText) {
        setRightBtnText(rightBtnText);
    }

    private void setRightBtnText(String rightBtnStr) {
        // Any call shows the button, even with null or empty text.
        rightBtn.setVisibility(VISIBLE);
        rightBtn.setText(rightBtnStr);
    }

    public String getRightBtnText() {
        return rightBtn.getText().toString();
    }

    public void setContentView(int layoutId) {
        if (viewStub != null) {
            viewStub.setLayoutResource(layoutId);
            // ViewStub.inflate works only once: the stub then leaves the hierarchy, so a second
            // setContentView call throws IllegalStateException.
            viewStub.inflate();
        }
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, so the previous title cannot be cleared this way.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void hideBackBtn() {
        toolbar.setNavigationIcon(null);
        // Removes the toolbar listener set in init, so setNavigationOnClickListener on this layout
        // has no effect afterwards.
        toolbar.setNavigationOnClickListener(null);
    }

    public void setCenterView(View view) {
        if (view == null) {
            // Passing null hides and empties the slot but does not show again a title hidden by an
            // earlier call.
            customLayout.setVisibility(GONE);
        } else {
            customLayout.setVisibility(VISIBLE);
        }
        customLayout.removeAllViews();
        if (view != null) {
            tvTitle.setVisibility(GONE);
            // Each child gets fresh centered wrap_content params.
            customLayout.addView(view, getDefultLayoutParams());
            view.requestLayout();
        }
    }

    public void setRightView(View view) {
        // The text button is hidden even when view is null.
        rightBtn.setVisibility(GONE);
        rigtStub.removeAllViews();
        rigtStub.setVisibility(view == null ? GONE : VISIBLE);
        if (view != null) {
            rigtStub.addView(view, getDefultLayoutParams());
        }
    }


    public void setLeftStub(View view) {
        leftStub.removeAllViews();
        leftStub.setVisibility(view == null ? GONE : VISIBLE);
        boolean isNull = view == null;
        LoggerUtils.infoN(this.getClass().getSimpleName(),"isNull:"+isNull);
        if (view != null) {
            // A left view replaces the back icon and also removes its click handling.
            hideBackBtn();
            leftStub.addView(view, getDefultLayoutParams());
        }
    }

    public void notWorkValidate() {
        // Once content is inflated, ViewStub forwards visibility changes to that content, so this
        // hides the page.
        viewStub.setVisibility(GONE);
        llNoNetwork.setVisibility(VISIBLE);
    }

    public void networkConnected() {
        // Before setContentView, making a ViewStub visible inflates it with its current resource,
        // and a later setContentView then throws.
        viewStub.setVisibility(VISIBLE);
        llNoNetwork.setVisibility(GONE);
    }

    public void showNodataView(boolean isShow) {
        ivNodata.setVisibility(isShow ? VISIBLE : GONE);
    }

    @NonNull
    private FrameLayout.LayoutParams getDefultLayoutParams() {
        // A new instance is built per call, so no two children share one params object.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public interface ICreateCustomView {
        View getCenterView(Context context);

        View getLeftView(Context context);

        View getRightView(Context context);
    }

    public interface IOnCustomViewCreate {
        void onCustomCreate();
    }

    /**
     * Programmatic constructor; it runs the same init as the XML one.
     */
    public BaseLayout(Context context) {
        super(context);
        init();
    }

}
