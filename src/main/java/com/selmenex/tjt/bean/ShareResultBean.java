package com.selmenex.tjt.bean;

import com.selmenex.tjt.utils.TextUtil;
import com.selmenex.tjt.view.share.IShareEntity;

/**
 * Exposes share data through IShareEntity by returning its own fields from the interface getters.
 */
public class ShareResultBean implements IShareEntity {

    public String content;
    public String recommend_url;
    public String title;
    public String share_image_url;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImageUrl() {
        return share_image_url;
    }

    @Override
    public String getShareUrl() {
        return recommend_url;
    }

    @Override
    public String getText() {
        // Uses title instead whenever TextUtil.isNull holds for content.
        return TextUtil.isNull(content) ? title : content;
    }

    @Override
    public String getShareId() {
        // Always null; this entity carries no share id.
        return null;
    }
}
