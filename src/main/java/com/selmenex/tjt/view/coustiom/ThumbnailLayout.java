/*
 * Shows an optional label beside a grid of image thumbnails, with a trailing add tile that opens a
 * photo picker, or a placeholder text in the grid's place while there are no images. One list of
 * items, shared with the grid's adapter, holds all the state: setImageUris and setImages replace
 * its contents, addUploadUrls swaps local items for uploaded URLs in place, and a cell's close
 * button removes from it. After each replacement the add tile is appended if picking is on, and
 * checkDefultText chooses between grid and placeholder text. getUrls, getFilePaths and
 * getPreviewPaths read the list back, and taps start picker or preview activities for a result.
 */
package com.selmenex.tjt.view.coustiom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.BaseListAdapter;
import com.selmenex.tjt.config.Constants;
import com.selmenex.tjt.manager.IntentManager;
import com.selmenex.tjt.utils.ImageUtil;
import com.selmenex.tjt.utils.LoggerUtils;
import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.view.gridview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailLayout extends LinearLayoutCompat {
    @Bind(R.id.tv_key)
    AppCompatTextView tvKey;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_defult)
    AppCompatTextView tvDefult;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Items in display order, with the add tile, when present, after the images; the adapter is
     * built on this same list instance.
     */
    List<ImageItem> imageItems = new ArrayList<>();
    private ThumAdapter adapter;
    private int landscape = 3;
    /**
     * Whether adding and deleting are enabled: true when built from code, and the attribute's
     * default false when inflated from XML.
     */
    private boolean pick = true;
    private String key;
    private String defultKey;
    private float oneWeight;
    private float twoWeight;
    private boolean showDivider;
    /**
     * Marker URL that, together with a non-null Uri, identifies the add tile among the items.
     */
    private String pickPhoto = "pickPhoto";
    private OnPhotoDeleteListener onPhotoDeleteListener;
    private int currentSelectIndex;

    public void setOnPhotoDeleteListener(OnPhotoDeleteListener onPhotoDeleteListener) {
        this.onPhotoDeleteListener = onPhotoDeleteListener;
    }

    /**
     * Without attributes, init runs with the field defaults: picking on, no label, no placeholder
     * text, zero weights so the inflated weights stay, and no divider.
     */
    public ThumbnailLayout(Context context) {
        super(context);
        init();
    }

    public ThumbnailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init because init depends on the pick flag, label,
        // placeholder text, weights and divider flag.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.thumbnail_layout, 0, 0);
        pick = ta.getBoolean(R.styleable.thumbnail_layout_thumbShowPicker, false);
        key = ta.getString(R.styleable.thumbnail_layout_thumbLabel);
        defultKey = ta.getString(R.styleable.thumbnail_layout_thumbPlaceholder);
        oneWeight = ta.getFloat(R.styleable.thumbnail_layout_thumbWeightLabel, 1);
        twoWeight = ta.getFloat(R.styleable.thumbnail_layout_thumbWeightPictures, 3);
        showDivider = ta.getBoolean(R.styleable.thumbnail_layout_thumbShowDivider, true);
        ta.recycle();
        init();
    }

    private void init() {
        setOrientation(LinearLayoutCompat.VERTICAL);
        if (showDivider) {
            setDividerDrawable(getResources().getDrawable(R.drawable.bottom_divider));
            setShowDividers(SHOW_DIVIDER_END);
        }
        setBackgroundResource(R.drawable.bg_row);
        // With this as parent, the views are attached here and inflate returns this layout, which
        // the binding then searches.
        LinearLayoutCompat root = (LinearLayoutCompat) LayoutInflater.from(getContext())
                .inflate(R.layout.thumbnail_layout, this);
        ButterKnife.bind(this, root);
        // Weights of zero or below leave the weights from the inflated layout; the casts expect
        // the label and frame to sit in a LinearLayout.
        if (oneWeight > 0) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) tvKey.getLayoutParams());
            params.weight = oneWeight;
            tvKey.requestLayout();
        }
        if (twoWeight > 0) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) flLayout.getLayoutParams());
            params.weight = twoWeight;
            flLayout.requestLayout();
        }
        if (!TextUtils.isEmpty(key)) {
            tvKey.setText(key);
        } else {
            tvKey.setVisibility(GONE);
        }
        // Runs while the list is still empty, so a set placeholder text replaces the grid from the
        // start.
        checkDefultText();
        addPickPhoto();
        adapter = new ThumAdapter(imageItems, getContext());
        gridView.setAdapter(adapter);
    }

    /**
     * The placeholder text replaces the grid only when that text is set and the list, add tile
     * included, is empty; otherwise the grid shows.
     */
    private void checkDefultText() {
        if (!TextUtils.isEmpty(defultKey) && imageItems.size() == 0) {
            tvDefult.setText(defultKey);
            tvDefult.setVisibility(VISIBLE);
            gridView.setVisibility(GONE);
        } else {
            tvDefult.setVisibility(GONE);
            gridView.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.tv_defult)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_defult:
                pick();
                break;
        }
    }

    // Appends the placeholder item that opens the photo picker
    private void addPickPhoto() {
        // With no placeholder text the tile is added whenever picking is on, so an empty grid
        // still offers it; with placeholder text it is added only once there are items, since the
        // text itself picks for an empty list.
        if (pick && TextUtils.isEmpty(defultKey)) {
            imageItems.add(new ImageItem() {
                @Override
                public Uri getUri() {
                    // The res scheme with the drawable id as path gives the add tile a non-null
                    // Uri, which isPick requires.
                    return new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.add))
                            .build();
                }

                @Override
                public String getFilePath() {
                    return null;
                }

                @Override
                public String getUrl() {
                    return pickPhoto;
                }
            });
        } else if (imageItems.size() > 0 && pick) {
            imageItems.add(new ImageItem() {
                @Override
                public Uri getUri() {
                    return new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.add))
                            .build();
                }

                @Override
                public String getFilePath() {
                    return null;
                }

                @Override
                public String getUrl() {
                    return pickPhoto;
                }
            });
        }
    }

    public void setImageUris(List<String> imageUris) {
        LoggerUtils.infoN("setImageUris", new Gson().toJson(imageUris));
        if (imageUris != null) {
            List<ImageItem> imageItems = new ArrayList<>();
            for (int i = 0; i < imageUris.size(); i++) {
                final String path = imageUris.get(i).trim();
                imageItems.add(new ImageItem() {
                    @Override
                    public Uri getUri() {
                        return null;
                    }

                    @Override
                    public String getFilePath() {
                        return path.startsWith("http") ? "" : path;
                    }

                    @Override
                    public String getUrl() {
                        return path.startsWith("http") ? path : "";
                    }
                });
            }
            setImages(imageItems);
        }
    }

    public List<String> getUrls() {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem imageItem = imageItems.get(i);
            // The add tile's marker URL lacks the http prefix, so only remote images are returned.
            if (!TextUtils.isEmpty(imageItem.getUrl()) && imageItem.getUrl().startsWith("http"))
                urls.add(imageItem.getUrl());
        }
        return urls;
    }

    public List<String> getFilePaths() {
        ArrayList<String> filePaths = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem imageItem = imageItems.get(i);
            if (!TextUtils.isEmpty(imageItem.getFilePath()) && TextUtil.isNull(imageItem.getUrl()))
                filePaths.add(imageItem.getFilePath());
        }
        return filePaths;
    }

    public void addUploadUrls(final List<String> urls) {
        if (null == urls || urls.size() == 0) return;
        List<Integer> indexs = new ArrayList<>();
        int size;
        // While picking, the last item is taken to be the add tile and left out of the scan.
        if (pick) size = imageItems.size() - 1;
        else size = imageItems.size();
        // Collects, in ascending order, the indexes of items that still have no http URL.
        for (int i = 0; i < size; i++) {
            ImageItem imageItem = imageItems.get(i);
            String url = imageItem.getUrl();
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) indexs.add(i);
        }
        if (indexs.size() == 0) return;
        List<ImageItem> tempImages = new ArrayList<>();
        for (int i = 0; i < indexs.size(); i++) {
            tempImages.add(imageItems.get(indexs.get(i)));
        }
        imageItems.removeAll(tempImages);
        // Reinserting in ascending order restores each slot before the later ones. For example,
        // [a(http), b, c, add] gives indexes 1 and 2, removal leaves [a, add], and inserting at 1
        // then 2 yields [a, u0, u1, add], so urls must follow the order of the local items.
        if (urls.size() == indexs.size())
            for (int i = 0; i < indexs.size(); i++) {
                // Each anonymous item keeps its own index and reads its entry from urls on every
                // getUrl call.
                final int finalI = i;
                ImageItem imageItem = new ImageItem() {
                    @Override
                    public Uri getUri() {
                        return null;
                    }

                    @Override
                    public String getFilePath() {
                        return "";
                    }

                    @Override
                    public String getUrl() {
                        return urls.get(finalI);
                    }
                };
                imageItems.add(indexs.get(i), imageItem);
            }
        adapter.notifyDataSetChanged();
        LoggerUtils.infoN("imageItems", new Gson().toJson(getUrls()));
        checkDefultText();
    }

    private void pick() {
        Bundle bundle = new Bundle();
        // The picker receives the current images as already selected; the cast requires the
        // context to be an Activity.
        bundle.putStringArrayList("key_image_select_paths", getPreviewPaths());
        IntentManager.startIntentForResult((Activity) getContext(), Constants.REQUEST_CAMERA_CODE, IntentManager.INTENT_PHOTO_PICKER, bundle);
    }

    @NonNull
    private ArrayList<String> getPreviewPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem imageItem = imageItems.get(i);
            if (TextUtils.isEmpty(imageItem.getUrl()) || pickPhoto.equals(imageItem.getUrl())) {
                if (!TextUtils.isEmpty(imageItem.getFilePath()))
                    paths.add(imageItem.getFilePath().trim());
            } else paths.add(imageItem.getUrl().trim());
        }
        return paths;
    }

    public void setKey(String key) {
        tvKey.setText(key);
    }

    public void setKey(StringBuilder key) {
        tvKey.setText(key);
    }

    /**
     * Replaces the list's contents rather than the list, since the adapter holds this instance.
     * The add tile is appended before the placeholder check, so that check sees the final size.
     */
    public void setImages(List<? extends ImageItem> images) {
        imageItems.clear();
        imageItems.addAll(0, images);
        initAdapter();
        checkDefultText();
    }

    private void initAdapter() {
        // Appends the add tile without first removing an old one, so callers clear the list or
        // drop the old tile before this.
        addPickPhoto();
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again what a detach unbound, so a reattached layout works as before.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    public void setPick(boolean pick) {
        this.pick = pick;
        // Drops the placeholder already there, so initAdapter leaves one only while picking.
        for (int i = imageItems.size() - 1; i >= 0; i--) {
            if (pickPhoto.equals(imageItems.get(i).getUrl()) && imageItems.get(i).getUri() != null)
                imageItems.remove(i);
        }
        initAdapter();
    }

    /**
     * One grid entry: a local file path, a remote URL, or the add tile marked by the marker URL
     * and a res Uri. Code here treats an empty URL as a local item.
     */
    public interface ImageItem {
        Uri getUri();

        String getFilePath();

        String getUrl();
    }

    /**
     * Called after a close button removes an item, with the adapter position the item had.
     */
    public interface OnPhotoDeleteListener {
        void onDeletePhoto(int pos, ImageItem imageItem);
    }

    class ThumAdapter extends BaseListAdapter<ImageItem> {

        public ThumAdapter(List<ImageItem> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageItem imageItem = list.get(position);
            // Cells are inflated once and then recycled; the holder is kept in the view's tag and
            // refreshed with each position's item.
            if (convertView == null) {
                convertView = LayoutInflater.from(ThumbnailLayout.this.getContext()).inflate(
                        R.layout.thumbnail_item, null);
                ViewHolder viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.setView(imageItem, position, convertView);
            return convertView;
        }

        /**
         * Handles both clicks of a cell, on the whole cell and on its close button, against the
         * item last set on it.
         */
        class ViewHolder implements View.OnClickListener {

            @Bind(R.id.draweeView)
            SimpleDraweeView draweeView;
            @Bind(R.id.iv_close)
            AppCompatImageView ivClose;
            private ImageItem imageItem;
            private int position;
            private View convertView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            @Override
            public void onClick(View v) {
                // The add tile is checked first, so any tap on it opens the picker; with a
                // non-Activity context the tap does nothing.
                if (isPick(imageItem)) {
                    if (ThumbnailLayout.this.getContext() instanceof Activity)
                        pick();
                } else if (v.equals(ivClose)) {
                    // Removes the item from the layout's list, the one the adapter was built with,
                    // before the listener and the redraw.
                    imageItems.remove(imageItem);
                    if (null != onPhotoDeleteListener) onPhotoDeleteListener.onDeletePhoto(position, imageItem);
                    notifyDataSetChanged();
                } else if (v.equals(convertView)) {
                    // Opens the preview at this cell's position with the current paths, allowing
                    // deletion only while picking; with no paths nothing opens.
                    if (ThumbnailLayout.this.getContext() instanceof Activity) {
                        ArrayList<String> strings = getPreviewPaths();
                        if (strings.size() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("key_photo_preview_paths", strings);
                            bundle.putInt("key_photo_select_pos", position);
                            bundle.putBoolean("preview_can_delete", pick);
                            IntentManager.startIntentForResult(((Activity) ThumbnailLayout.this.getContext()), Constants.REQUEST_PREVIEW_CODE,
                                    IntentManager.INTENT_PHOTO_PREVIEW, bundle);
                        }
                    }
                }
            }

            public void setView(ImageItem imageItem, int position, final View convertView) {
                // Item, position and cell are stored on every call because a recycled view gets a
                // new item and position.
                this.convertView = convertView;
                this.imageItem = imageItem;
                this.position = position;
                if (isPick(imageItem)) {
                    draweeView.setImageResource(R.drawable.add);
                } else {
                    ImageUtil.loadThumbnail(imageItem, draweeView);
                }
                // The close button shows only on real images while picking; INVISIBLE still keeps
                // its space in the cell.
                if (pick && !isPick(imageItem))
                    ivClose.setVisibility(VISIBLE);
                else
                    ivClose.setVisibility(INVISIBLE);
                convertView.setOnClickListener(this);
                ivClose.setOnClickListener(this);
            }

            private boolean isPick(ImageItem imageItem) {
                // Both checks are needed: an item with a null Uri is never the add tile, even when
                // its URL equals the marker.
                return pickPhoto.equals(imageItem.getUrl()) && imageItem.getUri() != null;
            }
        }
    }

}
