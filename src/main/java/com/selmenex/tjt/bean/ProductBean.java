package com.selmenex.tjt.bean;

/**
 * Single-field holder for product article content.
 */
public class ProductBean {

    public String artContent;

}
