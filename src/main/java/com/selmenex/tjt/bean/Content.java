/*
 * Single-text holder; VersionUpdataBean keeps a list of these in content_list.
 */
package com.selmenex.tjt.bean;

public class Content {

    public String content;

}
