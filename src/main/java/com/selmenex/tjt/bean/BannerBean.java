package com.selmenex.tjt.bean;

/**
 * Banner entry data: display text, id, share image and link, and web-view title, all as strings.
 */
public class BannerBean  {

    public String url;
    public String title;
    public String content;

    public String id;

    public String share_image_url;
    public String recommend_url;
    public String web_view_title;
}
