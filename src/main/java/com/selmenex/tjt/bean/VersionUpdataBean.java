package com.selmenex.tjt.bean;

import java.util.List;

/**
 * Version check result: status, version, url and a list of Content entries.
 */
public class VersionUpdataBean {

    public String status;
    public String version;
    public String url;
    public List<Content> content_list;

}
