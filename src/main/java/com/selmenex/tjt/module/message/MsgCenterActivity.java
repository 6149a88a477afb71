/*
 * Shows the user's messages as a paged list loaded by MsgCenterPresenter, with pull-down to
 * refresh and pull-up to load more. A title button switches isEditStatus, which the adapter's
 * convert and the item click both read: rows then show checkboxes in place of red dots, and a
 * bottom bar offers select-all, mark-read and delete for the ticked messages. mAdapter.needClear
 * is set before each refresh so that the next setList replaces the rows rather than adding to
 * them. Mark-read, delete and the single-tap read request all report through onSuccess, which
 * leaves edit mode and reloads the list.
 */
package com.selmenex.tjt.module.message;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;
import com.selmenex.tjt.bean.MsgCenterBean;
import com.selmenex.tjt.module.search.SpaceItemDecoration;
import com.selmenex.tjt.mvp.presenterImp.MsgCenterPresenter;
import com.selmenex.tjt.mvp.presenterImp.SetMsgDeletePresenter;
import com.selmenex.tjt.mvp.presenterImp.SetMsgReadPresenter;
import com.selmenex.tjt.mvp.view.DataListView;
import com.selmenex.tjt.mvp.view.ResultView;
import com.selmenex.tjt.utils.ToastUtil;
import com.selmenex.tjt.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseActivity implements DataListView<MsgCenterBean>, ResultView {

    @Bind(R.id.rv_view)
    PullToRefreshRecyclerView rvView;
    @Bind(R.id.msg_info_bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.msg_info_bottom_checkbox)
    AppCompatCheckBox selectAllCheck;
    private MsgCenterPresenter msgCenterPresenter;
    private CommonAdapter<MsgCenterBean> mAdapter;
    /**
     * When false, taps mark unread messages read; when true, taps toggle the row's checkbox and
     * the bottom bar is shown.
     */
    private boolean isEditStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_msg_center);
        setTitle(getString(R.string.message_center_title));
        // The listener uses mAdapter, which is created later in init, and each press flips the
        // button label, the bar and the flag together.
        setRightBtn(getString(R.string.message_center_top_right_edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditStatus) {
                    setRightBtn(getString(R.string.message_center_top_right_edit));
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    setRightBtn(getString(R.string.message_center_top_right_cancel));
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                isEditStatus = !isEditStatus;
                // Every row is rebound so that convert swaps checkboxes and red dots to match the
                // new mode.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void init() {
        // BOTH lets the user pull down to refresh and pull up to load the next page.
        rvView.setMode(PullToRefreshBase.Mode.BOTH);
        rvView.getRefreshableView().setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        rvView.getRefreshableView().setLayoutManager(mgr);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.ten);
        rvView.getRefreshableView().addItemDecoration(new SpaceItemDecoration(spacingInPixels));

        List<MsgCenterBean> resultList = new ArrayList<>();
        // The adapter starts with an empty list, and rows only appear once setList adds a page.
        mAdapter = new CommonAdapter<MsgCenterBean>(this, R.layout.include_msg_center_item_list, resultList) {
            @Override
            protected void convert(ViewHolder holder, MsgCenterBean msgCenterBean, int position) {
                CheckBox checkBox = holder.getView(R.id.msg_checkbox);
                // The tick is set from the bean on every bind, so a recycled row never keeps the
                // previous item's state.
                checkBox.setChecked(msgCenterBean.isChecked);
                if (isEditStatus) {
                    holder.getView(R.id.msg_checkbox).setVisibility(View.VISIBLE);
                    holder.getView(R.id.msg_red_dot).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.msg_checkbox).setVisibility(View.GONE);
                    holder.getView(R.id.msg_red_dot).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_item_date, msgCenterBean.getCreateTime());
                holder.setText(R.id.tv_item_content, msgCenterBean.getContent());
                // Only readFlg "1" counts as read, giving tv_color_99 and no dot; any other value,
                // null included, gives tv_color_66 and a dot. In edit mode the dot stays hidden
                // either way.
                if (msgCenterBean.getReadFlg() != null && msgCenterBean.getReadFlg().equals("1")) {
                    ((AppCompatTextView) holder.getView(R.id.tv_item_content)).setTextColor(getResources().getColor(R.color.tv_color_99));
                    if (!isEditStatus) {
                        holder.getView(R.id.msg_red_dot).setVisibility(View.GONE);
                    }
                } else {
                    ((AppCompatTextView) holder.getView(R.id.tv_item_content)).setTextColor(getResources().getColor(R.color.tv_color_66));
                    if (!isEditStatus) {
                        holder.getView(R.id.msg_red_dot).setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        rvView.getRefreshableView().setAdapter(mAdapter);

        rvView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Setting needClear makes the setList that answers this refresh drop the old rows
                // before adding the new page.
                mAdapter.needClear = true;
                msgCenterPresenter.refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // needClear stays false here, so the next page is appended below the loaded rows.
                msgCenterPresenter.loadMore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<MsgCenterBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, MsgCenterBean msgCenterBean, int position) {
                if (!isEditStatus) {
                    // Only a message flagged "0" triggers a read request for its own id; taps on
                    // any other flag do nothing. A successful request goes to onSuccess, which
                    // reloads the list.
                    if (msgCenterBean.getReadFlg() != null && msgCenterBean.getReadFlg().equals("0")) {
                        SetMsgReadPresenter msgReadPresenter = new SetMsgReadPresenter(MsgCenterActivity.this, MsgCenterActivity.this);
                        msgReadPresenter.setMsgIds(msgCenterBean.getMessageId());
                        msgReadPresenter.requset(false);
                    }
                } else {
                    // In edit mode a tap only flips that item's isChecked, and the full rebind
                    // shows the change.
                    mAdapter.getDatas().get(position).isChecked = !mAdapter.getDatas().get(position).isChecked;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, MsgCenterBean msgCenterBean, int position) {
                return false;
            }
        });
        selectAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only the messages loaded so far are marked, so a page loaded later starts out
                // unticked.
                for (MsgCenterBean msgCenterBean : mAdapter.getDatas()) {
                    msgCenterBean.isChecked = isChecked;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.msg_info_bottom_layout_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticked ids are collected with a trailing comma, for example ids 12 and 15 give
                // "12,15,". The comma is dropped only once the user confirms.
                final StringBuffer sb = new StringBuffer();
                for (MsgCenterBean msgCenterBean : mAdapter.getDatas()) {
                    if (msgCenterBean.isChecked) {
                        sb.append(msgCenterBean.getMessageId()).append(",");
                    }
                }
                // An empty buffer means nothing is ticked, so a toast appears in place of the
                // confirm dialog.
                if (sb.length() > 0) {
                    CommonDialog commonDialog = new CommonDialog(getContext());
                    commonDialog.setTitle("提示");
                    commonDialog.setContent("确定要设置为已读吗?");
                    commonDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dropping the last character removes the trailing comma, so "12,15,"
                            // becomes "12,15" before it is sent.
                            sb.deleteCharAt(sb.length() - 1);
                            SetMsgReadPresenter msgReadPresenter = new SetMsgReadPresenter(MsgCenterActivity.this, MsgCenterActivity.this);
                            msgReadPresenter.setMsgIds(sb.toString());
                            msgReadPresenter.requset(true);
                        }
                    });
                    commonDialog.setNegativeButton("取消");
                    commonDialog.show();
                } else ToastUtil.showNomal("请勾选需要操作消息");
            }
        });
        findViewById(R.id.msg_info_bottom_layout_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button builds the same comma list and follows the same confirm step
                // as mark-read, then hands the ids to SetMsgDeletePresenter.
                final StringBuffer sb = new StringBuffer();
                for (MsgCenterBean msgCenterBean : mAdapter.getDatas()) {
                    if (msgCenterBean.isChecked) {
                        sb.append(msgCenterBean.getMessageId()).append(",");
                    }
                }
                if (sb.length() > 0) {
                    CommonDialog commonDialog = new CommonDialog(getContext());
                    commonDialog.setTitle("提示");
                    commonDialog.setContent("确定要删除吗?");
                    commonDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sb.deleteCharAt(sb.length() - 1);
                            SetMsgDeletePresenter setMsgDeletePresenter = new SetMsgDeletePresenter(MsgCenterActivity.this, MsgCenterActivity.this);
                            setMsgDeletePresenter.setMsgIds(sb.toString());
                            setMsgDeletePresenter.requset(true);

                        }
                    });
                    commonDialog.setNegativeButton("取消");
                    commonDialog.show();
                } else ToastUtil.showNomal("请勾选需要操作消息");
            }
        });
        // The presenter is created only after every listener is set. Its first request therefore
        // reaches a fully wired screen, and the refresh listener's reference to it is filled
        // before any result can arrive.
        msgCenterPresenter = new MsgCenterPresenter(this, this);
        msgCenterPresenter.requset(true);
    }

    @Override
    public void setList(List<MsgCenterBean> list, int totalCount) {
        if (mAdapter.needClear) {
            mAdapter.needClear = false;
            mAdapter.getDatas().clear();
        }
        mAdapter.getDatas().addAll(list);
        mAdapter.notifyDataSetChanged();
        msgCenterPresenter.addPageNo();
        // The no-data view is driven by the adapter's total count, not by the size of the new
        // page, so an empty extra page does not hide the rows already shown.
        showNodataView(mAdapter.getItemCount() == 0);
        PullToRefreshRecyclerView rvView = (PullToRefreshRecyclerView) findViewById(R.id.rv_view);
        // Completing the refresh ends whichever pull indicator, top or bottom, started this load.
        rvView.onRefreshComplete();
    }

    @Override
    public void onSuccess(Object o) {
        isEditStatus = false;
        setRightBtn(getString(R.string.message_center_top_right_edit));
        bottomLayout.setVisibility(View.GONE);
        mAdapter.needClear = true;
        mAdapter.notifyDataSetChanged();
        msgCenterPresenter.refresh();
    }

    @Override
    public void onError(String errorMsg) {
        PullToRefreshRecyclerView rvView = (PullToRefreshRecyclerView) findViewById(R.id.rv_view);
        rvView.onRefreshComplete();
        ToastUtil.showNomal(errorMsg);
    }
}
