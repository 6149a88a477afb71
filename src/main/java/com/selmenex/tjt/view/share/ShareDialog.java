/*
 * Shows a bottom-docked dialog that lists share platforms in a grid and hands the chosen one to a
 * Umeng ShareAction. showShareDialog builds one ShareEntity per platform, fills the grid through
 * ShareAdapter, then shows the window with a slide-in. Tapping a cell dismisses the dialog and
 * runs that entity's prebuilt action. The dialog is its own UMShareListener, so share results come
 * back here as toasts, and every close goes through the animated dismiss override.
 */
package com.selmenex.tjt.view.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.BaseListAdapter;
import com.selmenex.tjt.utils.ImageUtil;
import com.selmenex.tjt.utils.LoggerUtils;
import com.selmenex.tjt.utils.ScreenUtil;
import com.selmenex.tjt.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements UMShareListener {

    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.iv_cancel)
    ImageView ivCancel;

    /**
     * Parallel to iconIds and names by index, so all three must list platforms in the same order,
     * and names needs at least as many entries as platforms.
     */
    SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    int[] iconIds = {R.drawable.wechat, R.drawable.wxcircle};

    /**
     * 上下文引用
     */
    private final Context context;

    /**
     * 分享平台名称数组
     */
    String[] names;

    private final View mView;

    /**
     * context must be an Activity, because showShareDialog casts it when it builds the share
     * actions.
     */
    public ShareDialog(Context context) {
        super(context, R.style.dialog_black_bg);
        this.context = context;
        //分享平台名称数组
        names = context.getResources().getStringArray(R.array.sharedialog_target_array);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mView = getLayoutInflater().inflate(R.layout.share_dialog, null);
        ButterKnife.bind(this, mView);
        setContentView(mView);
    }

    @OnClick({R.id.iv_cancel})
    public void onClick() {
        dismiss();
    }

    /**
     * 播放退出动画后关闭对话框
     */
    @Override
    public void dismiss() {
        mView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        animation.setDuration(300);
        mView.startAnimation(animation);

        // The real Dialog.dismiss runs only when the 300 ms exit animation ends, so the dialog
        // stays visible until then.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ShareDialog.super.dismiss();
                // This nulls gridView and ivCancel, so showShareDialog must not be called on this
                // instance after a dismissal completes.
                ButterKnife.unbind(ShareDialog.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 成功回调
     * @param share_media
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        String title = getContext().getResources().getString(R.string.sharedialog_success_title);
        ToastUtil.showSuccToast(title);
        dismiss();
    }

    /**
     * 失败回调
     * @param share_media
     * @param throwable
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        String title = context.getResources().getString(R.string.sharedialog_fail_title);
        ToastUtil.showErrorToast(title);
        dismiss();
    }

    /**
     * 取消回调
     * @param share_media
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // Only toasts, because the cell click already dismissed the dialog before sharing began.
        String title = context.getResources().getString(R.string.sharedialog_cancel_title);
        ToastUtil.showNomal(title);
    }

    public void showShareDialog(IShareEntity iShareEntity) {
        LoggerUtils.infoN("shareUrl", iShareEntity.getShareUrl());
        List<ShareEntity> shareEntities = new ArrayList<>();
        // An empty or null share URL only shows an error toast, and the dialog is never shown.
        if (TextUtils.isEmpty(iShareEntity.getShareUrl())) {
            String title = context.getResources().getString(R.string.sharedialog_url_error_title);
            ToastUtil.showErrorToast(title);
        } else {
            // Every platform shares the bundled share_icon bitmap; the entity's image URL is not
            // read here.
            Bitmap image = ImageUtil.compressImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_icon), 30);
            UMImage umImage = new UMImage(context, image);
            for (int i = 0; i < platforms.length; i++) {
                ShareEntity shareEntity = new ShareEntity();
                // Each action is fully configured now with this dialog as its callback, so a click
                // only calls share(). The cast throws if context is not an Activity.
                shareEntity.action = new ShareAction((Activity) context).setPlatform(platforms[i]).setCallback(this).withTitle(iShareEntity.getTitle()).withText(iShareEntity.getText()).withTargetUrl(iShareEntity.getShareUrl()).withMedia(umImage);
                shareEntity.icon = iconIds[i];
                shareEntity.platform = names[i];
                shareEntities.add(shareEntity);
            }
            gridView.setAdapter(new ShareAdapter(shareEntities, context));
            // Full screen width plus bottom gravity makes the grid appear as a bottom sheet.
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = ScreenUtil.getScreenWidth(context);
            getWindow().setAttributes(p);
            getWindow().setGravity(Gravity.BOTTOM);
            // Showing is skipped if the Activity is finishing or the dialog is already visible,
            // though the adapter above was still replaced.
            if (context instanceof Activity && !((Activity) context).isFinishing() && !isShowing()) {
                super.show();
                mView.clearAnimation();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slid_in_from_bottom);
                animation.setDuration(300);
                mView.startAnimation(animation);
            }
        }
    }

    class ShareAdapter extends BaseListAdapter<ShareEntity> {

        public ShareAdapter(List<ShareEntity> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ShareEntity shareEntity = list.get(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.share_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            // Read back from the tag on both paths, so a recycled cell reuses the holder made when
            // it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.iv.setImageResource(shareEntity.icon);
            viewHolder.tvPlatform.setText(shareEntity.platform);
            // Rebound every time, because a recycled cell may have shown another platform before.
            viewHolder.setClick(shareEntity);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.iv)
            ImageView iv;
            @Bind(R.id.tv_platform)
            TextView tvPlatform;
            private final View view;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                this.view = view;
            }

            public void setClick(final ShareEntity shareEntity) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dismiss comes first so the exit animation runs while sharing opens.
                        // Exceptions are printed and swallowed, which leaves the dialog closed.
                        try {
                            ShareDialog.this.dismiss();
                            shareEntity.action.share();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * One grid cell: a ready-to-run share action plus its icon resource and display name.
     */
    class ShareEntity {
        public ShareAction action;
        public int icon;
        public String platform;
    }
}
