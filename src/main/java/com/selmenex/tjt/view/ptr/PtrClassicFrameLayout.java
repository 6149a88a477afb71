package com.selmenex.tjt.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.view.ptr.indicator.PtrIndicator;

/**
 * PtrFrameLayout with a simple text header (and a spinner while refreshing).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderView(new ClassicHeader(context));
    }

    /**
     * A parent fragment that owns the frame; its pages end the refresh through stopRefersh.
     */
    public interface IGetPtrClassicFrameLisntener {
        PtrClassicFrameLayout getPtr();

        void stopRefersh();
    }

    /**
     * A page that reloads when its parent's frame starts a refresh.
     */
    public interface IStartRefershListener {
        void startRefersh();
    }

    private static class ClassicHeader extends LinearLayout implements PtrUIHandler {
        private final ProgressBar progressBar;
        private final TextView textView;

        ClassicHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = ScreenUtil.dip2px(context, 15);
            setPadding(0, padding, 0, padding);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progressBar.setVisibility(GONE);
            addView(progressBar);
            textView = new TextView(context);
            textView.setPadding(padding / 2, 0, 0, 0);
            textView.setText("下拉刷新");
            addView(textView);
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            progressBar.setVisibility(GONE);
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            textView.setText("下拉刷新");
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
            progressBar.setVisibility(VISIBLE);
            textView.setText("正在刷新...");
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            progressBar.setVisibility(GONE);
            textView.setText("刷新完成");
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
            if (isUnderTouch && status == PTR_STATUS_PREPARE) {
                textView.setText(ptrIndicator.isOverOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
            }
        }
    }
}
