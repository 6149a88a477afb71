/*
 * Single-field holder for an article type url.
 */
package com.selmenex.tjt.bean;

public class ArticleTypeBean {

    public String url;

}
