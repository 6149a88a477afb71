package com.selmenex.tjt.bean;

import java.util.List;

/**
 * Picture upload response: a code string plus a list of url strings.
 */
public class SavePictureBean {

    public String code;

    public List<String> url;
}
