// Stand-in for the handmark Android-PullToRefresh fork's PullToRefreshRecyclerView: a v7 RecyclerView with a "no more data" footer.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    private final TextView noMoreView;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, new RecyclerView(context));
        noMoreView = new TextView(context);
        noMoreView.setText("没有更多数据了");
        noMoreView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        noMoreView.setPadding(pad, pad, pad, pad);
        noMoreView.setVisibility(GONE);
        addView(noMoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void showNomoreView(boolean show) {
        noMoreView.setVisibility(show ? VISIBLE : GONE);
    }
}
